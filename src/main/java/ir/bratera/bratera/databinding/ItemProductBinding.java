/*
 * Binds one product list item layout: it inflates the item_product layout, or accepts a view tree
 * that is already inflated, and looks up each required child by resource id. The children are kept
 * as typed, final, non-null fields that callers fill in directly. Control runs from either inflate
 * overload into bind, the only caller of the private constructor, so every instance comes from a
 * complete lookup. The root must be a CardView, and three nested children are wrapped in
 * ItemProductVariantBinding objects instead of being kept as raw views. If any required id has no
 * matching view, bind throws a NullPointerException naming that id instead of returning a partly
 * filled object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.CustomSpinner;

/**
 * Each public field is assigned once in the constructor and is never looked up again, so the
 * fields stay tied to the view tree that bind was given.
 */
public final class ItemProductBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as cardViewProductItem, because bind passes the root view
   * for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind fills it by casting the root itself, so changing the layout's root
   * element type breaks both this field and rootView with a ClassCastException.
   */
  @NonNull
  public final CardView cardViewProductItem;

  @NonNull
  public final MaterialCheckBox checkboxProduct;

  @NonNull
  public final LinearLayout clStats;

  @NonNull
  public final FrameLayout frmlytReturnToList;

  @NonNull
  public final FrameLayout frmlytStatistics;

  @NonNull
  public final ImageView imageToman;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  /**
   * Holds a nested binding rather than a view: bind finds the child with id item_variant_first and
   * passes it to ItemProductVariantBinding.bind. The second and third fields below are filled the
   * same way from item_variant_second and item_variant_third.
   */
  @NonNull
  public final ItemProductVariantBinding itemVariantFirst;

  @NonNull
  public final ItemProductVariantBinding itemVariantSecond;

  @NonNull
  public final ItemProductVariantBinding itemVariantThird;

  @NonNull
  public final LinearLayout lnlytPrice;

  @NonNull
  public final LinearLayout lnlytReturnToList;

  @NonNull
  public final LinearLayout lnlytShowStatistics;

  @NonNull
  public final LinearLayout lnlytTags;

  @NonNull
  public final LinearLayout lnlytVariants;

  @NonNull
  public final ProgressBar pbFetchingStats;

  @NonNull
  public final ProgressBar pbPublishing;

  @NonNull
  public final MaterialTextView productDiscountPriceTextview;

  @NonNull
  public final MaterialTextView productIdTextview;

  @NonNull
  public final ConstraintLayout productListContainer;

  @NonNull
  public final ImageView productListItemOptions;

  /**
   * Typed as the app's CustomSpinner, so the view with id product_list_item_options_spinner must
   * be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomSpinner productListItemOptionsSpinner;

  @NonNull
  public final FrameLayout productListItemOptionsSpinnerContainerFramelayout;

  @NonNull
  public final MaterialTextView productNameTextview;

  @NonNull
  public final MaterialTextView productPriceDiscountPercent;

  @NonNull
  public final MaterialTextView productPriceTextview;

  @NonNull
  public final MaterialTextView productQuantityTextview;

  @NonNull
  public final MaterialTextView productRatingCountTextview;

  @NonNull
  public final MaterialTextView productRatingTextview;

  @NonNull
  public final RelativeLayout productRevisionStatusRelativelayout;

  @NonNull
  public final MaterialTextView productRevisionStatusTextview;

  @NonNull
  public final MaterialTextView productSaleCountTextview;

  @NonNull
  public final SelectableRoundedImageView productThumbnailImageview;

  @NonNull
  public final MaterialTextView productViewCountTextview;

  @NonNull
  public final RelativeLayout rltlytStockPrice;

  @NonNull
  public final RelativeLayout rltlytVariants;

  @NonNull
  public final MaterialTextView txtPreparationDays;

  @NonNull
  public final MaterialTextView txtProductStatusNeedToEdit;

  @NonNull
  public final MaterialTextView txtProductStatusRejected;

  @NonNull
  public final MaterialTextView txtProductStatusUnderConfirmation;

  @NonNull
  public final MaterialTextView txtProductStatusUnpublished;

  @NonNull
  public final MaterialTextView txtVariantAndFirst;

  @NonNull
  public final MaterialTextView txtVariantAndSecond;

  @NonNull
  public final MaterialTextView txtVariantAndThird;

  @NonNull
  public final MaterialTextView txtVariantsElipsis;

  @NonNull
  public final MaterialTextView txtVariantsTitle;

  /**
   * Private, so an instance can only come through bind, either directly or via inflate. The
   * parameters are positional, and their order must match the argument list at the end of bind;
   * many share a type, so a swapped pair would still compile but wire the wrong views.
   */
  private ItemProductBinding(@NonNull CardView rootView, @NonNull CardView cardViewProductItem,
      @NonNull MaterialCheckBox checkboxProduct, @NonNull LinearLayout clStats,
      @NonNull FrameLayout frmlytReturnToList, @NonNull FrameLayout frmlytStatistics,
      @NonNull ImageView imageToman, @NonNull ImageView imageView21, @NonNull ImageView imageView23,
      @NonNull ImageView imageView24, @NonNull ItemProductVariantBinding itemVariantFirst,
      @NonNull ItemProductVariantBinding itemVariantSecond,
      @NonNull ItemProductVariantBinding itemVariantThird, @NonNull LinearLayout lnlytPrice,
      @NonNull LinearLayout lnlytReturnToList, @NonNull LinearLayout lnlytShowStatistics,
      @NonNull LinearLayout lnlytTags, @NonNull LinearLayout lnlytVariants,
      @NonNull ProgressBar pbFetchingStats, @NonNull ProgressBar pbPublishing,
      @NonNull MaterialTextView productDiscountPriceTextview,
      @NonNull MaterialTextView productIdTextview, @NonNull ConstraintLayout productListContainer,
      @NonNull ImageView productListItemOptions,
      @NonNull CustomSpinner productListItemOptionsSpinner,
      @NonNull FrameLayout productListItemOptionsSpinnerContainerFramelayout,
      @NonNull MaterialTextView productNameTextview,
      @NonNull MaterialTextView productPriceDiscountPercent,
      @NonNull MaterialTextView productPriceTextview,
      @NonNull MaterialTextView productQuantityTextview,
      @NonNull MaterialTextView productRatingCountTextview,
      @NonNull MaterialTextView productRatingTextview,
      @NonNull RelativeLayout productRevisionStatusRelativelayout,
      @NonNull MaterialTextView productRevisionStatusTextview,
      @NonNull MaterialTextView productSaleCountTextview,
      @NonNull SelectableRoundedImageView productThumbnailImageview,
      @NonNull MaterialTextView productViewCountTextview, @NonNull RelativeLayout rltlytStockPrice,
      @NonNull RelativeLayout rltlytVariants, @NonNull MaterialTextView txtPreparationDays,
      @NonNull MaterialTextView txtProductStatusNeedToEdit,
      @NonNull MaterialTextView txtProductStatusRejected,
      @NonNull MaterialTextView txtProductStatusUnderConfirmation,
      @NonNull MaterialTextView txtProductStatusUnpublished,
      @NonNull MaterialTextView txtVariantAndFirst, @NonNull MaterialTextView txtVariantAndSecond,
      @NonNull MaterialTextView txtVariantAndThird, @NonNull MaterialTextView txtVariantsElipsis,
      @NonNull MaterialTextView txtVariantsTitle) {
    // Plain assignments with no checks, because bind has already rejected every null before it
    // calls here.
    this.rootView = rootView;
    this.cardViewProductItem = cardViewProductItem;
    this.checkboxProduct = checkboxProduct;
    this.clStats = clStats;
    this.frmlytReturnToList = frmlytReturnToList;
    this.frmlytStatistics = frmlytStatistics;
    this.imageToman = imageToman;
    this.imageView21 = imageView21;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.itemVariantFirst = itemVariantFirst;
    this.itemVariantSecond = itemVariantSecond;
    this.itemVariantThird = itemVariantThird;
    this.lnlytPrice = lnlytPrice;
    this.lnlytReturnToList = lnlytReturnToList;
    this.lnlytShowStatistics = lnlytShowStatistics;
    this.lnlytTags = lnlytTags;
    this.lnlytVariants = lnlytVariants;
    this.pbFetchingStats = pbFetchingStats;
    this.pbPublishing = pbPublishing;
    this.productDiscountPriceTextview = productDiscountPriceTextview;
    this.productIdTextview = productIdTextview;
    this.productListContainer = productListContainer;
    this.productListItemOptions = productListItemOptions;
    this.productListItemOptionsSpinner = productListItemOptionsSpinner;
    this.productListItemOptionsSpinnerContainerFramelayout = productListItemOptionsSpinnerContainerFramelayout;
    this.productNameTextview = productNameTextview;
    this.productPriceDiscountPercent = productPriceDiscountPercent;
    this.productPriceTextview = productPriceTextview;
    this.productQuantityTextview = productQuantityTextview;
    this.productRatingCountTextview = productRatingCountTextview;
    this.productRatingTextview = productRatingTextview;
    this.productRevisionStatusRelativelayout = productRevisionStatusRelativelayout;
    this.productRevisionStatusTextview = productRevisionStatusTextview;
    this.productSaleCountTextview = productSaleCountTextview;
    this.productThumbnailImageview = productThumbnailImageview;
    this.productViewCountTextview = productViewCountTextview;
    this.rltlytStockPrice = rltlytStockPrice;
    this.rltlytVariants = rltlytVariants;
    this.txtPreparationDays = txtPreparationDays;
    this.txtProductStatusNeedToEdit = txtProductStatusNeedToEdit;
    this.txtProductStatusRejected = txtProductStatusRejected;
    this.txtProductStatusUnderConfirmation = txtProductStatusUnderConfirmation;
    this.txtProductStatusUnpublished = txtProductStatusUnpublished;
    this.txtVariantAndFirst = txtVariantAndFirst;
    this.txtVariantAndSecond = txtVariantAndSecond;
    this.txtVariantAndThird = txtVariantAndThird;
    this.txtVariantsElipsis = txtVariantsElipsis;
    this.txtVariantsTitle = txtVariantsTitle;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type to CardView, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received; after the one-argument inflate it has no parent,
    // and the caller must place it in a hierarchy.
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so no parent-specific layout params are created for the
   * root, and the caller adds getRoot somewhere itself.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // LayoutInflater then returns the inflated root rather than the parent, which is the view bind
    // needs to cast to CardView.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs on the inflated root, not on parent, so a matching id elsewhere in parent cannot
    // satisfy it.
    return bind(root);
  }

  /**
   * Wraps an existing view tree, and rootView must be the item_product root, a CardView, or the
   * first cast throws ClassCastException. Lookups go in field order and stop at the first failure,
   * so if both clStats and imageToman are absent, only clStats is reported.
   */
  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found breaks out with its id.
    int id;
    // A labeled block lets each failed lookup jump straight to the throw below with one break,
    // while id keeps the value of the lookup that failed. id is definitely assigned on that path,
    // because every break follows an assignment to it.
    missingId: {
      // The root becomes its own field without a search, since findChildViewById only looks among
      // the views below rootView.
      CardView cardViewProductItem = (CardView) rootView;

      // id is set before each lookup, not after, so the message built after the block names the
      // lookup that actually failed.
      id = R.id.checkboxProduct;
      // findChildViewById returns null when nothing under rootView carries this id. Its generic
      // return type means a view of a different class fails with ClassCastException on this
      // assignment rather than yielding null.
      MaterialCheckBox checkboxProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProduct == null) {
        break missingId;
      }

      id = R.id.clStats;
      LinearLayout clStats = ViewBindings.findChildViewById(rootView, id);
      if (clStats == null) {
        break missingId;
      }

      id = R.id.frmlyt_return_to_list;
      FrameLayout frmlytReturnToList = ViewBindings.findChildViewById(rootView, id);
      if (frmlytReturnToList == null) {
        break missingId;
      }

      id = R.id.frmlyt_statistics;
      FrameLayout frmlytStatistics = ViewBindings.findChildViewById(rootView, id);
      if (frmlytStatistics == null) {
        break missingId;
      }

      id = R.id.imageToman;
      ImageView imageToman = ViewBindings.findChildViewById(rootView, id);
      if (imageToman == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.item_variant_first;
      // Found as a plain View because its binding, not the view, is what gets kept; the null check
      // comes first so ItemProductVariantBinding.bind is only handed a view that was found.
      View itemVariantFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemVariantFirst == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups in this method, and its result
      // is what the field and the constructor receive.
      ItemProductVariantBinding binditemVariantFirst = ItemProductVariantBinding.bind(itemVariantFirst);

      id = R.id.item_variant_second;
      View itemVariantSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemVariantSecond == null) {
        break missingId;
      }
      // Same two-step pattern as the first slot: look up the view, then wrap it in its own
      // binding.
      ItemProductVariantBinding binditemVariantSecond = ItemProductVariantBinding.bind(itemVariantSecond);

      // Third and last variant slot; a layout that keeps only two of these children fails here.
      id = R.id.item_variant_third;
      View itemVariantThird = ViewBindings.findChildViewById(rootView, id);
      if (itemVariantThird == null) {
        break missingId;
      }
      ItemProductVariantBinding binditemVariantThird = ItemProductVariantBinding.bind(itemVariantThird);

      id = R.id.lnlyt_price;
      LinearLayout lnlytPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnlytPrice == null) {
        break missingId;
      }

      id = R.id.lnlyt_return_to_list;
      LinearLayout lnlytReturnToList = ViewBindings.findChildViewById(rootView, id);
      if (lnlytReturnToList == null) {
        break missingId;
      }

      id = R.id.lnlyt_show_statistics;
      LinearLayout lnlytShowStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lnlytShowStatistics == null) {
        break missingId;
      }

      id = R.id.lnlyt_tags;
      LinearLayout lnlytTags = ViewBindings.findChildViewById(rootView, id);
      if (lnlytTags == null) {
        break missingId;
      }

      id = R.id.lnlyt_variants;
      LinearLayout lnlytVariants = ViewBindings.findChildViewById(rootView, id);
      if (lnlytVariants == null) {
        break missingId;
      }

      id = R.id.pbFetchingStats;
      ProgressBar pbFetchingStats = ViewBindings.findChildViewById(rootView, id);
      if (pbFetchingStats == null) {
        break missingId;
      }

      id = R.id.pbPublishing;
      ProgressBar pbPublishing = ViewBindings.findChildViewById(rootView, id);
      if (pbPublishing == null) {
        break missingId;
      }

      id = R.id.product_discount_price_textview;
      MaterialTextView productDiscountPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountPriceTextview == null) {
        break missingId;
      }

      id = R.id.product_id_textview;
      MaterialTextView productIdTextview = ViewBindings.findChildViewById(rootView, id);
      if (productIdTextview == null) {
        break missingId;
      }

      id = R.id.product_list_container;
      // This ConstraintLayout is a descendant found by id like the others, not the root; the root
      // is the CardView.
      ConstraintLayout productListContainer = ViewBindings.findChildViewById(rootView, id);
      if (productListContainer == null) {
        break missingId;
      }

      id = R.id.product_list_item_options;
      ImageView productListItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (productListItemOptions == null) {
        break missingId;
      }

      id = R.id.product_list_item_options_spinner;
      CustomSpinner productListItemOptionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productListItemOptionsSpinner == null) {
        break missingId;
      }

      id = R.id.product_list_item_options_spinner_container_framelayout;
      FrameLayout productListItemOptionsSpinnerContainerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (productListItemOptionsSpinnerContainerFramelayout == null) {
        break missingId;
      }

      id = R.id.product_name_textview;
      MaterialTextView productNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextview == null) {
        break missingId;
      }

      id = R.id.product_price_discount_percent;
      MaterialTextView productPriceDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (productPriceDiscountPercent == null) {
        break missingId;
      }

      id = R.id.product_price_textview;
      MaterialTextView productPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextview == null) {
        break missingId;
      }

      id = R.id.product_quantity_textview;
      MaterialTextView productQuantityTextview = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityTextview == null) {
        break missingId;
      }

      id = R.id.product_rating_count_textview;
      MaterialTextView productRatingCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (productRatingCountTextview == null) {
        break missingId;
      }

      id = R.id.product_rating_textview;
      MaterialTextView productRatingTextview = ViewBindings.findChildViewById(rootView, id);
      if (productRatingTextview == null) {
        break missingId;
      }

      id = R.id.product_revision_status_relativelayout;
      RelativeLayout productRevisionStatusRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (productRevisionStatusRelativelayout == null) {
        break missingId;
      }

      id = R.id.product_revision_status_textview;
      MaterialTextView productRevisionStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (productRevisionStatusTextview == null) {
        break missingId;
      }

      id = R.id.product_sale_count_textview;
      MaterialTextView productSaleCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (productSaleCountTextview == null) {
        break missingId;
      }

      id = R.id.product_thumbnail_imageview;
      // Typed as SelectableRoundedImageView from the imported library, so the layout must declare
      // that class for this id.
      SelectableRoundedImageView productThumbnailImageview = ViewBindings.findChildViewById(rootView, id);
      if (productThumbnailImageview == null) {
        break missingId;
      }

      id = R.id.product_view_count_textview;
      MaterialTextView productViewCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (productViewCountTextview == null) {
        break missingId;
      }

      id = R.id.rltlyt_stock_price;
      RelativeLayout rltlytStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (rltlytStockPrice == null) {
        break missingId;
      }

      id = R.id.rltlyt_variants;
      RelativeLayout rltlytVariants = ViewBindings.findChildViewById(rootView, id);
      if (rltlytVariants == null) {
        break missingId;
      }

      id = R.id.txt_preparation_days;
      MaterialTextView txtPreparationDays = ViewBindings.findChildViewById(rootView, id);
      if (txtPreparationDays == null) {
        break missingId;
      }

      id = R.id.txt_product_status_need_to_edit;
      MaterialTextView txtProductStatusNeedToEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtProductStatusNeedToEdit == null) {
        break missingId;
      }

      id = R.id.txt_product_status_rejected;
      MaterialTextView txtProductStatusRejected = ViewBindings.findChildViewById(rootView, id);
      if (txtProductStatusRejected == null) {
        break missingId;
      }

      id = R.id.txt_product_status_under_confirmation;
      MaterialTextView txtProductStatusUnderConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtProductStatusUnderConfirmation == null) {
        break missingId;
      }

      id = R.id.txt_product_status_unpublished;
      MaterialTextView txtProductStatusUnpublished = ViewBindings.findChildViewById(rootView, id);
      if (txtProductStatusUnpublished == null) {
        break missingId;
      }

      id = R.id.txt_variant_and_first;
      MaterialTextView txtVariantAndFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtVariantAndFirst == null) {
        break missingId;
      }

      id = R.id.txt_variant_and_second;
      MaterialTextView txtVariantAndSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtVariantAndSecond == null) {
        break missingId;
      }

      id = R.id.txt_variant_and_third;
      MaterialTextView txtVariantAndThird = ViewBindings.findChildViewById(rootView, id);
      if (txtVariantAndThird == null) {
        break missingId;
      }

      id = R.id.txt_variants_elipsis;
      MaterialTextView txtVariantsElipsis = ViewBindings.findChildViewById(rootView, id);
      if (txtVariantsElipsis == null) {
        break missingId;
      }

      id = R.id.txt_variants_title;
      // Last lookup; reaching the return below means every id above resolved to a view of the
      // expected type.
      MaterialTextView txtVariantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVariantsTitle == null) {
        break missingId;
      }

      // The root is cast to CardView again here and also passed as cardViewProductItem, so
      // rootView and that field refer to one object. The arguments follow the constructor's
      // parameter order exactly.
      return new ItemProductBinding((CardView) rootView, cardViewProductItem, checkboxProduct,
          clStats, frmlytReturnToList, frmlytStatistics, imageToman, imageView21, imageView23,
          imageView24, binditemVariantFirst, binditemVariantSecond, binditemVariantThird, lnlytPrice,
          lnlytReturnToList, lnlytShowStatistics, lnlytTags, lnlytVariants, pbFetchingStats,
          pbPublishing, productDiscountPriceTextview, productIdTextview, productListContainer,
          productListItemOptions, productListItemOptionsSpinner,
          productListItemOptionsSpinnerContainerFramelayout, productNameTextview,
          productPriceDiscountPercent, productPriceTextview, productQuantityTextview,
          productRatingCountTextview, productRatingTextview, productRevisionStatusRelativelayout,
          productRevisionStatusTextview, productSaleCountTextview, productThumbnailImageview,
          productViewCountTextview, rltlytStockPrice, rltlytVariants, txtPreparationDays,
          txtProductStatusNeedToEdit, txtProductStatusRejected, txtProductStatusUnderConfirmation,
          txtProductStatusUnpublished, txtVariantAndFirst, txtVariantAndSecond, txtVariantAndThird,
          txtVariantsElipsis, txtVariantsTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example ir.bratera.bratera:id/clStats when the clStats lookup
    // failed, which reads more easily than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a binding
    // with a missing field; a layout change that drops or renames any of these ids surfaces here
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
