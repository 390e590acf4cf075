/*
 * Wraps the bottom_sheet_highlight_select layout, exposing its ConstraintLayout root plus two
 * buttons, a progress bar, a RecyclerView and a title text view as final public fields. Callers
 * get an instance from either inflate overload, or from bind on a view that is already inflated.
 * Every path finishes in bind, which checks each child before calling the private constructor. A
 * layout that only partly matches therefore never yields an instance; it raises a
 * NullPointerException naming the absent id instead.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class BottomSheetHighlightSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonCancel;

    @NonNull
    public final MaterialButton buttonYes;

    @NonNull
    public final ProgressBar progressLoadingHighlight;

    @NonNull
    public final RecyclerView recyclerHighlights;

    @NonNull
    public final MaterialTextView textTitle;

    private BottomSheetHighlightSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonYes,
            @NonNull ProgressBar progressLoadingHighlight, @NonNull RecyclerView recyclerHighlights,
            @NonNull MaterialTextView textTitle) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonYes = buttonYes;
        this.progressLoadingHighlight = progressLoadingHighlight;
        this.recyclerHighlights = recyclerHighlights;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetHighlightSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot into a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetHighlightSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. The parent, if given, only supplies layout
        // params unless attachToParent asks for the explicit addView below.
        View root = inflater.inflate(R.layout.bottom_sheet_highlight_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetHighlightSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_cancel;
            // findChildViewById is generic, so its result is cast to MaterialButton on assignment.
            // A view of another class under this id throws ClassCastException rather than breaking
            // out to the missing-id path.
            MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.button_yes;
            MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
            if (buttonYes == null) {
                break missingId;
            }

            id = R.id.progress_loading_highlight;
            ProgressBar progressLoadingHighlight = ViewBindings.findChildViewById(rootView, id);
            if (progressLoadingHighlight == null) {
                break missingId;
            }

            id = R.id.recycler_highlights;
            RecyclerView recyclerHighlights = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHighlights == null) {
                break missingId;
            }

            id = R.id.text_title;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null, which is what keeps the
            // @NonNull annotations on the fields true.
            return new BottomSheetHighlightSelectBinding((ConstraintLayout) rootView, buttonCancel,
                    buttonYes, progressLoadingHighlight, recyclerHighlights, textTitle);
        }
        // id holds the value from the last assignment that ran, which is the failed lookup. With
        // only recycler_highlights missing, the message ends in id/recycler_highlights.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
