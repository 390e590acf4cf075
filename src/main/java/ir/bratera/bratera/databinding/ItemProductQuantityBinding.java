/*
 * Binds a selectable product row in a CardView that adds a quantity control and a variant
 * RecyclerView to the check box, divider, image, name, price and thumbnail. inflate inflates
 * R.layout.item_product_quantity and hands the root to bind. bind casts the root, finds nine
 * children in a fixed order, and wraps the included vQuantity view in its own ViewQuantityBinding.
 * The holder is built only after every lookup succeeds, and the first missing id ends in a
 * NullPointerException carrying its resource name. The quantity control is reached through the
 * vQuantity binding rather than through fields of this class.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class ItemProductQuantityBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, because bind fills both from the root itself.
     */
    @NonNull
    public final CardView cardViewProductItem;

    @NonNull
    public final MaterialCheckBox checkboxProduct;

    @NonNull
    public final View divider10;

    @NonNull
    public final ImageView imageToman;

    @NonNull
    public final ConstraintLayout productListContainer;

    @NonNull
    public final BodyMediumTextView productNameTextview;

    @NonNull
    public final BodyMediumTextView productPriceTextview;

    @NonNull
    public final SelectableRoundedImageView productThumbnailImageview;

    /**
     * Holds a binding for the included layout, not the raw View found under R.id.vQuantity.
     */
    @NonNull
    public final ViewQuantityBinding vQuantity;

    /**
     * Only the reference is bound here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView variantRecyclerview;

    private ItemProductQuantityBinding(@NonNull CardView rootView,
            @NonNull CardView cardViewProductItem, @NonNull MaterialCheckBox checkboxProduct,
            @NonNull View divider10, @NonNull ImageView imageToman,
            @NonNull ConstraintLayout productListContainer,
            @NonNull BodyMediumTextView productNameTextview,
            @NonNull BodyMediumTextView productPriceTextview,
            @NonNull SelectableRoundedImageView productThumbnailImageview,
            @NonNull ViewQuantityBinding vQuantity, @NonNull RecyclerView variantRecyclerview) {
        this.rootView = rootView;
        this.cardViewProductItem = cardViewProductItem;
        this.checkboxProduct = checkboxProduct;
        this.divider10 = divider10;
        this.imageToman = imageToman;
        this.productListContainer = productListContainer;
        this.productNameTextview = productNameTextview;
        this.productPriceTextview = productPriceTextview;
        this.productThumbnailImageview = productThumbnailImageview;
        this.vQuantity = vQuantity;
        this.variantRecyclerview = variantRecyclerview;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductQuantityBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a non-CardView root throws ClassCastException rather
        // than the missing-view error.
        CardView cardViewProductItem = (CardView) rootView;
        
        int id;
        // Each lookup sets id first, so a break always leaves id on the view that was not found.
        // If imageToman is missing, the message names imageToman regardless of what follows.
        missingId: {
            id = R.id.checkboxProduct;
            MaterialCheckBox checkboxProduct = ViewBindings.findChildViewById(rootView, id);
            if (checkboxProduct == null) {
                break missingId;
            }

            id = R.id.divider10;
            View divider10 = ViewBindings.findChildViewById(rootView, id);
            if (divider10 == null) {
                break missingId;
            }

            id = R.id.imageToman;
            ImageView imageToman = ViewBindings.findChildViewById(rootView, id);
            if (imageToman == null) {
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

            id = R.id.product_price_textview;
            BodyMediumTextView productPriceTextview = ViewBindings.findChildViewById(rootView, id);
            if (productPriceTextview == null) {
                break missingId;
            }

            id = R.id.product_thumbnail_imageview;
            SelectableRoundedImageView productThumbnailImageview = ViewBindings.findChildViewById(rootView, id);
            if (productThumbnailImageview == null) {
                break missingId;
            }

            // The included layout is first found as a plain View, so its absence still reports
            // vQuantity through the shared error path below.
            id = R.id.vQuantity;
            View vQuantity = ViewBindings.findChildViewById(rootView, id);
            if (vQuantity == null) {
                break missingId;
            }
            // The nested binding is created before variantRecyclerview is checked. Whenever it
            // returns, it exists even if the next lookup fails and this method throws.
            ViewQuantityBinding vQuantityBinding = ViewQuantityBinding.bind(vQuantity);

            id = R.id.variantRecyclerview;
            RecyclerView variantRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (variantRecyclerview == null) {
                break missingId;
            }

            // rootView is cast again here, so the rootView and cardViewProductItem fields hold the
            // same reference.
            return new ItemProductQuantityBinding((CardView) rootView, cardViewProductItem, checkboxProduct,
                    divider10, imageToman, productListContainer, productNameTextview,
                    productPriceTextview, productThumbnailImageview, vQuantityBinding,
                    variantRecyclerview);
        }
        // Converts the remembered id into its full resource name. A missing variantRecyclerview
        // gives a message ending in id/variantRecyclerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductQuantityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductQuantityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind receives the row itself. addView does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_quantity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
