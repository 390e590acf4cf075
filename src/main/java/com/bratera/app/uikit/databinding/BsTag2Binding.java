/*
 * Binds the bs_tag2 layout, whose CardView root is also exposed as cardView, along with a close
 * icon, a LinearLayout and a tag text. inflate builds the tree from the layout resource and passes
 * its root to bind. bind casts the root, looks up the three children by id, and either returns a
 * new instance or throws, naming the first id not found.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsTag2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as the root that getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout tagLinearLayout;

  @NonNull
  public final BSTextView tagTextView;

  private BsTag2Binding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout tagLinearLayout,
      @NonNull BSTextView tagTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeImageView = closeImageView;
    this.tagLinearLayout = tagLinearLayout;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsTag2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tag comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsTag2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent only shapes the layout params; addView below attaches the view when asked to.
    // A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.bs_tag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsTag2Binding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a CardView therefore fails with
      // ClassCastException before any id is checked, even one that is missing.
      CardView cardView = (CardView) rootView;

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.tagLinearLayout;
      LinearLayout tagLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLinearLayout == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      BSTextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      return new BsTag2Binding((CardView) rootView, cardView, closeImageView, tagLinearLayout,
          tagTextView);
    }
    // The message names the first missing id in check order. If closeImageView is found but
    // tagLinearLayout is not, tagTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
