/*
 * Binds a ConstraintLayout-rooted layout that holds four BaseTextView children to fields that are
 * resolved once, so callers skip repeated lookups. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and then calls bind. bind looks up each child by
 * ID in a fixed order and either builds the binding with all four or throws, naming the first ID
 * that was absent.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class LayoutPreparedMessegeBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView tvMessage1;

  @NonNull
  public final BaseTextView tvMessage2;

  @NonNull
  public final BaseTextView tvMessage3;

  @NonNull
  public final BaseTextView tvMessageMore;

  private LayoutPreparedMessegeBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView tvMessage1, @NonNull BaseTextView tvMessage2,
      @NonNull BaseTextView tvMessage3, @NonNull BaseTextView tvMessageMore) {
    this.rootView = rootView;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvMessageMore = tvMessageMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreparedMessegeBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreparedMessegeBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view; the add happens below only when it is asked for.
    View root = inflater.inflate(R.layout.layout_prepared_messege_bar_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreparedMessegeBarViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tvMessage1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no descendant has the ID.
      BaseTextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      BaseTextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvMessage3;
      BaseTextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage3 == null) {
        break missingId;
      }

      id = R.id.tvMessageMore;
      BaseTextView tvMessageMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMore == null) {
        break missingId;
      }

      return new LayoutPreparedMessegeBarViewBinding((ConstraintLayout) rootView, tvMessage1,
          tvMessage2, tvMessage3, tvMessageMore);
    }
    // id still holds the last ID tried, so it names the first absent child; if tvMessage2 and
    // tvMessageMore were both missing, the message names tvMessage2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
