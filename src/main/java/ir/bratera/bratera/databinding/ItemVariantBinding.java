/*
 * Holds typed references to the views of the item_variant layout, so callers can reach its price
 * fields, quantity controls, delete area and labels without repeated lookups. Both inflate
 * overloads end in bind, and callers with an already inflated root can call bind directly. bind
 * resolves all twenty-one child views by ID and passes them, with the root, to the private
 * constructor. All fields are final, so each binding keeps the same view references for its whole
 * life.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textfield.UnitTextField;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyMediumTextView;

public final class ItemVariantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnitTextField edtPrice;

  @NonNull
  public final UnitTextField edtPrimaryPrice;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgDecreaseQuantity;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgIncreaseQuantity;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutGetInfo;

  @NonNull
  public final ConstraintLayout layoutQuantity;

  @NonNull
  public final ConstraintLayout layoutVariant;

  @NonNull
  public final ConstraintLayout layoutVariantsInfo;

  @NonNull
  public final ProgressBar progressBarDelete;

  @NonNull
  public final CaptionRegularTextView tvPriceValue;

  @NonNull
  public final BodyRegularTextView tvStock;

  @NonNull
  public final CaptionRegularTextView tvStockValue;

  @NonNull
  public final ExtendBodyMediumTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtDeletedVariant;

  @NonNull
  public final BodyBoldTextView txtQuantity;

  @NonNull
  public final AppCompatTextView txtUndoDeletedVariant;

  @NonNull
  public final ShapeableImageView viewColor;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under the root; the parameter order must stay in step with the call at the
   * end of bind.
   */
  private ItemVariantBinding(@NonNull ConstraintLayout rootView, @NonNull UnitTextField edtPrice,
      @NonNull UnitTextField edtPrimaryPrice, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgDecreaseQuantity, @NonNull AppCompatImageView imgDelete,
      @NonNull AppCompatImageView imgIncreaseQuantity, @NonNull ConstraintLayout layoutDelete,
      @NonNull ConstraintLayout layoutGetInfo, @NonNull ConstraintLayout layoutQuantity,
      @NonNull ConstraintLayout layoutVariant, @NonNull ConstraintLayout layoutVariantsInfo,
      @NonNull ProgressBar progressBarDelete, @NonNull CaptionRegularTextView tvPriceValue,
      @NonNull BodyRegularTextView tvStock, @NonNull CaptionRegularTextView tvStockValue,
      @NonNull ExtendBodyMediumTextView tvTitle, @NonNull AppCompatTextView txtDeletedVariant,
      @NonNull BodyBoldTextView txtQuantity, @NonNull AppCompatTextView txtUndoDeletedVariant,
      @NonNull ShapeableImageView viewColor, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.edtPrice = edtPrice;
    this.edtPrimaryPrice = edtPrimaryPrice;
    this.imgArrow = imgArrow;
    this.imgDecreaseQuantity = imgDecreaseQuantity;
    this.imgDelete = imgDelete;
    this.imgIncreaseQuantity = imgIncreaseQuantity;
    this.layoutDelete = layoutDelete;
    this.layoutGetInfo = layoutGetInfo;
    this.layoutQuantity = layoutQuantity;
    this.layoutVariant = layoutVariant;
    this.layoutVariantsInfo = layoutVariantsInfo;
    this.progressBarDelete = progressBarDelete;
    this.tvPriceValue = tvPriceValue;
    this.tvStock = tvStock;
    this.tvStockValue = tvStockValue;
    this.tvTitle = tvTitle;
    this.txtDeletedVariant = txtDeletedVariant;
    this.txtQuantity = txtQuantity;
    this.txtUndoDeletedVariant = txtUndoDeletedVariant;
    this.viewColor = viewColor;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root's layout params suit that container, while
   * attaching is done separately below. When attachToParent is true, parent must not be null,
   * since addView is then called on it.
   */
  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the attach decision rests only on the
    // flag checked next.
    View root = inflater.inflate(R.layout.item_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order and stops at the first one not found. The labeled block
   * lets every failed check jump to one shared error path with id still holding the failing ID: if
   * imgArrow is absent, id equals R.id.imgArrow when the block is left, and the message names that
   * resource.
   */
  @NonNull
  public static ItemVariantBinding bind(@NonNull View rootView) {
    // Set before each lookup rather than after, so when a break happens it names the view that was
    // being searched.
    int id;
    missingId: {
      id = R.id.edtPrice;
      // findChildViewById searches beneath rootView; a null result means the view passed in lacks
      // this ID, for example because a different layout was bound, and it ends the search.
      UnitTextField edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtPrimaryPrice;
      UnitTextField edtPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrimaryPrice == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgDecreaseQuantity;
      AppCompatImageView imgDecreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (imgDecreaseQuantity == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgIncreaseQuantity;
      AppCompatImageView imgIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (imgIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutGetInfo;
      ConstraintLayout layoutGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetInfo == null) {
        break missingId;
      }

      id = R.id.layoutQuantity;
      ConstraintLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.layoutVariant;
      ConstraintLayout layoutVariant = ViewBindings.findChildViewById(rootView, id);
      if (layoutVariant == null) {
        break missingId;
      }

      id = R.id.layoutVariantsInfo;
      ConstraintLayout layoutVariantsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVariantsInfo == null) {
        break missingId;
      }

      id = R.id.progressBarDelete;
      ProgressBar progressBarDelete = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDelete == null) {
        break missingId;
      }

      id = R.id.tvPriceValue;
      CaptionRegularTextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tvStock;
      BodyRegularTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvStockValue;
      CaptionRegularTextView tvStockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStockValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ExtendBodyMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtDeletedVariant;
      AppCompatTextView txtDeletedVariant = ViewBindings.findChildViewById(rootView, id);
      if (txtDeletedVariant == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      BodyBoldTextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtUndoDeletedVariant;
      AppCompatTextView txtUndoDeletedVariant = ViewBindings.findChildViewById(rootView, id);
      if (txtUndoDeletedVariant == null) {
        break missingId;
      }

      id = R.id.viewColor;
      ShapeableImageView viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // Typed as plain View, so any kind of view carrying this ID passes the check.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ItemVariantBinding((ConstraintLayout) rootView, edtPrice, edtPrimaryPrice,
          imgArrow, imgDecreaseQuantity, imgDelete, imgIncreaseQuantity, layoutDelete,
          layoutGetInfo, layoutQuantity, layoutVariant, layoutVariantsInfo, progressBarDelete,
          tvPriceValue, tvStock, tvStockValue, tvTitle, txtDeletedVariant, txtQuantity,
          txtUndoDeletedVariant, viewColor, viewSeparator);
    }
    // Runs only after a break out of the block; turns the numeric ID into its resource name so the
    // exception message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
