/*
 * Wraps the bs_card_row layout: a ConstraintLayout root holding an avatar LinearLayoutCompat and
 * title and description text views. inflate builds the view tree and hands it to bind, which looks
 * up the three children by ID in a fixed order and builds the binding only when all are found.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsCardRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat avatarLinearLayout;

  @NonNull
  public final BSTextView descriptionTextView;

  @NonNull
  public final BSTextView titleTextView;

  private BsCardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat avatarLinearLayout,
      @NonNull BSTextView descriptionTextView, @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.avatarLinearLayout = avatarLinearLayout;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only supplies LayoutParams. The view is added
    // afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsCardRowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.avatarLinearLayout;
      // Lookups run in this order, so when several views are missing only the first one is
      // reported, here avatarLinearLayout.
      LinearLayoutCompat avatarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLinearLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      BSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after every lookup succeeds. A wrong root
      // type therefore surfaces as ClassCastException only when no child is missing.
      return new BsCardRowBinding((ConstraintLayout) rootView, avatarLinearLayout,
          descriptionTextView, titleTextView);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a
    // readable ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
