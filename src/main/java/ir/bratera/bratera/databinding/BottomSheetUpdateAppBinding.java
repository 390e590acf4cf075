/*
 * Binds the update-app bottom sheet layout to typed fields: a root ConstraintLayout, two buttons,
 * an image, a spacer and three text views. Either inflate overload inflates the layout and then
 * calls bind. bind finds each view by id in a fixed order and builds the immutable binding only
 * when all seven views are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first absent view.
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
import ir.bratera.bratera.uikit.button.small.SmallTextButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButtonCenterIcon;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyMediumTextView;

public final class BottomSheetUpdateAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A single button fills the role named by both words of its field name; this class sets no
     * text or listener on it.
     */
    @NonNull
    public final SmallTextButton buttonMaybeLaterOrCloseApp;

    @NonNull
    public final XLargeFillButtonCenterIcon buttonUpdate;

    /**
     * Typed as AppCompatImageView, so a view with this id of an unrelated class fails the cast
     * inside bind.
     */
    @NonNull
    public final AppCompatImageView imageSvg;

    @NonNull
    public final View space;

    @NonNull
    public final BodyRegularTextView textDescription;

    @NonNull
    public final BodyRegularTextView textSubtitle;

    @NonNull
    public final ExtendBodyMediumTextView textTitle;

    /**
     * Reachable only from bind, which passes every view after checking it for null.
     */
    private BottomSheetUpdateAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmallTextButton buttonMaybeLaterOrCloseApp, @NonNull XLargeFillButtonCenterIcon buttonUpdate,
            @NonNull AppCompatImageView imageSvg, @NonNull View space,
            @NonNull BodyRegularTextView textDescription, @NonNull BodyRegularTextView textSubtitle,
            @NonNull ExtendBodyMediumTextView textTitle) {
        this.rootView = rootView;
        this.buttonMaybeLaterOrCloseApp = buttonMaybeLaterOrCloseApp;
        this.buttonUpdate = buttonUpdate;
        this.imageSvg = imageSvg;
        this.space = space;
        this.textDescription = textDescription;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and without parent LayoutParams; the caller decides where it goes.
     */
    @NonNull
    public static BottomSheetUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only shapes
        // the LayoutParams; the add happens in the branch below.
        View root = inflater.inflate(R.layout.bottom_sheet_update_app, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetUpdateAppBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the throw after the block can name the view that
        // broke out.
        int id;
        // A break from this labelled block means one view was not found; the normal exit is the
        // return at its end.
        missingId: {
            id = R.id.buttonMaybeLaterOrCloseApp;
            SmallTextButton buttonMaybeLaterOrCloseApp = ViewBindings.findChildViewById(rootView, id);
            if (buttonMaybeLaterOrCloseApp == null) {
                break missingId;
            }

            id = R.id.buttonUpdate;
            XLargeFillButtonCenterIcon buttonUpdate = ViewBindings.findChildViewById(rootView, id);
            if (buttonUpdate == null) {
                break missingId;
            }

            id = R.id.imageSvg;
            AppCompatImageView imageSvg = ViewBindings.findChildViewById(rootView, id);
            if (imageSvg == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.textDescription;
            BodyRegularTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.textSubtitle;
            BodyRegularTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.textTitle;
            ExtendBodyMediumTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws after all the lookups have
            // passed.
            return new BottomSheetUpdateAppBinding((ConstraintLayout) rootView,
                    buttonMaybeLaterOrCloseApp, buttonUpdate, imageSvg, space, textDescription,
                    textSubtitle, textTitle);
        }
        // getResourceName gives the package-qualified name, such as
        // ir.bratera.bratera:id/imageSvg, so the message identifies the view by name rather than
        // by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
