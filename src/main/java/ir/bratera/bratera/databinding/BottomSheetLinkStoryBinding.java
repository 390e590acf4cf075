/*
 * Binds the bottom_sheet_link_story layout, holding its ConstraintLayout root and seven required
 * children. These include project widget classes (two text fields, a text link, a divider, a bold
 * text view) along with a MaterialButton and an ImageView. Data flows one way: inflate produces
 * the view, bind resolves each child by id and passes them to the private constructor, and the
 * caller reads the public fields. No state is shared beyond these final references, and a missing
 * child stops bind with a NullPointerException.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.Divider;
import ir.bratera.bratera.uikit.textfield.SimpleTextField;
import ir.bratera.bratera.uikit.textfield.UrlTextField;
import ir.bratera.bratera.uikit.textlink.DefaultTextLink;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class BottomSheetLinkStoryBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. The instance keeps no other state beside the child
     * references.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton applyButton;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final Divider div;

    @NonNull
    public final UrlTextField linkTextField;

    @NonNull
    public final DefaultTextLink previewLinkTextView;

    @NonNull
    public final SimpleTextField titleTextField;

    @NonNull
    public final BoldTextView titleTextView;

    private BottomSheetLinkStoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton applyButton, @NonNull ImageView closeImageView,
            @NonNull Divider div, @NonNull UrlTextField linkTextField,
            @NonNull DefaultTextLink previewLinkTextView, @NonNull SimpleTextField titleTextField,
            @NonNull BoldTextView titleTextView) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.closeImageView = closeImageView;
        this.div = div;
        this.linkTextField = linkTextField;
        this.previewLinkTextView = previewLinkTextView;
        this.titleTextField = titleTextField;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetLinkStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and attachToParent false; the returned root carries no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetLinkStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater on purpose. Attaching is done afterward with addView, so
        // bind always receives the layout's own root and not the parent. That holds even when the
        // view is attached.
        View root = inflater.inflate(R.layout.bottom_sheet_link_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetLinkStoryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the return and reach the single shared
        // throw below, so the throw is not repeated seven times.
        missingId: {
            id = R.id.applyButton;
            MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.div;
            Divider div = ViewBindings.findChildViewById(rootView, id);
            if (div == null) {
                break missingId;
            }

            id = R.id.linkTextField;
            // The generic lookup casts the match to UrlTextField on assignment. The layout's view
            // with this id must be that class, or a ClassCastException escapes instead of the
            // missing-id error.
            UrlTextField linkTextField = ViewBindings.findChildViewById(rootView, id);
            if (linkTextField == null) {
                break missingId;
            }

            id = R.id.previewLinkTextView;
            DefaultTextLink previewLinkTextView = ViewBindings.findChildViewById(rootView, id);
            if (previewLinkTextView == null) {
                break missingId;
            }

            id = R.id.titleTextField;
            SimpleTextField titleTextField = ViewBindings.findChildViewById(rootView, id);
            if (titleTextField == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            BoldTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Only reached when none of the seven lookups broke out, so every constructor argument
            // is non-null.
            return new BottomSheetLinkStoryBinding((ConstraintLayout) rootView, applyButton,
                    closeImageView, div, linkTextField, previewLinkTextView, titleTextField,
                    titleTextView);
        }
        // Converts the failed int id to its full resource name for the message, for example one
        // ending in id/titleTextView when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
