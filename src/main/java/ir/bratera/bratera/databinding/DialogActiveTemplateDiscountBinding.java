/*
 * View binding for dialog_active_template_discount that resolves a close image, a confirm text
 * view of the project's bold type and two Material text views for title and message under a
 * CardView root. Inflating goes through bind, which checks the children one by one and throws for
 * the first missing id, so a binding is returned only when all four exist.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class DialogActiveTemplateDiscountBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageCloseDialog;

    @NonNull
    public final BoldTextView textConfirm;

    @NonNull
    public final MaterialTextView textMessage;

    @NonNull
    public final MaterialTextView textTitle;

    private DialogActiveTemplateDiscountBinding(@NonNull CardView rootView,
            @NonNull ImageView imageCloseDialog, @NonNull BoldTextView textConfirm,
            @NonNull MaterialTextView textMessage, @NonNull MaterialTextView textTitle) {
        this.rootView = rootView;
        this.imageCloseDialog = imageCloseDialog;
        this.textConfirm = textConfirm;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActiveTemplateDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActiveTemplateDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params still apply; addView runs only
        // when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_active_template_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActiveTemplateDiscountBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run imageCloseDialog, textConfirm, textMessage, textTitle; a break carries
        // the id of the first one not found, and the later ones are skipped.
        missingId: {
            id = R.id.imageCloseDialog;
            ImageView imageCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (imageCloseDialog == null) {
                break missingId;
            }

            id = R.id.textConfirm;
            // The found view is cast to BoldTextView by the generic lookup; a view of an unrelated
            // class under this id throws ClassCastException.
            BoldTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
            if (textConfirm == null) {
                break missingId;
            }

            id = R.id.textMessage;
            MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.textTitle;
            // textTitle is a MaterialTextView here, unlike DialogBulkMessageActionBinding, whose
            // textTitle is a BoldTextView.
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when all four children exist; the root cast assumes the dialog layout's
            // top view is a CardView.
            return new DialogActiveTemplateDiscountBinding((CardView) rootView, imageCloseDialog,
                    textConfirm, textMessage, textTitle);
        }
        // For example, if textMessage is missing, id is R.id.textMessage at this point and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
