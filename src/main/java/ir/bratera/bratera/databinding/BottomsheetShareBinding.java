/*
 * Wraps the share bottom sheet layout: its ConstraintLayout root, a list of sharing methods, a
 * spacer and a title. inflate builds the view tree and hands it to bind, which checks for three
 * ids in order. bind returns a binding only when all three are present, and otherwise throws a
 * NullPointerException naming the missing one.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;

public final class BottomsheetShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the RecyclerView itself is exposed; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvSharingMethods;

    @NonNull
    public final View space;

    @NonNull
    public final BodyBoldTextView tvTitle;

    private BottomsheetShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvSharingMethods, @NonNull View space,
            @NonNull BodyBoldTextView tvTitle) {
        this.rootView = rootView;
        this.rvSharingMethods = rvSharingMethods;
        this.space = space;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the view is added at most once, by the addView call below.
        View root = inflater.inflate(R.layout.bottomsheet_share, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetShareBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it naming the view that was not
        // found.
        missingId: {
            id = R.id.rvSharingMethods;
            RecyclerView rvSharingMethods = ViewBindings.findChildViewById(rootView, id);
            if (rvSharingMethods == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BodyBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new BottomsheetShareBinding((ConstraintLayout) rootView, rvSharingMethods, space,
                    tvTitle);
        }
        // If both space and tvTitle were absent, only space would be named, because it is looked
        // up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
