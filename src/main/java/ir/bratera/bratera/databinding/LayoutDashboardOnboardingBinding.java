/*
 * Binds a card that holds an onboarding introduction text, a progress bar and a wrap-height pager
 * of steps. Either inflate overload inflates the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind treats the root as the card, finds the three children in order,
 * and builds the holder. If any child is absent, bind throws a NullPointerException naming that
 * id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.WrapHeightViewPager;

public final class LayoutDashboardOnboardingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final CardView cardViewOnboardingView;

  @NonNull
  public final ProgressBar progressbarVendorOnboarding;

  @NonNull
  public final TextView textVendorOnboardingIntroduction;

  @NonNull
  public final WrapHeightViewPager viewpagerVendorOnboardingSteps;

  private LayoutDashboardOnboardingBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewOnboardingView,
      @NonNull ProgressBar progressbarVendorOnboarding,
      @NonNull TextView textVendorOnboardingIntroduction,
      @NonNull WrapHeightViewPager viewpagerVendorOnboardingSteps) {
    this.rootView = rootView;
    this.cardViewOnboardingView = cardViewOnboardingView;
    this.progressbarVendorOnboarding = progressbarVendorOnboarding;
    this.textVendorOnboardingIntroduction = textVendorOnboardingIntroduction;
    this.viewpagerVendorOnboardingSteps = viewpagerVendorOnboardingSteps;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the card is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so bind receives the card itself. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dashboard_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException first.
      CardView cardViewOnboardingView = (CardView) rootView;

      // id is set ahead of each lookup, so a break leaves the first missing id, in the order
      // progress bar, text, pager, for the error after the block.
      id = R.id.progressbarVendorOnboarding;
      ProgressBar progressbarVendorOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (progressbarVendorOnboarding == null) {
        break missingId;
      }

      id = R.id.textVendorOnboardingIntroduction;
      TextView textVendorOnboardingIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (textVendorOnboardingIntroduction == null) {
        break missingId;
      }

      id = R.id.viewpagerVendorOnboardingSteps;
      WrapHeightViewPager viewpagerVendorOnboardingSteps = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerVendorOnboardingSteps == null) {
        break missingId;
      }

      return new LayoutDashboardOnboardingBinding((CardView) rootView, cardViewOnboardingView,
          progressbarVendorOnboarding, textVendorOnboardingIntroduction,
          viewpagerVendorOnboardingSteps);
    }
    // Converts the id to its resource name, e.g. one ending in "id/viewpagerVendorOnboardingSteps"
    // when the pager is absent, and aborts binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
