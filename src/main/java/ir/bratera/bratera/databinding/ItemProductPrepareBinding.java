/*
 * Binds a product row inside a CardView to typed fields: a MaterialCheckBox, divider10,
 * imageToman, a FullTextField named prepareDay, a ConstraintLayout container, name and price text
 * views, and a rounded thumbnail. The inflate overloads inflate R.layout.item_product_prepare and
 * pass the root to bind. bind first casts the root, then looks up the eight children in a fixed
 * order. The binding is built only when every lookup succeeds; otherwise the first missing id is
 * reported in a NullPointerException. The holder keeps no state beyond these final view
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textfield.FullTextField;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class ItemProductPrepareBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same CardView object as rootView, because bind fills both from the root
     * itself.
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
    public final FullTextField prepareDay;

    @NonNull
    public final ConstraintLayout productListContainer;

    @NonNull
    public final BodyMediumTextView productNameTextview;

    @NonNull
    public final BodyMediumTextView productPriceTextview;

    @NonNull
    public final SelectableRoundedImageView productThumbnailImageview;

    private ItemProductPrepareBinding(@NonNull CardView rootView,
            @NonNull CardView cardViewProductItem, @NonNull MaterialCheckBox checkboxProduct,
            @NonNull View divider10, @NonNull ImageView imageToman, @NonNull FullTextField prepareDay,
            @NonNull ConstraintLayout productListContainer,
            @NonNull BodyMediumTextView productNameTextview,
            @NonNull BodyMediumTextView productPriceTextview,
            @NonNull SelectableRoundedImageView productThumbnailImageview) {
        this.rootView = rootView;
        this.cardViewProductItem = cardViewProductItem;
        this.checkboxProduct = checkboxProduct;
        this.divider10 = divider10;
        this.imageToman = imageToman;
        this.prepareDay = prepareDay;
        this.productListContainer = productListContainer;
        this.productNameTextview = productNameTextview;
        this.productPriceTextview = productPriceTextview;
        this.productThumbnailImageview = productThumbnailImageview;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductPrepareBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a CardView throws
        // ClassCastException rather than the missing-view error.
        CardView cardViewProductItem = (CardView) rootView;
        
        int id;
        // Lookups run in field order, and each failure leaves the block with id still set to the
        // view just tried. If divider10 is absent, the message names divider10 even when later
        // views are missing too.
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

            id = R.id.prepareDay;
            FullTextField prepareDay = ViewBindings.findChildViewById(rootView, id);
            if (prepareDay == null) {
                break missingId;
            }

            // Several ids are snake_case while the Java fields are camelCase; each lookup must use
            // the R.id name exactly as declared in the layout.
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

            // rootView is cast a second time here, so the rootView and cardViewProductItem fields
            // end up holding the same reference.
            return new ItemProductPrepareBinding((CardView) rootView, cardViewProductItem, checkboxProduct,
                    divider10, imageToman, prepareDay, productListContainer, productNameTextview,
                    productPriceTextview, productThumbnailImageview);
        }
        // Only reached via break, and id then holds the failed lookup. A missing prepareDay, for
        // instance, yields a message ending in id/prepareDay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row gets no container layout params until a caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductPrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so inflate returns the row itself for bind. Attachment is a
        // separate addView, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
