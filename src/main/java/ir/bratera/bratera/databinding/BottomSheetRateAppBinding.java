/*
 * Holds typed references to the views of the rate-app bottom sheet layout: a root
 * ConstraintLayout, three buttons, an icon, five star images, five star layouts, a spacer and two
 * text views. A caller can inflate the layout through either inflate overload, or pass an already
 * inflated view to bind. Both routes end in bind, which looks up each view by id and fills the
 * final fields through the private constructor. If any id is absent, no instance is built and a
 * NullPointerException names the first missing resource.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.small.SmallTextButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyBoldTextView;

/**
 * Instances cannot change after construction, so every public field points at the same view for
 * the binding's whole life.
 */
public final class BottomSheetRateAppBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as its concrete
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmallTextButton buttonDontDisplayAgain;

    @NonNull
    public final XLargeOutlinedButton buttonMaybeLater;

    @NonNull
    public final XLargeFillButton buttonSubmit;

    @NonNull
    public final ShapeableImageView imageIcon;

    /**
     * Each imageStarN and each layoutStarN is found by its own id, so every image and every layout
     * must be present separately for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView imageStar1;

    @NonNull
    public final AppCompatImageView imageStar2;

    @NonNull
    public final AppCompatImageView imageStar3;

    @NonNull
    public final AppCompatImageView imageStar4;

    @NonNull
    public final AppCompatImageView imageStar5;

    @NonNull
    public final RelativeLayout layoutStar1;

    @NonNull
    public final RelativeLayout layoutStar2;

    @NonNull
    public final RelativeLayout layoutStar3;

    @NonNull
    public final RelativeLayout layoutStar4;

    @NonNull
    public final RelativeLayout layoutStar5;

    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View space;

    @NonNull
    public final BodyRegularTextView textError;

    @NonNull
    public final ExtendBodyBoldTextView textTitle;

    /**
     * Private, so bind is the only way to obtain an instance, and every field is non-null by the
     * time a caller sees one.
     */
    private BottomSheetRateAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmallTextButton buttonDontDisplayAgain,
            @NonNull XLargeOutlinedButton buttonMaybeLater, @NonNull XLargeFillButton buttonSubmit,
            @NonNull ShapeableImageView imageIcon, @NonNull AppCompatImageView imageStar1,
            @NonNull AppCompatImageView imageStar2, @NonNull AppCompatImageView imageStar3,
            @NonNull AppCompatImageView imageStar4, @NonNull AppCompatImageView imageStar5,
            @NonNull RelativeLayout layoutStar1, @NonNull RelativeLayout layoutStar2,
            @NonNull RelativeLayout layoutStar3, @NonNull RelativeLayout layoutStar4,
            @NonNull RelativeLayout layoutStar5, @NonNull View space,
            @NonNull BodyRegularTextView textError, @NonNull ExtendBodyBoldTextView textTitle) {
        this.rootView = rootView;
        this.buttonDontDisplayAgain = buttonDontDisplayAgain;
        this.buttonMaybeLater = buttonMaybeLater;
        this.buttonSubmit = buttonSubmit;
        this.imageIcon = imageIcon;
        this.imageStar1 = imageStar1;
        this.imageStar2 = imageStar2;
        this.imageStar3 = imageStar3;
        this.imageStar4 = imageStar4;
        this.imageStar5 = imageStar5;
        this.layoutStar1 = layoutStar1;
        this.layoutStar2 = layoutStar2;
        this.layoutStar3 = layoutStar3;
        this.layoutStar4 = layoutStar4;
        this.layoutStar5 = layoutStar5;
        this.space = space;
        this.textError = textError;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root gets no parent-derived LayoutParams and
     * the caller must add it to a container itself.
     */
    @NonNull
    public static BottomSheetRateAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetRateAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams that match the parent's
        // type; attachment is left false here and done by addView below, so the view is added at
        // most once.
        View root = inflater.inflate(R.layout.bottom_sheet_rate_app, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout whose descendants carry all the ids looked up
     * below.
     */
    @NonNull
    public static BottomSheetRateAppBinding bind(@NonNull View rootView) {
        // Declared outside the block and updated before every lookup, so after a break it still
        // holds the id that failed.
        int id;
        // Any break skips the return at the end of this block and falls through to the throw after
        // it.
        missingId: {
            id = R.id.buttonDontDisplayAgain;
            // findChildViewById searches the views below rootView; its generic result is cast at
            // this assignment, so a view of another class with this id raises ClassCastException
            // instead of the missing-view error.
            SmallTextButton buttonDontDisplayAgain = ViewBindings.findChildViewById(rootView, id);
            if (buttonDontDisplayAgain == null) {
                break missingId;
            }

            id = R.id.buttonMaybeLater;
            XLargeOutlinedButton buttonMaybeLater = ViewBindings.findChildViewById(rootView, id);
            if (buttonMaybeLater == null) {
                break missingId;
            }

            id = R.id.buttonSubmit;
            XLargeFillButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            ShapeableImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.imageStar1;
            AppCompatImageView imageStar1 = ViewBindings.findChildViewById(rootView, id);
            if (imageStar1 == null) {
                break missingId;
            }

            id = R.id.imageStar2;
            AppCompatImageView imageStar2 = ViewBindings.findChildViewById(rootView, id);
            if (imageStar2 == null) {
                break missingId;
            }

            id = R.id.imageStar3;
            AppCompatImageView imageStar3 = ViewBindings.findChildViewById(rootView, id);
            if (imageStar3 == null) {
                break missingId;
            }

            id = R.id.imageStar4;
            AppCompatImageView imageStar4 = ViewBindings.findChildViewById(rootView, id);
            if (imageStar4 == null) {
                break missingId;
            }

            id = R.id.imageStar5;
            AppCompatImageView imageStar5 = ViewBindings.findChildViewById(rootView, id);
            if (imageStar5 == null) {
                break missingId;
            }

            id = R.id.layoutStar1;
            RelativeLayout layoutStar1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutStar1 == null) {
                break missingId;
            }

            id = R.id.layoutStar2;
            RelativeLayout layoutStar2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutStar2 == null) {
                break missingId;
            }

            id = R.id.layoutStar3;
            RelativeLayout layoutStar3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutStar3 == null) {
                break missingId;
            }

            id = R.id.layoutStar4;
            RelativeLayout layoutStar4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutStar4 == null) {
                break missingId;
            }

            id = R.id.layoutStar5;
            RelativeLayout layoutStar5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutStar5 == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.textError;
            BodyRegularTextView textError = ViewBindings.findChildViewById(rootView, id);
            if (textError == null) {
                break missingId;
            }

            id = R.id.textTitle;
            ExtendBodyBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded; a root of any other type fails
            // here with ClassCastException.
            return new BottomSheetRateAppBinding((ConstraintLayout) rootView, buttonDontDisplayAgain,
                    buttonMaybeLater, buttonSubmit, imageIcon, imageStar1, imageStar2, imageStar3,
                    imageStar4, imageStar5, layoutStar1, layoutStar2, layoutStar3, layoutStar4,
                    layoutStar5, space, textError, textTitle);
        }
        // Turns the numeric id into its full resource name, of the form
        // ir.bratera.bratera:id/textTitle when textTitle is the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported; if both imageStar3 and textError
        // were absent, the message would name imageStar3.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
