/*
 * Binds one onboarding step row under a RelativeLayout root: an action button, a step icon, a
 * separate completed-state icon, a bold title and a description. The two inflate overloads inflate
 * the layout, optionally attach it to a parent, and pass the root to bind. bind resolves the five
 * children in a fixed order and constructs the holder only when all exist. The first absent one
 * raises a NullPointerException whose message names that view's resource id. The root is cast to
 * RelativeLayout last, after every lookup has succeeded.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class LayoutDashboardOnboardingStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonVendorOnboardingStepAction;

  /**
   * A second ImageView distinct from imageVendorOnboardingStepIcon. Both are required, so the
   * layout must declare each id.
   */
  @NonNull
  public final ImageView imageVendorOnboardingStepCompletedIcon;

  @NonNull
  public final ImageView imageVendorOnboardingStepIcon;

  @NonNull
  public final MaterialTextView textVendorOnboardingStepDescription;

  @NonNull
  public final BoldTextView textVendorOnboardingStepTitle;

  private LayoutDashboardOnboardingStepBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonVendorOnboardingStepAction,
      @NonNull ImageView imageVendorOnboardingStepCompletedIcon,
      @NonNull ImageView imageVendorOnboardingStepIcon,
      @NonNull MaterialTextView textVendorOnboardingStepDescription,
      @NonNull BoldTextView textVendorOnboardingStepTitle) {
    this.rootView = rootView;
    this.buttonVendorOnboardingStepAction = buttonVendorOnboardingStepAction;
    this.imageVendorOnboardingStepCompletedIcon = imageVendorOnboardingStepCompletedIcon;
    this.imageVendorOnboardingStepIcon = imageVendorOnboardingStepIcon;
    this.textVendorOnboardingStepDescription = textVendorOnboardingStepDescription;
    this.textVendorOnboardingStepTitle = textVendorOnboardingStepTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardOnboardingStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardOnboardingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so bind gets the row's own root, then attaches by hand. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dashboard_onboarding_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardOnboardingStepBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id. Breaking out of this block therefore leaves id on the
    // first missing view, checked in the order button, completed icon, icon, description, title.
    missingId: {
      id = R.id.buttonVendorOnboardingStepAction;
      MaterialButton buttonVendorOnboardingStepAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonVendorOnboardingStepAction == null) {
        break missingId;
      }

      id = R.id.imageVendorOnboardingStepCompletedIcon;
      ImageView imageVendorOnboardingStepCompletedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageVendorOnboardingStepCompletedIcon == null) {
        break missingId;
      }

      id = R.id.imageVendorOnboardingStepIcon;
      ImageView imageVendorOnboardingStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageVendorOnboardingStepIcon == null) {
        break missingId;
      }

      id = R.id.textVendorOnboardingStepDescription;
      MaterialTextView textVendorOnboardingStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (textVendorOnboardingStepDescription == null) {
        break missingId;
      }

      id = R.id.textVendorOnboardingStepTitle;
      BoldTextView textVendorOnboardingStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVendorOnboardingStepTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, so a root of another type with all five
      // children present throws ClassCastException rather than the missing-id error.
      return new LayoutDashboardOnboardingStepBinding((RelativeLayout) rootView,
          buttonVendorOnboardingStepAction, imageVendorOnboardingStepCompletedIcon,
          imageVendorOnboardingStepIcon, textVendorOnboardingStepDescription,
          textVendorOnboardingStepTitle);
    }
    // Looks up the resource name for the stored id. For example, a layout without the title gives
    // a message ending in "id/textVendorOnboardingStepTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
