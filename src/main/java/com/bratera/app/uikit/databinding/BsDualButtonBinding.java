/*
 * Binds the bs_dual_button layout: a ConstraintLayout root holding two BSButton views and an
 * AppCompatImageView. inflate creates the tree, and bind looks up all three by ID, returning the
 * binding only when each is found.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.button.BSButton;

public final class BsDualButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton buttonLeft;

  @NonNull
  public final BSButton buttonRight;

  @NonNull
  public final AppCompatImageView middleSeparator;

  private BsDualButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton buttonLeft, @NonNull BSButton buttonRight,
      @NonNull AppCompatImageView middleSeparator) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.middleSeparator = middleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDualButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes get no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the new root rather than the
    // parent. It is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bs_dual_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDualButtonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The search order is buttonLeft, buttonRight, middleSeparator, and the error reports
      // whichever missing view comes first.
      id = R.id.buttonLeft;
      BSButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      BSButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.middleSeparator;
      AppCompatImageView middleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (middleSeparator == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all lookups succeed, so a wrong root
      // type surfaces as ClassCastException only when no child is missing.
      return new BsDualButtonBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          middleSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
