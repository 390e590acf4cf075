/*
 * Gives typed access to the views of the bottom sheet offering a choice between adding a variation
 * and setting a price. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up five required children by id in a fixed order and stops with a NullPointerException
 * that names the first id it cannot find. Callers then add the view from getRoot to the screen and
 * reach the buttons, description text and images through the public fields.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;

public final class BottomSheetSelectVariationOrSetPriceBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot, while the
   * children are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LargeOutlinedButton btnAddVariation;

  @NonNull
  public final LargeOutlinedButton btnSetPrice;

  @NonNull
  public final BodyBoldTextView description;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView line;

  /**
   * The constructor is private, so every instance comes from bind, and bind only reaches it once
   * all five lookups have returned non-null views.
   */
  private BottomSheetSelectVariationOrSetPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeOutlinedButton btnAddVariation, @NonNull LargeOutlinedButton btnSetPrice,
      @NonNull BodyBoldTextView description, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView line) {
    this.rootView = rootView;
    this.btnAddVariation = btnAddVariation;
    this.btnSetPrice = btnSetPrice;
    this.description = description;
    this.imgClose = imgClose;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectVariationOrSetPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new root detached and without parent
    // layout params, so the caller must place it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectVariationOrSetPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attaching, makes inflate return the layout's
    // own root instead of the parent, and the parent still supplies layout params. Attaching is
    // then done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.bottom_sheet_select_variation_or_set_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectVariationOrSetPriceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id being sought. For example, if btnAddVariation is found but btnSetPrice is
    // not, the block exits with id equal to R.id.btnSetPrice.
    missingId: {
      id = R.id.btnAddVariation;
      LargeOutlinedButton btnAddVariation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVariation == null) {
        break missingId;
      }

      id = R.id.btnSetPrice;
      LargeOutlinedButton btnSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPrice == null) {
        break missingId;
      }

      id = R.id.description;
      BodyBoldTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new BottomSheetSelectVariationOrSetPriceBinding((ConstraintLayout) rootView,
          btnAddVariation, btnSetPrice, description, imgClose, line);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
