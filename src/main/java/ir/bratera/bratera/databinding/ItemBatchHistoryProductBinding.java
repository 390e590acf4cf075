/*
 * Gives typed access to the views of the item_batch_history_product layout, whose root is a
 * CardView. Callers either inflate the layout, optionally attaching it to a parent, or bind a view
 * that already exists. Either way, bind walks fourteen required child IDs in a fixed order, from
 * checkboxProduct to productThumbnailImageview, and returns a binding only if all of them are
 * found. The root is held both in the private rootView behind getRoot and in the public
 * cardViewProductItem field. When a child is missing, bind resolves the stored ID to its resource
 * name and throws a NullPointerException naming it.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyBoldTextView;

public final class ItemBatchHistoryProductBinding implements ViewBinding {
  /**
   * The inflated CardView; getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; both come from casting the root in bind.
   */
  @NonNull
  public final CardView cardViewProductItem;

  @NonNull
  public final MaterialCheckBox checkboxProduct;

  @NonNull
  public final ImageView imageToman;

  @NonNull
  public final MaterialTextView mtvShowStats;

  @NonNull
  public final ProgressBar pbFetchingStats;

  @NonNull
  public final BodyMediumTextView productDiscountPercent;

  @NonNull
  public final MaterialTextView productDiscountPriceTextview;

  @NonNull
  public final LinearLayout productDivider;

  @NonNull
  public final CaptionRegularTextView productId;

  @NonNull
  public final ConstraintLayout productListContainer;

  @NonNull
  public final BodyMediumTextView productNameTextview;

  @NonNull
  public final BodyMediumTextView productPrepareDay;

  @NonNull
  public final ExtendBodyBoldTextView productPriceTextview;

  @NonNull
  public final BodyMediumTextView productQuantityTextview;

  @NonNull
  public final SelectableRoundedImageView productThumbnailImageview;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ItemBatchHistoryProductBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewProductItem, @NonNull MaterialCheckBox checkboxProduct,
      @NonNull ImageView imageToman, @NonNull MaterialTextView mtvShowStats,
      @NonNull ProgressBar pbFetchingStats, @NonNull BodyMediumTextView productDiscountPercent,
      @NonNull MaterialTextView productDiscountPriceTextview, @NonNull LinearLayout productDivider,
      @NonNull CaptionRegularTextView productId,
      @NonNull ConstraintLayout productListContainer,
      @NonNull BodyMediumTextView productNameTextview,
      @NonNull BodyMediumTextView productPrepareDay,
      @NonNull ExtendBodyBoldTextView productPriceTextview,
      @NonNull BodyMediumTextView productQuantityTextview,
      @NonNull SelectableRoundedImageView productThumbnailImageview) {
    this.rootView = rootView;
    this.cardViewProductItem = cardViewProductItem;
    this.checkboxProduct = checkboxProduct;
    this.imageToman = imageToman;
    this.mtvShowStats = mtvShowStats;
    this.pbFetchingStats = pbFetchingStats;
    this.productDiscountPercent = productDiscountPercent;
    this.productDiscountPriceTextview = productDiscountPriceTextview;
    this.productDivider = productDivider;
    this.productId = productId;
    this.productListContainer = productListContainer;
    this.productNameTextview = productNameTextview;
    this.productPrepareDay = productPrepareDay;
    this.productPriceTextview = productPriceTextview;
    this.productQuantityTextview = productQuantityTextview;
    this.productThumbnailImageview = productThumbnailImageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchHistoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchHistoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only shapes the layout params; the addView below attaches
    // it when attachToParent is true, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_batch_history_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchHistoryProductBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the first view that
    // was not found.
    int id;
    missingId: {
      // Cast, not looked up: the root itself fills cardViewProductItem, so no ID is checked for
      // it, and a root that is not a CardView throws ClassCastException before any lookup.
      CardView cardViewProductItem = (CardView) rootView;

      id = R.id.checkboxProduct;
      // findChildViewById is generic, so the assignment casts its result to the declared type. A
      // view of the wrong type under this ID fails with ClassCastException rather than the
      // missing-ID message, while an absent one returns null.
      MaterialCheckBox checkboxProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProduct == null) {
        break missingId;
      }

      id = R.id.imageToman;
      ImageView imageToman = ViewBindings.findChildViewById(rootView, id);
      if (imageToman == null) {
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

      // From here the resource IDs use underscores while the fields use camel case. The error
      // message shows the resource name, for example product_discount_percent, not the field name.
      id = R.id.product_discount_percent;
      BodyMediumTextView productDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountPercent == null) {
        break missingId;
      }

      id = R.id.product_discount_price_textview;
      MaterialTextView productDiscountPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountPriceTextview == null) {
        break missingId;
      }

      id = R.id.product_divider;
      LinearLayout productDivider = ViewBindings.findChildViewById(rootView, id);
      if (productDivider == null) {
        break missingId;
      }

      id = R.id.product_id;
      CaptionRegularTextView productId = ViewBindings.findChildViewById(rootView, id);
      if (productId == null) {
        break missingId;
      }

      id = R.id.product_list_container;
      ConstraintLayout productListContainer = ViewBindings.findChildViewById(rootView, id);
      if (productListContainer == null) {
        break missingId;
      }

      id = R.id.product_name_textview;
      BodyMediumTextView productNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextview == null) {
        break missingId;
      }

      id = R.id.product_prepare_day;
      BodyMediumTextView productPrepareDay = ViewBindings.findChildViewById(rootView, id);
      if (productPrepareDay == null) {
        break missingId;
      }

      id = R.id.product_price_textview;
      ExtendBodyBoldTextView productPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextview == null) {
        break missingId;
      }

      id = R.id.product_quantity_textview;
      BodyMediumTextView productQuantityTextview = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityTextview == null) {
        break missingId;
      }

      id = R.id.product_thumbnail_imageview;
      SelectableRoundedImageView productThumbnailImageview = ViewBindings.findChildViewById(rootView, id);
      if (productThumbnailImageview == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views; the root is cast again
      // for rootView and refers to the same object as cardViewProductItem.
      return new ItemBatchHistoryProductBinding((CardView) rootView, cardViewProductItem,
          checkboxProduct, imageToman, mtvShowStats, pbFetchingStats, productDiscountPercent,
          productDiscountPriceTextview, productDivider, productId, productListContainer,
          productNameTextview, productPrepareDay, productPriceTextview, productQuantityTextview,
          productThumbnailImageview);
    }
    // Only reached through a break: the resource name of the missing ID goes into the
    // NullPointerException message, so the first absent view in lookup order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
