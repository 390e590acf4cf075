/*
 * Maps the retry-upload bottom sheet layout onto six typed view fields plus its ConstraintLayout
 * root. inflate creates the view tree and delegates to bind. bind checks each id in turn and
 * constructs the binding only when every one resolves. The first id that does not resolve ends the
 * lookup, and a NullPointerException names that resource.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.Divider;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class BottomsheetRetryUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final XLargeOutlinedButton buttonCancel;

    @NonNull
    public final XLargeFillButton buttonOk;

    /**
     * Divider is a project view class; bind requires the view with id divider_button to be of this
     * type.
     */
    @NonNull
    public final Divider dividerButton;

    @NonNull
    public final AppCompatImageView imgErrorIls;

    @NonNull
    public final View space;

    @NonNull
    public final ExtendBodyRegularTextView txtErrors;

    /**
     * Only bind calls this, so no field can be null once a binding exists.
     */
    private BottomsheetRetryUploadBinding(@NonNull ConstraintLayout rootView,
            @NonNull XLargeOutlinedButton buttonCancel, @NonNull XLargeFillButton buttonOk,
            @NonNull Divider dividerButton, @NonNull AppCompatImageView imgErrorIls,
            @NonNull View space, @NonNull ExtendBodyRegularTextView txtErrors) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.dividerButton = dividerButton;
        this.imgErrorIls = imgErrorIls;
        this.space = space;
        this.txtErrors = txtErrors;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment.
     */
    @NonNull
    public static BottomsheetRetryUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetRetryUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams here; attaching happens separately, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.bottomsheet_retry_upload, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetRetryUploadBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block, and control then reaches the throw with id
        // still set to the failing lookup.
        missingId: {
            // Layout ids use underscores while fields use camel case; for example, button_cancel
            // maps to buttonCancel and img_error_ils maps to imgErrorIls.
            id = R.id.button_cancel;
            XLargeOutlinedButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.button_ok;
            XLargeFillButton buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.divider_button;
            Divider dividerButton = ViewBindings.findChildViewById(rootView, id);
            if (dividerButton == null) {
                break missingId;
            }

            id = R.id.img_error_ils;
            AppCompatImageView imgErrorIls = ViewBindings.findChildViewById(rootView, id);
            if (imgErrorIls == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.txt_errors;
            ExtendBodyRegularTextView txtErrors = ViewBindings.findChildViewById(rootView, id);
            if (txtErrors == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException here.
            return new BottomsheetRetryUploadBinding((ConstraintLayout) rootView, buttonCancel,
                    buttonOk, dividerButton, imgErrorIls, space, txtErrors);
        }
        // Converts the failing id into a readable name, for example
        // ir.bratera.bratera:id/txt_errors when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
