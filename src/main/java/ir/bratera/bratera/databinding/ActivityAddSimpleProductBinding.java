/*
 * View binding for the activity_add_simple_product layout: inflate builds the view tree, and bind
 * looks up its two required children, throwing if either is absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.signupjourney.presention.widget.CaptionToolbarView;

public final class ActivityAddSimpleProductBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CaptionToolbarView ctv;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which checks that both children are non-null
     * first.
     */
    private ActivityAddSimpleProductBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull CaptionToolbarView ctv) {
        this.rootView = rootView;
        this.container = container;
        this.ctv = ctv;
    }

    @NonNull
    public static ActivityAddSimpleProductBinding bind(@NonNull View view) {
        // i is set before each lookup so that the exception below names whichever view was missing
        // first.
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.ctv;
            CaptionToolbarView captionToolbarView = (CaptionToolbarView) ViewBindings.findChildViewById(view, i);
            if (captionToolbarView != null) {
                // The view passed in must itself be a LinearLayout, or this cast throws
                // ClassCastException.
                return new ActivityAddSimpleProductBinding((LinearLayout) view, frameLayout, captionToolbarView);
            }
        }
        // Reached when either lookup returns null; for example, if container exists but ctv does
        // not, i holds R.id.ctv and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityAddSimpleProductBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAddSimpleProductBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated with attachToParent false so that bind receives the inflated view
        // itself; attaching is done by hand below, which needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.activity_add_simple_product, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
