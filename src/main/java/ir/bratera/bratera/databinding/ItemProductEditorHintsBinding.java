/*
 * Binds the editor-hint item layout to typed fields: an ImageView and a BodyMediumTextView under a
 * RelativeLayout root. Both inflate overloads inflate R.layout.item_product_editor_hints and hand
 * the result to bind. bind looks up each child by id and builds the holder only when every lookup
 * succeeds. A missing child ends in a NullPointerException that names that view's resource, and a
 * root that is not a RelativeLayout fails the cast in bind.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class ItemProductEditorHintsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView productEditorHintImageView;

    @NonNull
    public final BodyMediumTextView productEditorHintTextView;

    private ItemProductEditorHintsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView productEditorHintImageView,
            @NonNull BodyMediumTextView productEditorHintTextView) {
        this.rootView = rootView;
        this.productEditorHintImageView = productEditorHintImageView;
        this.productEditorHintTextView = productEditorHintTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductEditorHintsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id always
        // holds the last id tried, so it names the first missing view. For example, if the image
        // is found but the text view is not, id is still R.id.productEditorHintTextView when the
        // block exits.
        missingId: {
            id = R.id.productEditorHintImageView;
            ImageView productEditorHintImageView = ViewBindings.findChildViewById(rootView, id);
            if (productEditorHintImageView == null) {
                break missingId;
            }

            id = R.id.productEditorHintTextView;
            BodyMediumTextView productEditorHintTextView = ViewBindings.findChildViewById(rootView, id);
            if (productEditorHintTextView == null) {
                break missingId;
            }

            return new ItemProductEditorHintsBinding((RelativeLayout) rootView, productEditorHintImageView,
                    productEditorHintTextView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message ends with something like id/productEditorHintTextView rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProductEditorHintsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductEditorHintsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params can be generated, and attaching is done
        // by hand below. With attach-on-inflate, inflate would return the parent instead of the
        // inflated root, and bind would then search the wrong view. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_product_editor_hints, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
