/*
 * View binding for dialog_bulk_message_action that resolves six children of a CardView root: two
 * bold text buttons, a status image, a plain separator view, a Material description text and a
 * bold title. The inflate overloads build the view and then call bind, which looks each child up
 * in a fixed order and throws for the first one absent, so every field of a returned binding is
 * non-null.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class DialogBulkMessageActionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final BoldTextView buttonNegative;

    @NonNull
    public final BoldTextView buttonPositive;

    @NonNull
    public final AppCompatImageView imageActionStatus;

    /**
     * Typed as a plain View, so any view class under the separator id is accepted and no cast can
     * fail for it.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final MaterialTextView textDesc;

    @NonNull
    public final BoldTextView textTitle;

    private DialogBulkMessageActionBinding(@NonNull CardView rootView,
            @NonNull BoldTextView buttonNegative, @NonNull BoldTextView buttonPositive,
            @NonNull AppCompatImageView imageActionStatus, @NonNull View separator,
            @NonNull MaterialTextView textDesc, @NonNull BoldTextView textTitle) {
        this.rootView = rootView;
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.imageActionStatus = imageActionStatus;
        this.separator = separator;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBulkMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBulkMessageActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params are used, then added only when
        // attachToParent is true; a null parent with true throws at addView.
        View root = inflater.inflate(R.layout.dialog_bulk_message_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBulkMessageActionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run buttonNegative, buttonPositive, imageActionStatus, separator, textDesc,
        // textTitle; id is set before each one, so it names the failing view when the block is
        // left.
        missingId: {
            id = R.id.buttonNegative;
            BoldTextView buttonNegative = ViewBindings.findChildViewById(rootView, id);
            if (buttonNegative == null) {
                break missingId;
            }

            id = R.id.buttonPositive;
            BoldTextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositive == null) {
                break missingId;
            }

            id = R.id.imageActionStatus;
            // The lookup casts to AppCompatImageView; a view of an incompatible class under this
            // id throws ClassCastException instead of reaching the missing-id path.
            AppCompatImageView imageActionStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageActionStatus == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.textDesc;
            MaterialTextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.textTitle;
            // The last lookup; if the first five succeed and this one fails, the message names
            // textTitle.
            BoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Every child has been found; the root cast assumes the dialog layout's top view is a
            // CardView.
            return new DialogBulkMessageActionBinding((CardView) rootView, buttonNegative,
                    buttonPositive, imageActionStatus, separator, textDesc, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name of the failed id is appended to the message so the exception says
        // which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
