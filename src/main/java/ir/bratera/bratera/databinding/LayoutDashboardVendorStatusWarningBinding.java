/*
 * Binds the vendor-status warning card, a CardView root with three ConstraintLayout button areas,
 * four ImageViews, three TextViews and a divider View. inflate creates the tree and hands the root
 * to bind, which looks up each child by id in a fixed order and stops at the first missing one
 * with an exception naming it. The container field and rootView are the same CardView, so a
 * returned binding has every field set and callers can wire clicks or text straight onto the
 * public fields.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutDashboardVendorStatusWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout addLogoAndCoverButtonConstraintlayout;

  @NonNull
  public final ConstraintLayout addProductsForVendorActivationButtonConstraintlayout;

  /**
   * Refers to the root CardView itself, set by cast in bind rather than found by id.
   */
  @NonNull
  public final CardView cardviewVendorStatusWarningContainer;

  @NonNull
  public final ConstraintLayout completeFinancialInfoButtonConstraintlayout;

  /**
   * Typed as plain View, so any widget class under this id satisfies the binding without a cast.
   */
  @NonNull
  public final View divider6;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textVendorStatusWarningDescription;

  @NonNull
  public final TextView textVendorStatusWarningTitle;

  @NonNull
  public final TextView textView134;

  /**
   * Private so instances come only from bind, after every child has been checked.
   */
  private LayoutDashboardVendorStatusWarningBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout addLogoAndCoverButtonConstraintlayout,
      @NonNull ConstraintLayout addProductsForVendorActivationButtonConstraintlayout,
      @NonNull CardView cardviewVendorStatusWarningContainer,
      @NonNull ConstraintLayout completeFinancialInfoButtonConstraintlayout, @NonNull View divider6,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView7,
      @NonNull TextView textVendorStatusWarningDescription,
      @NonNull TextView textVendorStatusWarningTitle, @NonNull TextView textView134) {
    this.rootView = rootView;
    this.addLogoAndCoverButtonConstraintlayout = addLogoAndCoverButtonConstraintlayout;
    this.addProductsForVendorActivationButtonConstraintlayout = addProductsForVendorActivationButtonConstraintlayout;
    this.cardviewVendorStatusWarningContainer = cardviewVendorStatusWarningContainer;
    this.completeFinancialInfoButtonConstraintlayout = completeFinancialInfoButtonConstraintlayout;
    this.divider6 = divider6;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView7 = imageView7;
    this.textVendorStatusWarningDescription = textVendorStatusWarningDescription;
    this.textVendorStatusWarningTitle = textVendorStatusWarningTitle;
    this.textView134 = textView134;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardVendorStatusWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardVendorStatusWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind must receive;
    // parent only lends layout params until addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_dashboard_vendor_status_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardVendorStatusWarningBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a view is absent the break leaves id on that view;
    // lookups run in this order, so with several views missing only the earliest, starting at the
    // logo-and-cover button area, is reported.
    missingId: {
      id = R.id.add_logo_and_cover_button_constraintlayout;
      ConstraintLayout addLogoAndCoverButtonConstraintlayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addLogoAndCoverButtonConstraintlayout == null) {
        break missingId;
      }

      id = R.id.add_products_for_vendor_activation_button_constraintlayout;
      ConstraintLayout addProductsForVendorActivationButtonConstraintlayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addProductsForVendorActivationButtonConstraintlayout == null) {
        break missingId;
      }

      // Taken from the root by cast between lookups; it has no null check, so its position does
      // not change which missing id is reported.
      CardView cardviewVendorStatusWarningContainer = (CardView) rootView;

      id = R.id.complete_financial_info_button_constraintlayout;
      ConstraintLayout completeFinancialInfoButtonConstraintlayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (completeFinancialInfoButtonConstraintlayout == null) {
        break missingId;
      }

      id = R.id.divider6;
      // No cast here because the field is a plain View; only a missing view, not a wrong type, can
      // stop this step.
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      // Each ImageView lookup casts the found view; a view of another class under this id throws
      // ClassCastException instead of taking the break.
      ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textVendorStatusWarningDescription;
      TextView textVendorStatusWarningDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVendorStatusWarningDescription == null) {
        break missingId;
      }

      id = R.id.textVendorStatusWarningTitle;
      TextView textVendorStatusWarningTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVendorStatusWarningTitle == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView134 == null) {
        break missingId;
      }

      // rootView and the container are passed as the same object, filling both the private root
      // and the public container field.
      return new LayoutDashboardVendorStatusWarningBinding((CardView) rootView,
          addLogoAndCoverButtonConstraintlayout, addProductsForVendorActivationButtonConstraintlayout,
          cardviewVendorStatusWarningContainer, completeFinancialInfoButtonConstraintlayout,
          divider6, imageView13, imageView14, imageView15, imageView7,
          textVendorStatusWarningDescription, textVendorStatusWarningTitle, textView134);
    }
    // Only reached by a break; getResourceName turns the stored id into its resource name so the
    // NullPointerException message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
