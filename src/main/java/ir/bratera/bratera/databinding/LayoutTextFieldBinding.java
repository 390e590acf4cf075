/*
 * Binds the views of the text-field layout to typed fields, so callers can reach the input box,
 * header, hint, required and optional labels, three message rows with their dot icons, the length
 * counter, the read-only text and icon, and the side icon, text, link and separator without
 * searching for them. Each inflate overload builds the view tree and passes its root to bind. Bind
 * looks up every child by id and builds the object only when all of them are present. Otherwise it
 * throws and names the first id it could not find. Once built, an object only hands out the views
 * it was given and never looks them up again.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionMediumTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyBoldTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyRegularTextView;

/**
 * Holds one reference to each view of a single inflated text-field tree. Fields are final and are
 * filled once by the constructor, so a new tree needs a new binding from bind or inflate.
 */
public final class LayoutTextFieldBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot. It is the same object as layoutRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etInput;

    @NonNull
    public final AppCompatImageView ivMessage2Dot;

    @NonNull
    public final AppCompatImageView ivMessage3Dot;

    @NonNull
    public final AppCompatImageView ivMessageDot;

    @NonNull
    public final AppCompatImageView ivMessageIcon;

    @NonNull
    public final AppCompatImageView ivReadOnlyIcon;

    @NonNull
    public final AppCompatImageView ivSideIcon;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final ConstraintLayout layoutInput;

    /**
     * The root itself, cast rather than looked up by id. Code that uses layoutRoot and code that
     * uses getRoot touch the same view.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final BodyMediumTextView tvHeader;

    @NonNull
    public final ExtendBodyRegularTextView tvHint;

    @NonNull
    public final CaptionMediumTextView tvLength;

    @NonNull
    public final CaptionMediumTextView tvMessage;

    @NonNull
    public final CaptionMediumTextView tvMessage2;

    @NonNull
    public final CaptionMediumTextView tvMessage3;

    @NonNull
    public final BodyMediumTextView tvOptional;

    @NonNull
    public final ExtendBodyBoldTextView tvReadOnlyText;

    @NonNull
    public final ExtendBodyRegularTextView tvRequired;

    @NonNull
    public final BodyRegularTextView tvSideText;

    @NonNull
    public final BodyRegularTextView tvSideUrl;

    @NonNull
    public final View viewSideSeparator;

    /**
     * Private, so bind is the only way to create an instance, and it calls this only after every
     * lookup has returned a non-null view.
     */
    private LayoutTextFieldBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etInput,
            @NonNull AppCompatImageView ivMessage2Dot, @NonNull AppCompatImageView ivMessage3Dot,
            @NonNull AppCompatImageView ivMessageDot, @NonNull AppCompatImageView ivMessageIcon,
            @NonNull AppCompatImageView ivReadOnlyIcon, @NonNull AppCompatImageView ivSideIcon,
            @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutInput,
            @NonNull ConstraintLayout layoutRoot, @NonNull BodyMediumTextView tvHeader,
            @NonNull ExtendBodyRegularTextView tvHint, @NonNull CaptionMediumTextView tvLength,
            @NonNull CaptionMediumTextView tvMessage, @NonNull CaptionMediumTextView tvMessage2,
            @NonNull CaptionMediumTextView tvMessage3, @NonNull BodyMediumTextView tvOptional,
            @NonNull ExtendBodyBoldTextView tvReadOnlyText, @NonNull ExtendBodyRegularTextView tvRequired,
            @NonNull BodyRegularTextView tvSideText, @NonNull BodyRegularTextView tvSideUrl,
            @NonNull View viewSideSeparator) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivMessage2Dot = ivMessage2Dot;
        this.ivMessage3Dot = ivMessage3Dot;
        this.ivMessageDot = ivMessageDot;
        this.ivMessageIcon = ivMessageIcon;
        this.ivReadOnlyIcon = ivReadOnlyIcon;
        this.ivSideIcon = ivSideIcon;
        this.layoutHeader = layoutHeader;
        this.layoutInput = layoutInput;
        this.layoutRoot = layoutRoot;
        this.tvHeader = tvHeader;
        this.tvHint = tvHint;
        this.tvLength = tvLength;
        this.tvMessage = tvMessage;
        this.tvMessage2 = tvMessage2;
        this.tvMessage3 = tvMessage3;
        this.tvOptional = tvOptional;
        this.tvReadOnlyText = tvReadOnlyText;
        this.tvRequired = tvRequired;
        this.tvSideText = tvSideText;
        this.tvSideUrl = tvSideUrl;
        this.viewSideSeparator = viewSideSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the new tree is left detached and the caller must add getRoot to
     * a container.
     */
    @NonNull
    public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always turned off here, and the root is added by hand below instead. The
        // parent, when given, is still passed so the root's layout parameters are built for that
        // parent's type. Passing attachToParent as true requires a non-null parent, because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.layout_text_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so inflated and existing trees go through the same checks.
        return bind(root);
    }

    @NonNull
    public static LayoutTextFieldBinding bind(@NonNull View rootView) {
        // Each lookup sets id first. After a break it still holds the id that failed, which the
        // message below reports.
        int id;
        // Any failed lookup breaks out of this block. Lookups run in the order written, so when
        // several views are missing, only the first one in that order is reported.
        missingId: {
            id = R.id.etInput;
            // Searches the descendants of rootView, not rootView itself, and returns null when no
            // view carries the id.
            AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.ivMessage2Dot;
            AppCompatImageView ivMessage2Dot = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage2Dot == null) {
                break missingId;
            }

            id = R.id.ivMessage3Dot;
            AppCompatImageView ivMessage3Dot = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage3Dot == null) {
                break missingId;
            }

            id = R.id.ivMessageDot;
            AppCompatImageView ivMessageDot = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageDot == null) {
                break missingId;
            }

            id = R.id.ivMessageIcon;
            AppCompatImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageIcon == null) {
                break missingId;
            }

            id = R.id.ivReadOnlyIcon;
            AppCompatImageView ivReadOnlyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivReadOnlyIcon == null) {
                break missingId;
            }

            id = R.id.ivSideIcon;
            AppCompatImageView ivSideIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSideIcon == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layoutInput;
            ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with a ClassCastException, not with
            // the missing-view exception below.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.tvHeader;
            BodyMediumTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvHint;
            ExtendBodyRegularTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvLength;
            CaptionMediumTextView tvLength = ViewBindings.findChildViewById(rootView, id);
            if (tvLength == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            CaptionMediumTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvMessage2;
            CaptionMediumTextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage2 == null) {
                break missingId;
            }

            id = R.id.tvMessage3;
            CaptionMediumTextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage3 == null) {
                break missingId;
            }

            id = R.id.tvOptional;
            BodyMediumTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
            if (tvOptional == null) {
                break missingId;
            }

            id = R.id.tvReadOnlyText;
            ExtendBodyBoldTextView tvReadOnlyText = ViewBindings.findChildViewById(rootView, id);
            if (tvReadOnlyText == null) {
                break missingId;
            }

            id = R.id.tvRequired;
            ExtendBodyRegularTextView tvRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvRequired == null) {
                break missingId;
            }

            id = R.id.tvSideText;
            BodyRegularTextView tvSideText = ViewBindings.findChildViewById(rootView, id);
            if (tvSideText == null) {
                break missingId;
            }

            id = R.id.tvSideUrl;
            BodyRegularTextView tvSideUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvSideUrl == null) {
                break missingId;
            }

            id = R.id.viewSideSeparator;
            View viewSideSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSideSeparator == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded, so every field of the new object is
            // non-null.
            return new LayoutTextFieldBinding((ConstraintLayout) rootView, etInput, ivMessage2Dot, ivMessage3Dot,
                    ivMessageDot, ivMessageIcon, ivReadOnlyIcon, ivSideIcon, layoutHeader, layoutInput, layoutRoot,
                    tvHeader, tvHint, tvLength, tvMessage, tvMessage2, tvMessage3, tvOptional, tvReadOnlyText,
                    tvRequired, tvSideText, tvSideUrl, viewSideSeparator);
        }
        // Turns the numeric id into its resource name, in the form package:type/entry. A missing
        // etInput would therefore show a message ending in id/etInput. An id with no resource name
        // would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so callers see the missing view at bind time rather
        // than at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
