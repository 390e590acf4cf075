/*
 * Holds typed references to the five required children of the bottom_sheet_have_variation_info
 * layout, plus its ConstraintLayout root. Both inflate overloads end in bind. bind looks up every
 * child by id and builds an instance only when all of them are found, so callers can use the
 * public fields without null checks. If a child is missing, bind throws a NullPointerException
 * that names the first absent id. The fields are final and are set once by the private
 * constructor.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.CustomButtonLayout;

public final class BottomSheetHaveVariationInfoBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. bind casts the passed view to ConstraintLayout, so a
     * root of any other class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomButtonLayout btnOk;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatImageView line;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final View view;

    private BottomSheetHaveVariationInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomButtonLayout btnOk, @NonNull AppCompatTextView description,
            @NonNull AppCompatImageView line, @NonNull AppCompatTextView title, @NonNull View view) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.description = description;
        this.line = line;
        this.title = title;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetHaveVariationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetHaveVariationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag is fixed to false and the view is added by hand below. The
        // parent still supplies layout params, and it must be non-null when attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(R.layout.bottom_sheet_have_variation_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetHaveVariationInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first child
        // not found. For example, with btnOk present and description absent, id is
        // R.id.description when the block exits.
        missingId: {
            id = R.id.btnOk;
            CustomButtonLayout btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.line;
            AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new BottomSheetHaveVariationInfoBinding((ConstraintLayout) rootView, btnOk,
                    description, line, title, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
