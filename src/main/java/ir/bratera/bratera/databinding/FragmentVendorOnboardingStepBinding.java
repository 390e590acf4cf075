/*
 * Holds typed references to the views of the vendor onboarding step layout: a RelativeLayout root
 * with a Button, two ImageViews and two TextViews. Callers get an instance either from inflate,
 * which builds the layout and then delegates to bind, or from bind on a view that is already
 * inflated. bind resolves every child by resource id once, so later code reads the public final
 * fields instead of searching the tree again. It fails fast with a NullPointerException that names
 * the first id it cannot find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentVendorOnboardingStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button vendorOnboardingStepActionButton;

  @NonNull
  public final ImageView vendorOnboardingStepCompletedIconImageview;

  @NonNull
  public final TextView vendorOnboardingStepDescriptionTextview;

  @NonNull
  public final ImageView vendorOnboardingStepIconImageview;

  @NonNull
  public final TextView vendorOnboardingStepTitleTextview;

  /**
   * Private so that instances only come from bind, after every view has been found non-null.
   */
  private FragmentVendorOnboardingStepBinding(@NonNull RelativeLayout rootView,
      @NonNull Button vendorOnboardingStepActionButton,
      @NonNull ImageView vendorOnboardingStepCompletedIconImageview,
      @NonNull TextView vendorOnboardingStepDescriptionTextview,
      @NonNull ImageView vendorOnboardingStepIconImageview,
      @NonNull TextView vendorOnboardingStepTitleTextview) {
    this.rootView = rootView;
    this.vendorOnboardingStepActionButton = vendorOnboardingStepActionButton;
    this.vendorOnboardingStepCompletedIconImageview = vendorOnboardingStepCompletedIconImageview;
    this.vendorOnboardingStepDescriptionTextview = vendorOnboardingStepDescriptionTextview;
    this.vendorOnboardingStepIconImageview = vendorOnboardingStepIconImageview;
    this.vendorOnboardingStepTitleTextview = vendorOnboardingStepTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorOnboardingStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorOnboardingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false keeps
    // inflate returning the root itself rather than the parent; attaching is then done by hand
    // just below. When attachToParent is true, parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_vendor_onboarding_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorOnboardingStepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    // For example, if the action button is found but the completed icon is not, the exception
    // message ends with the resource name of vendor_onboarding_step_completed_icon_imageview.
    missingId: {
      id = R.id.vendor_onboarding_step_action_button;
      Button vendorOnboardingStepActionButton = ViewBindings.findChildViewById(rootView, id);
      if (vendorOnboardingStepActionButton == null) {
        break missingId;
      }

      id = R.id.vendor_onboarding_step_completed_icon_imageview;
      ImageView vendorOnboardingStepCompletedIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (vendorOnboardingStepCompletedIconImageview == null) {
        break missingId;
      }

      id = R.id.vendor_onboarding_step_description_textview;
      TextView vendorOnboardingStepDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (vendorOnboardingStepDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.vendor_onboarding_step_icon_imageview;
      ImageView vendorOnboardingStepIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (vendorOnboardingStepIconImageview == null) {
        break missingId;
      }

      id = R.id.vendor_onboarding_step_title_textview;
      TextView vendorOnboardingStepTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (vendorOnboardingStepTitleTextview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentVendorOnboardingStepBinding((RelativeLayout) rootView,
          vendorOnboardingStepActionButton, vendorOnboardingStepCompletedIconImageview,
          vendorOnboardingStepDescriptionTextview, vendorOnboardingStepIconImageview,
          vendorOnboardingStepTitleTextview);
    }
    // Only reached through a break; getResourceName turns the integer id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
