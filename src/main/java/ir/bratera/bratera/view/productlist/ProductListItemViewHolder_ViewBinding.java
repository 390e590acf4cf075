/*
 * Looks up each view of a product list row by id and assigns it to the matching field of the given
 * ProductListItemViewHolder. Every lookup is required and type-checked, so a missing id or a view
 * of another class fails during construction, with a message naming the field. No listeners are
 * attached here; the holder installs its own on every bind. unbind does nothing, so the fields
 * stay set.
 */
package ir.bratera.bratera.view.productlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;

import ir.bratera.bratera.R;

public class ProductListItemViewHolder_ViewBinding implements Unbinder {
    /**
     * All binding happens in this constructor in one pass. Each assignment is independent of the
     * others, so their order does not matter.
     */
    public ProductListItemViewHolder_ViewBinding(ProductListItemViewHolder target, View view) {
        // The root layout must be a ConstraintLayout, or the type check fails.
        target.clProductListContainer = Utils.findRequiredViewAsType(view, R.id.cl_productlist_container, "field 'clProductListContainer'", ConstraintLayout.class);
        target.rlProductRevisionStatus = Utils.findRequiredViewAsType(view, R.id.rl_product_revision_status, "field 'rlProductRevisionStatus'", RelativeLayout.class);
        target.tvProductRevisionStatus = Utils.findRequiredViewAsType(view, R.id.tv_product_revision_status, "field 'tvProductRevisionStatus'", TextView.class);
        target.productListItemOptionsContainer = Utils.findRequiredViewAsType(view, R.id.product_list_item_options_container, "field 'productListItemOptionsContainer'", FrameLayout.class);
        // Only bound here; the holder sets its adapter and selection listener on each bind.
        target.spProductListItemOptions = Utils.findRequiredViewAsType(view, R.id.sp_productlist_item_options, "field 'spProductListItemOptions'", Spinner.class);
        target.ivProductListItemOptions = Utils.findRequiredViewAsType(view, R.id.iv_product_list_item_options, "field 'ivProductListItemOptions'", ImageView.class);
        // The thumbnail that the holder fills with Glide or clears when there is no URL.
        target.ivProductThumbnail = Utils.findRequiredViewAsType(view, R.id.iv_product_thumbnail, "field 'ivProductThumbnail'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductId = Utils.findRequiredViewAsType(view, R.id.tv_product_id, "field 'tvProductId'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(view, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.tvPrimaryPrice = Utils.findRequiredViewAsType(view, R.id.tv_primary_price, "field 'tvPrimaryPrice'", TextView.class);
        target.tvProductQuantity = Utils.findRequiredViewAsType(view, R.id.tv_product_quantity, "field 'tvProductQuantity'", TextView.class);
        // The status label whose text, colour and background the holder sets on each bind.
        target.tvProductStatus = Utils.findRequiredViewAsType(view, R.id.tv_product_status, "field 'tvProductStatus'", TextView.class);
        target.tvProductViewCount = Utils.findRequiredViewAsType(view, R.id.tv_product_view_count, "field 'tvProductViewCount'", TextView.class);
        target.tvProductSaleCount = Utils.findRequiredViewAsType(view, R.id.tv_product_sale_count, "field 'tvProductSaleCount'", TextView.class);
        target.tvProductRating = Utils.findRequiredViewAsType(view, R.id.tv_product_rating, "field 'tvProductRating'", TextView.class);
        target.tvProductRatingCount = Utils.findRequiredViewAsType(view, R.id.tv_product_rating_count, "field 'tvProductRatingCount'", TextView.class);
        // The card whose background colour the selection logic switches between the selected and
        // unselected colours.
        target.cardViewProductItem = Utils.findRequiredViewAsType(view, R.id.card_view_product_item, "field 'cardViewProductItem'", CardView.class);
        // Must be a MaterialCheckBox; its checked and enabled states are driven by selection mode
        // and select-all.
        target.checkboxProduct = Utils.findRequiredViewAsType(view, R.id.checkbox_product, "field 'checkboxProduct'", MaterialCheckBox.class);
    }

    /**
     * Empty: the holder's view fields are not cleared by unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
