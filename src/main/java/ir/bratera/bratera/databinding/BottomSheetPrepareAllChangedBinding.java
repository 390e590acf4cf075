/*
 * Binds the bottom_sheet_prepare_all_changed layout, keeping its ConstraintLayout root and seven
 * required children as final public fields. The children are two project button classes, a
 * divider, a close image, a LinearLayoutCompat header and two project text views. Control passes
 * from inflate to bind to the private constructor. bind checks the children in a fixed order and
 * throws a NullPointerException naming the first absent id, so an instance exists only when every
 * field refers to a real view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.Divider;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class BottomSheetPrepareAllChangedBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind's cast means any view passed there must be a ConstraintLayout
     * or bind fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ExtendBodyRegularTextView bodyMediumTextView;

    @NonNull
    public final XLargeOutlinedButton buttonCancel;

    @NonNull
    public final XLargeFillButton buttonYes;

    @NonNull
    public final Divider dividerButton;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final LinearLayoutCompat layHeader;

    @NonNull
    public final BodyBoldTextView textTitle;

    private BottomSheetPrepareAllChangedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendBodyRegularTextView bodyMediumTextView,
            @NonNull XLargeOutlinedButton buttonCancel, @NonNull XLargeFillButton buttonYes,
            @NonNull Divider dividerButton, @NonNull AppCompatImageView imageClose,
            @NonNull LinearLayoutCompat layHeader, @NonNull BodyBoldTextView textTitle) {
        this.rootView = rootView;
        this.bodyMediumTextView = bodyMediumTextView;
        this.buttonCancel = buttonCancel;
        this.buttonYes = buttonYes;
        this.dividerButton = dividerButton;
        this.imageClose = imageClose;
        this.layHeader = layHeader;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPrepareAllChangedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; attaching getRoot is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPrepareAllChangedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. The explicit addView below attaches
        // when requested, and it needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.bottom_sheet_prepare_all_changed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPrepareAllChangedBinding bind(@NonNull View rootView) {
        int id;
        // Exiting this block by break skips the return and reaches the shared throw, with id
        // holding whichever lookup failed first.
        missingId: {
            id = R.id.bodyMediumTextView;
            // The generic lookup casts to ExtendBodyRegularTextView on assignment. A view of a
            // different class under this id raises ClassCastException, not the missing-id error.
            ExtendBodyRegularTextView bodyMediumTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyMediumTextView == null) {
                break missingId;
            }

            id = R.id.button_cancel;
            XLargeOutlinedButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.button_yes;
            XLargeFillButton buttonYes = ViewBindings.findChildViewById(rootView, id);
            if (buttonYes == null) {
                break missingId;
            }

            id = R.id.divider_button;
            Divider dividerButton = ViewBindings.findChildViewById(rootView, id);
            if (dividerButton == null) {
                break missingId;
            }

            id = R.id.image_close;
            AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.lay_header;
            // layHeader is found by searching the root's descendants, so views nested inside it,
            // such as the title, can still be found directly from rootView.
            LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
            if (layHeader == null) {
                break missingId;
            }

            id = R.id.text_title;
            BodyBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Only reached when all seven lookups succeeded, which upholds the @NonNull contract
            // on every public field.
            return new BottomSheetPrepareAllChangedBinding((ConstraintLayout) rootView,
                    bodyMediumTextView, buttonCancel, buttonYes, dividerButton, imageClose,
                    layHeader, textTitle);
        }
        // With only image_close missing, id is R.id.image_close here, and the message ends in
        // id/image_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
