/*
 * Binds the fragment_product_price layout to typed public fields: fifteen views, among them six
 * UnitTextField inputs, two buttons, a MaterialCheckBox, two inner ConstraintLayouts, a hints view
 * and a toolbar. inflate creates the tree and passes its root to bind. bind looks up each view by
 * ID in a fixed order and builds the binding only once all fifteen are found. If one is missing,
 * it throws a NullPointerException rather than returning a half-filled object. Callers then use
 * the fields and getRoot.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.ProductEditorHintsView;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.large.LargeFillButton;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButton;
import ir.bratera.bratera.uikit.textfield.UnitTextField;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

/**
 * Every field is final and is set once by the private constructor, so an instance holds non-null
 * references to views of a single inflated tree. A new tree needs a new binding from bind or
 * inflate.
 */
public final class FragmentProductPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LargeFillButton buttonConfirmAndContinue;

  @NonNull
  public final LargeOutlinedButton buttonSaveAndExit;

  @NonNull
  public final MaterialCheckBox checkBoxHavVariation;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutHaveVariation;

  @NonNull
  public final ProductEditorHintsView productHintsView;

  @NonNull
  public final UnitTextField tilDecimalWeight;

  @NonNull
  public final UnitTextField tilDiscountPrice;

  @NonNull
  public final UnitTextField tilPackageUnit;

  @NonNull
  public final UnitTextField tilPackageWeight;

  @NonNull
  public final UnitTextField tilPrice;

  @NonNull
  public final UnitTextField tilQuantity;

  @NonNull
  public final BodyMediumTextView tvPriceHint;

  @NonNull
  public final BodyMediumTextView tvPriceHint2;

  @NonNull
  public final DesignSystemToolbarView wpqToolbar;

  /**
   * Private, so bind is the only way to create an instance. The argument order must match the call
   * in bind: six parameters share the type UnitTextField, and swapping two of them would still
   * compile.
   */
  private FragmentProductPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeFillButton buttonConfirmAndContinue,
      @NonNull LargeOutlinedButton buttonSaveAndExit,
      @NonNull MaterialCheckBox checkBoxHavVariation, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutHaveVariation,
      @NonNull ProductEditorHintsView productHintsView, @NonNull UnitTextField tilDecimalWeight,
      @NonNull UnitTextField tilDiscountPrice, @NonNull UnitTextField tilPackageUnit,
      @NonNull UnitTextField tilPackageWeight, @NonNull UnitTextField tilPrice,
      @NonNull UnitTextField tilQuantity, @NonNull BodyMediumTextView tvPriceHint,
      @NonNull BodyMediumTextView tvPriceHint2, @NonNull DesignSystemToolbarView wpqToolbar) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.buttonSaveAndExit = buttonSaveAndExit;
    this.checkBoxHavVariation = checkBoxHavVariation;
    this.layoutBottom = layoutBottom;
    this.layoutHaveVariation = layoutHaveVariation;
    this.productHintsView = productHintsView;
    this.tilDecimalWeight = tilDecimalWeight;
    this.tilDiscountPrice = tilDiscountPrice;
    this.tilPackageUnit = tilPackageUnit;
    this.tilPackageWeight = tilPackageWeight;
    this.tilPrice = tilPrice;
    this.tilQuantity = tilQuantity;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceHint2 = tvPriceHint2;
    this.wpqToolbar = wpqToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here whatever the flag says, so the parent is used only to
    // build layout params. The addView below does the attaching, and a true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.fragment_product_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPriceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it. The return inside is
    // reached only when all fifteen lookups succeed.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID of the first view not
      // found. When several views are missing, only the earliest in this order is reported.
      id = R.id.buttonConfirmAndContinue;
      LargeFillButton buttonConfirmAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmAndContinue == null) {
        break missingId;
      }

      id = R.id.buttonSaveAndExit;
      LargeOutlinedButton buttonSaveAndExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAndExit == null) {
        break missingId;
      }

      id = R.id.checkBoxHavVariation;
      MaterialCheckBox checkBoxHavVariation = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHavVariation == null) {
        break missingId;
      }

      // layoutBottom and layoutHaveVariation are inner ConstraintLayouts found by ID. They are
      // separate from rootView, which getRoot returns.
      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutHaveVariation;
      ConstraintLayout layoutHaveVariation = ViewBindings.findChildViewById(rootView, id);
      if (layoutHaveVariation == null) {
        break missingId;
      }

      id = R.id.productHintsView;
      ProductEditorHintsView productHintsView = ViewBindings.findChildViewById(rootView, id);
      if (productHintsView == null) {
        break missingId;
      }

      id = R.id.tilDecimalWeight;
      UnitTextField tilDecimalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tilDecimalWeight == null) {
        break missingId;
      }

      id = R.id.tilDiscountPrice;
      UnitTextField tilDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tilPackageUnit;
      UnitTextField tilPackageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tilPackageUnit == null) {
        break missingId;
      }

      id = R.id.tilPackageWeight;
      UnitTextField tilPackageWeight = ViewBindings.findChildViewById(rootView, id);
      if (tilPackageWeight == null) {
        break missingId;
      }

      id = R.id.tilPrice;
      UnitTextField tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.tilQuantity;
      UnitTextField tilQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tilQuantity == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      BodyMediumTextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tvPriceHint2;
      BodyMediumTextView tvPriceHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint2 == null) {
        break missingId;
      }

      // This is the last lookup, so a missing toolbar is reported only when every earlier view was
      // found.
      id = R.id.wpqToolbar;
      DesignSystemToolbarView wpqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wpqToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails here
      // with ClassCastException, after every lookup has passed.
      return new FragmentProductPriceBinding((ConstraintLayout) rootView, buttonConfirmAndContinue,
          buttonSaveAndExit, checkBoxHavVariation, layoutBottom, layoutHaveVariation,
          productHintsView, tilDecimalWeight, tilDiscountPrice, tilPackageUnit, tilPackageWeight,
          tilPrice, tilQuantity, tvPriceHint, tvPriceHint2, wpqToolbar);
    }
    // Turns the numeric ID into its resource name for the exception text, for example
    // ir.bratera.bratera:id/tilPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is actually dereferenced here. The NullPointerException only carries the message, so
    // callers catching it can read which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
