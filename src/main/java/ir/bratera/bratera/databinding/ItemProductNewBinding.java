/*
 * Holds typed references to the views of one product list item, whose root is a CardView. inflate
 * builds the item layout and hands it to bind. bind uses the root itself as the card field and
 * looks up twenty-six other views by ID in a fixed order. Any missing view stops bind with a
 * NullPointerException naming its resource, so a returned binding has every field set.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ItemProductNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewProductItem;

  @NonNull
  public final MaterialCheckBox checkboxProduct;

  @NonNull
  public final ConstraintLayout clStats;

  @NonNull
  public final ImageView imageToman;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final MaterialTextView mtvShowStats;

  @NonNull
  public final ProgressBar pbFetchingStats;

  @NonNull
  public final MaterialTextView productDiscountPriceTextview;

  @NonNull
  public final MaterialTextView productIdTextview;

  @NonNull
  public final ConstraintLayout productListContainer;

  @NonNull
  public final ImageView productListItemOptions;

  @NonNull
  public final CustomSpinner productListItemOptionsSpinner;

  @NonNull
  public final FrameLayout productListItemOptionsSpinnerContainerFramelayout;

  @NonNull
  public final MaterialTextView productNameTextview;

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
  public final MaterialTextView productStatusTextview;

  /**
   * Typed as SelectableRoundedImageView, so the layout view under this ID must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView productThumbnailImageview;

  @NonNull
  public final MaterialTextView productViewCountTextview;

  @NonNull
  public final MaterialTextView textView141;

  /**
   * Private; instances come only from bind, after all twenty-six lookups have succeeded.
   */
  private ItemProductNewBinding(@NonNull CardView rootView, @NonNull CardView cardViewProductItem,
      @NonNull MaterialCheckBox checkboxProduct, @NonNull ConstraintLayout clStats,
      @NonNull ImageView imageToman, @NonNull ImageView imageView21, @NonNull ImageView imageView23,
      @NonNull ImageView imageView24, @NonNull MaterialTextView mtvShowStats,
      @NonNull ProgressBar pbFetchingStats, @NonNull MaterialTextView productDiscountPriceTextview,
      @NonNull MaterialTextView productIdTextview, @NonNull ConstraintLayout productListContainer,
      @NonNull ImageView productListItemOptions,
      @NonNull CustomSpinner productListItemOptionsSpinner,
      @NonNull FrameLayout productListItemOptionsSpinnerContainerFramelayout,
      @NonNull MaterialTextView productNameTextview, @NonNull MaterialTextView productPriceTextview,
      @NonNull MaterialTextView productQuantityTextview,
      @NonNull MaterialTextView productRatingCountTextview,
      @NonNull MaterialTextView productRatingTextview,
      @NonNull RelativeLayout productRevisionStatusRelativelayout,
      @NonNull MaterialTextView productRevisionStatusTextview,
      @NonNull MaterialTextView productSaleCountTextview,
      @NonNull MaterialTextView productStatusTextview,
      @NonNull SelectableRoundedImageView productThumbnailImageview,
      @NonNull MaterialTextView productViewCountTextview, @NonNull MaterialTextView textView141) {
    this.rootView = rootView;
    this.cardViewProductItem = cardViewProductItem;
    this.checkboxProduct = checkboxProduct;
    this.clStats = clStats;
    this.imageToman = imageToman;
    this.imageView21 = imageView21;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.mtvShowStats = mtvShowStats;
    this.pbFetchingStats = pbFetchingStats;
    this.productDiscountPriceTextview = productDiscountPriceTextview;
    this.productIdTextview = productIdTextview;
    this.productListContainer = productListContainer;
    this.productListItemOptions = productListItemOptions;
    this.productListItemOptionsSpinner = productListItemOptionsSpinner;
    this.productListItemOptionsSpinnerContainerFramelayout = productListItemOptionsSpinnerContainerFramelayout;
    this.productNameTextview = productNameTextview;
    this.productPriceTextview = productPriceTextview;
    this.productQuantityTextview = productQuantityTextview;
    this.productRatingCountTextview = productRatingCountTextview;
    this.productRatingTextview = productRatingTextview;
    this.productRevisionStatusRelativelayout = productRevisionStatusRelativelayout;
    this.productRevisionStatusTextview = productRevisionStatusTextview;
    this.productSaleCountTextview = productSaleCountTextview;
    this.productStatusTextview = productStatusTextview;
    this.productThumbnailImageview = productThumbnailImageview;
    this.productViewCountTextview = productViewCountTextview;
    this.textView141 = textView141;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, the same view held in cardViewProductItem.
    return rootView;
  }

  @NonNull
  public static ItemProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the item root rather than the
    // parent, and bind works on the CardView. When a parent is given, it still supplies the root's
    // layout parameters without the root being attached.
    View root = inflater.inflate(R.layout.item_product_new, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a break carries out the ID of the first missing view;
    // the views after it are never searched.
    missingId: {
      // The root needs no lookup, because findChildViewById searches only the root's children and
      // their descendants, never the root. A root that is not a CardView throws ClassCastException
      // here, before any search runs.
      CardView cardViewProductItem = (CardView) rootView;

      id = R.id.checkboxProduct;
      // Each lookup checks the root's direct children in order and searches down each child's
      // subtree. If IDs are duplicated, the match in the earliest child branch is returned.
      MaterialCheckBox checkboxProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProduct == null) {
        break missingId;
      }

      id = R.id.clStats;
      ConstraintLayout clStats = ViewBindings.findChildViewById(rootView, id);
      if (clStats == null) {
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

      id = R.id.mtvShowStats;
      MaterialTextView mtvShowStats = ViewBindings.findChildViewById(rootView, id);
      if (mtvShowStats == null) {
        break missingId;
      }

      id = R.id.pbFetchingStats;
      ProgressBar pbFetchingStats = ViewBindings.findChildViewById(rootView, id);
      if (pbFetchingStats == null) {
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
      // A container is looked up from the root like any other view. Views inside it are still
      // found from the root, because the search goes down every subtree.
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
      // The declared type drives the generic cast in findChildViewById, so a view of a different
      // class under this ID throws ClassCastException rather than returning null and breaking out.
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

      id = R.id.product_status_textview;
      MaterialTextView productStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (productStatusTextview == null) {
        break missingId;
      }

      id = R.id.product_thumbnail_imageview;
      SelectableRoundedImageView productThumbnailImageview = ViewBindings.findChildViewById(rootView, id);
      if (productThumbnailImageview == null) {
        break missingId;
      }

      id = R.id.product_view_count_textview;
      MaterialTextView productViewCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (productViewCountTextview == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all twenty-six views were found.
      id = R.id.textView141;
      MaterialTextView textView141 = ViewBindings.findChildViewById(rootView, id);
      if (textView141 == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, as the root and as cardViewProductItem, so both
      // fields hold the same CardView.
      return new ItemProductNewBinding((CardView) rootView, cardViewProductItem, checkboxProduct,
          clStats, imageToman, imageView21, imageView23, imageView24, mtvShowStats, pbFetchingStats,
          productDiscountPriceTextview, productIdTextview, productListContainer,
          productListItemOptions, productListItemOptionsSpinner,
          productListItemOptionsSpinnerContainerFramelayout, productNameTextview,
          productPriceTextview, productQuantityTextview, productRatingCountTextview,
          productRatingTextview, productRevisionStatusRelativelayout, productRevisionStatusTextview,
          productSaleCountTextview, productStatusTextview, productThumbnailImageview,
          productViewCountTextview, textView141);
    }
    // getResourceName turns the stored id into its full name. For example, if
    // product_price_textview were absent, the lookups before it succeed, id holds
    // R.id.product_price_textview, and the message ends in id/product_price_textview.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view therefore shows up as an exception at bind time rather than as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
