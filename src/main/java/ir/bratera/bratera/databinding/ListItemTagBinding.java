/*
 * Gives typed access to the views of a tag row inflated from list_item_tag: a remove icon, the
 * linear layout around it, and a title. inflate builds the row and passes it to bind, which looks
 * up the three children in a fixed order and throws if one is absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ListItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iconRemove;

  @NonNull
  public final LinearLayout linearRemove;

  @NonNull
  public final MaterialTextView textTitle;

  private ListItemTagBinding(@NonNull LinearLayout rootView, @NonNull ImageButton iconRemove,
      @NonNull LinearLayout linearRemove, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.iconRemove = iconRemove;
    this.linearRemove = linearRemove;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately after inflation so the returned view is the row, not the
    // parent. When parent is null, the row is created without container layout params.
    View root = inflater.inflate(R.layout.list_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTagBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to that child's id, so the
    // exception below names it. Lookups run iconRemove, linearRemove, textTitle, so when several
    // are missing only the first in that order is reported.
    missingId: {
      id = R.id.iconRemove;
      ImageButton iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = R.id.linearRemove;
      LinearLayout linearRemove = ViewBindings.findChildViewById(rootView, id);
      if (linearRemove == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when all
      // three children were found.
      return new ListItemTagBinding((LinearLayout) rootView, iconRemove, linearRemove, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
