/*
 * Binds a sort-option row: a RelativeLayout root with an ImageView (imgIcon) and a TextView
 * (txtTitle). inflate inflates R.layout.item_product_sort_option and always routes through bind.
 * bind checks both children by id and builds the holder only when both exist; otherwise it throws
 * a NullPointerException naming the first missing one.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemProductSortOptionBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView txtTitle;

    private ItemProductSortOptionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgIcon, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSortOptionBinding bind(@NonNull View rootView) {
        int id;
        // Icon first, then title. If img_icon is missing, txt_title is never looked up, and the
        // message names img_icon.
        missingId: {
            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast runs last, so a root of another type fails only after both
            // children were found.
            return new ItemProductSortOptionBinding((RelativeLayout) rootView, imgIcon, txtTitle);
        }
        // id is the failed lookup; getResourceName expands it so the message shows, for example,
        // id/txt_title rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductSortOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSortOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the row itself for bind. addView then attaches it,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_product_sort_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
