/*
 * Binds a product price row whose CardView root holds two EditText fields, for the price and the
 * discounted price, plus a TextView for the product name. inflate turns
 * R.layout.item_product_price into a view tree and always delegates to bind. bind resolves the
 * three children by id and builds the holder only if all of them are present. Callers read and
 * write text through the public fields; the class holds no other state.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemProductPriceBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText discountedProductPriceEdittext;

    @NonNull
    public final TextView productNameTextview;

    @NonNull
    public final EditText productPriceEdittext;

    private ItemProductPriceBinding(@NonNull CardView rootView,
            @NonNull EditText discountedProductPriceEdittext,
            @NonNull TextView productNameTextview, @NonNull EditText productPriceEdittext) {
        this.rootView = rootView;
        this.discountedProductPriceEdittext = discountedProductPriceEdittext;
        this.productNameTextview = productNameTextview;
        this.productPriceEdittext = productPriceEdittext;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductPriceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run discounted price, then name, then price, and the first null leaves id on
        // that view. A layout missing both edit texts therefore reports
        // discounted_product_price_edittext.
        missingId: {
            id = R.id.discounted_product_price_edittext;
            EditText discountedProductPriceEdittext = ViewBindings.findChildViewById(rootView, id);
            if (discountedProductPriceEdittext == null) {
                break missingId;
            }

            id = R.id.product_name_textview;
            TextView productNameTextview = ViewBindings.findChildViewById(rootView, id);
            if (productNameTextview == null) {
                break missingId;
            }

            id = R.id.product_price_edittext;
            EditText productPriceEdittext = ViewBindings.findChildViewById(rootView, id);
            if (productPriceEdittext == null) {
                break missingId;
            }

            // The CardView cast comes after the lookups, so a root of another type fails only when
            // all three children were found.
            return new ItemProductPriceBinding((CardView) rootView, discountedProductPriceEdittext,
                    productNameTextview, productPriceEdittext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root has no container
        // layout params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation so that bind receives the row, not the
        // parent; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
