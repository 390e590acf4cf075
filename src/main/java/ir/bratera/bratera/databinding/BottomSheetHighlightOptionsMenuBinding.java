/*
 * Binds the bottom_sheet_highlight_options_menu layout: a LinearLayoutCompat root and two required
 * MaterialTextView children. inflate hands off to bind, which returns an instance only when both
 * children are found. Otherwise bind throws a NullPointerException carrying the missing id's
 * resource name.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class BottomSheetHighlightOptionsMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView textDeleteHighlight;

    @NonNull
    public final MaterialTextView textEditHighlight;

    private BottomSheetHighlightOptionsMenuBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialTextView textDeleteHighlight,
            @NonNull MaterialTextView textEditHighlight) {
        this.rootView = rootView;
        this.textDeleteHighlight = textDeleteHighlight;
        this.textEditHighlight = textEditHighlight;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetHighlightOptionsMenuBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetHighlightOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false, so the parent only provides layout params. The view is added
        // by hand below when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_highlight_options_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetHighlightOptionsMenuBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in field order. If both children are absent, id still holds
        // R.id.text_delete_highlight, because the first failed lookup breaks out at once.
        missingId: {
            id = R.id.text_delete_highlight;
            MaterialTextView textDeleteHighlight = ViewBindings.findChildViewById(rootView, id);
            if (textDeleteHighlight == null) {
                break missingId;
            }

            id = R.id.text_edit_highlight;
            MaterialTextView textEditHighlight = ViewBindings.findChildViewById(rootView, id);
            if (textEditHighlight == null) {
                break missingId;
            }

            // The cast needs the root itself to be a LinearLayoutCompat. findChildViewById
            // searches the root's descendants, not the root view itself.
            return new BottomSheetHighlightOptionsMenuBinding((LinearLayoutCompat) rootView,
                    textDeleteHighlight, textEditHighlight);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message ends
        // in, for example, id/text_edit_highlight.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
