/*
 * Holds typed references to the views of the activity_reset_password layout: a frame container and
 * three step-indicator images under a RelativeLayout root. The inflate overloads build the tree
 * from the layout resource and pass the root to bind. bind fetches each child by ID in field order
 * and fails on the first one that is absent; it can also be called alone on a tree that is already
 * inflated. Fields are final and assigned once, so the binding stays tied to one view tree.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout resetPasswordStepContainerFramelayout;

  @NonNull
  public final ImageView resetPasswordStepIndicator1Imageview;

  @NonNull
  public final ImageView resetPasswordStepIndicator2Imageview;

  @NonNull
  public final ImageView resetPasswordStepIndicator3Imageview;

  /**
   * Reached only from bind, after all four child lookups have returned non-null views.
   */
  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout resetPasswordStepContainerFramelayout,
      @NonNull ImageView resetPasswordStepIndicator1Imageview,
      @NonNull ImageView resetPasswordStepIndicator2Imageview,
      @NonNull ImageView resetPasswordStepIndicator3Imageview) {
    this.rootView = rootView;
    this.resetPasswordStepContainerFramelayout = resetPasswordStepContainerFramelayout;
    this.resetPasswordStepIndicator1Imageview = resetPasswordStepIndicator1Imageview;
    this.resetPasswordStepIndicator2Imageview = resetPasswordStepIndicator2Imageview;
    this.resetPasswordStepIndicator3Imageview = resetPasswordStepIndicator3Imageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutParams are generated for it, and the addView call below
    // does the attaching. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null ends the block with id
      // still naming that view, so later views are not checked.
      id = R.id.reset_password_step_container_framelayout;
      FrameLayout resetPasswordStepContainerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordStepContainerFramelayout == null) {
        break missingId;
      }

      id = R.id.reset_password_step_indicator_1_imageview;
      ImageView resetPasswordStepIndicator1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordStepIndicator1Imageview == null) {
        break missingId;
      }

      id = R.id.reset_password_step_indicator_2_imageview;
      ImageView resetPasswordStepIndicator2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordStepIndicator2Imageview == null) {
        break missingId;
      }

      id = R.id.reset_password_step_indicator_3_imageview;
      ImageView resetPasswordStepIndicator3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordStepIndicator3Imageview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView,
          resetPasswordStepContainerFramelayout, resetPasswordStepIndicator1Imageview,
          resetPasswordStepIndicator2Imageview, resetPasswordStepIndicator3Imageview);
    }
    // For example, if only the third indicator image is absent, id is
    // R.id.reset_password_step_indicator_3_imageview and the thrown message ends with
    // "id/reset_password_step_indicator_3_imageview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
