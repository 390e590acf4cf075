/*
 * Holds typed references to the children of the fragment_vendor_menu layout, whose root must be a
 * LinearLayout, so callers reach those views through fields instead of repeated id lookups. Both
 * inflate overloads end in bind, and bind can also be called on a view that is already inflated.
 * bind looks up every required child by id, in a fixed order, and passes them all to the private
 * constructor. If any child is absent, binding stops with a NullPointerException that names that
 * id, so a binding that is returned has every public field set to a found view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;
import ir.bratera.bratera.view.VerticalDividerWithPaddingRecyclerView;

/**
 * The class is final and its constructor private, so instances come only from the static
 * factories. Its fields are public but final, so callers can read the views directly but cannot
 * replace them.
 */
public final class FragmentVendorMenuBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as a LinearLayout rather
     * than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the child that bind found under the matching R.id, and bind never
     * passes null for any of them.
     */
    @NonNull
    public final ConstraintLayout constraintUserInfo;

    @NonNull
    public final ConstraintLayout constraintVendorBalance;

    @NonNull
    public final ConstraintLayout constraintWallet;

    @NonNull
    public final AppCompatImageView imgBalanceIcon;

    @NonNull
    public final AppCompatImageView imgTomanIconBalance;

    @NonNull
    public final AppCompatImageView ivBalanceMore;

    @NonNull
    public final AppCompatImageView ivToman;

    @NonNull
    public final AppCompatImageView ivUserAvatar;

    @NonNull
    public final AppCompatImageView ivUserMore;

    @NonNull
    public final AppCompatImageView ivWallet;

    @NonNull
    public final AppCompatImageView ivWalletMore;

    @NonNull
    public final LinearLayout lnlytFollow;

    /**
     * The generic lookup result is cast to this declared type when bind assigns it, so the view
     * carrying this id must be this class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final VerticalDividerWithPaddingRecyclerView recyclerMenuItems;

    /**
     * The three space fields are typed as plain View, so a view of any class with these ids
     * satisfies bind, and only the null check applies.
     */
    @NonNull
    public final View space0;

    @NonNull
    public final View space1;

    @NonNull
    public final View space2;

    @NonNull
    public final DesignSystemToolbarView toolbarVendorMenu;

    @NonNull
    public final CaptionRegularTextView tvUserName;

    @NonNull
    public final BodyMediumTextView tvVendorTitle;

    @NonNull
    public final BodyRegularTextView tvWallet;

    @NonNull
    public final BodyBoldTextView tvWalletBalance;

    @NonNull
    public final BodyRegularTextView txtFollowers;

    @NonNull
    public final BodyBoldTextView txtFollowersCount;

    @NonNull
    public final BodyRegularTextView txtFollowing;

    @NonNull
    public final BodyBoldTextView txtFollowingCount;

    @NonNull
    public final BodyBoldTextView txtVendorBalanceAmount;

    @NonNull
    public final BodyRegularTextView txtVendorBalanceTitle;

    /**
     * Only bind calls this, with views it has already checked. Many adjacent parameters share a
     * type, so reordering arguments in the call would still compile but would wire the wrong view
     * to a field.
     */
    private FragmentVendorMenuBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout constraintUserInfo,
            @NonNull ConstraintLayout constraintVendorBalance,
            @NonNull ConstraintLayout constraintWallet,
            @NonNull AppCompatImageView imgBalanceIcon,
            @NonNull AppCompatImageView imgTomanIconBalance,
            @NonNull AppCompatImageView ivBalanceMore,
            @NonNull AppCompatImageView ivToman,
            @NonNull AppCompatImageView ivUserAvatar,
            @NonNull AppCompatImageView ivUserMore,
            @NonNull AppCompatImageView ivWallet,
            @NonNull AppCompatImageView ivWalletMore,
            @NonNull LinearLayout lnlytFollow,
            @NonNull VerticalDividerWithPaddingRecyclerView recyclerMenuItems,
            @NonNull View space0, @NonNull View space1,
            @NonNull View space2,
            @NonNull DesignSystemToolbarView toolbarVendorMenu,
            @NonNull CaptionRegularTextView tvUserName,
            @NonNull BodyMediumTextView tvVendorTitle,
            @NonNull BodyRegularTextView tvWallet,
            @NonNull BodyBoldTextView tvWalletBalance,
            @NonNull BodyRegularTextView txtFollowers,
            @NonNull BodyBoldTextView txtFollowersCount,
            @NonNull BodyRegularTextView txtFollowing,
            @NonNull BodyBoldTextView txtFollowingCount,
            @NonNull BodyBoldTextView txtVendorBalanceAmount,
            @NonNull BodyRegularTextView txtVendorBalanceTitle) {
        this.rootView = rootView;
        this.constraintUserInfo = constraintUserInfo;
        this.constraintVendorBalance = constraintVendorBalance;
        this.constraintWallet = constraintWallet;
        this.imgBalanceIcon = imgBalanceIcon;
        this.imgTomanIconBalance = imgTomanIconBalance;
        this.ivBalanceMore = ivBalanceMore;
        this.ivToman = ivToman;
        this.ivUserAvatar = ivUserAvatar;
        this.ivUserMore = ivUserMore;
        this.ivWallet = ivWallet;
        this.ivWalletMore = ivWalletMore;
        this.lnlytFollow = lnlytFollow;
        this.recyclerMenuItems = recyclerMenuItems;
        this.space0 = space0;
        this.space1 = space1;
        this.space2 = space2;
        this.toolbarVendorMenu = toolbarVendorMenu;
        this.tvUserName = tvUserName;
        this.tvVendorTitle = tvVendorTitle;
        this.tvWallet = tvWallet;
        this.tvWalletBalance = tvWalletBalance;
        this.txtFollowers = txtFollowers;
        this.txtFollowersCount = txtFollowersCount;
        this.txtFollowing = txtFollowing;
        this.txtFollowingCount = txtFollowingCount;
        this.txtVendorBalanceAmount = txtVendorBalanceAmount;
        this.txtVendorBalanceTitle = txtVendorBalanceTitle;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout; the cast in bind already guarantees
     * the root has that class.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not resolved
     * against any container, and the root stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentVendorMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVendorMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout parameters
        // for the root from parent without adding it yet. The addView below then attaches it only
        // when the caller asks.
        View root = inflater.inflate(R.layout.fragment_vendor_menu, parent, false);
        // If attachToParent is true, parent must be non-null; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any already inflated view, such as one a fragment received, and inflates nothing
     * itself.
     */
    @NonNull
    public static FragmentVendorMenuBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each lookup either continues or breaks out of this labeled block. Reaching the return
        // inside means every lookup succeeded; falling out means id holds the one that failed.
        missingId: {
            id = R.id.constraintUserInfo;
            ConstraintLayout constraintUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (constraintUserInfo == null) {
                break missingId;
            }

            // Example: if constraintUserInfo was found but this view is missing, id is
            // R.id.constraintVendorBalance at the break and the message names that entry. Views
            // later in the order are never searched, so only the first missing one is reported.
            id = R.id.constraintVendorBalance;
            ConstraintLayout constraintVendorBalance = ViewBindings.findChildViewById(rootView, id);
            if (constraintVendorBalance == null) {
                break missingId;
            }

            id = R.id.constraintWallet;
            ConstraintLayout constraintWallet = ViewBindings.findChildViewById(rootView, id);
            if (constraintWallet == null) {
                break missingId;
            }

            id = R.id.img_balance_icon;
            AppCompatImageView imgBalanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBalanceIcon == null) {
                break missingId;
            }

            id = R.id.img_toman_icon_balance;
            AppCompatImageView imgTomanIconBalance = ViewBindings.findChildViewById(rootView, id);
            if (imgTomanIconBalance == null) {
                break missingId;
            }

            id = R.id.ivBalanceMore;
            AppCompatImageView ivBalanceMore = ViewBindings.findChildViewById(rootView, id);
            if (ivBalanceMore == null) {
                break missingId;
            }

            id = R.id.ivToman;
            AppCompatImageView ivToman = ViewBindings.findChildViewById(rootView, id);
            if (ivToman == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.ivUserMore;
            AppCompatImageView ivUserMore = ViewBindings.findChildViewById(rootView, id);
            if (ivUserMore == null) {
                break missingId;
            }

            id = R.id.ivWallet;
            AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
            if (ivWallet == null) {
                break missingId;
            }

            id = R.id.ivWalletMore;
            AppCompatImageView ivWalletMore = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletMore == null) {
                break missingId;
            }

            id = R.id.lnlyt_follow;
            LinearLayout lnlytFollow = ViewBindings.findChildViewById(rootView, id);
            if (lnlytFollow == null) {
                break missingId;
            }

            // The declared type here is the project's own RecyclerView subclass. A view of a
            // different class under this id fails with ClassCastException at this assignment,
            // before the null check is reached.
            id = R.id.recyclerMenuItems;
            VerticalDividerWithPaddingRecyclerView recyclerMenuItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMenuItems == null) {
                break missingId;
            }

            id = R.id.space0;
            View space0 = ViewBindings.findChildViewById(rootView, id);
            if (space0 == null) {
                break missingId;
            }

            id = R.id.space1;
            View space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.space2;
            View space2 = ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) {
                break missingId;
            }

            // This view is also typed to a project class rather than a framework view, so the same
            // class match applies to it as to the recycler above.
            id = R.id.toolbarVendorMenu;
            DesignSystemToolbarView toolbarVendorMenu = ViewBindings.findChildViewById(rootView, id);
            if (toolbarVendorMenu == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            CaptionRegularTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvVendorTitle;
            BodyMediumTextView tvVendorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVendorTitle == null) {
                break missingId;
            }

            id = R.id.tvWallet;
            BodyRegularTextView tvWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvWallet == null) {
                break missingId;
            }

            id = R.id.tvWalletBalance;
            BodyBoldTextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletBalance == null) {
                break missingId;
            }

            id = R.id.txt_followers;
            BodyRegularTextView txtFollowers = ViewBindings.findChildViewById(rootView, id);
            if (txtFollowers == null) {
                break missingId;
            }

            id = R.id.txt_followers_count;
            BodyBoldTextView txtFollowersCount = ViewBindings.findChildViewById(rootView, id);
            if (txtFollowersCount == null) {
                break missingId;
            }

            id = R.id.txt_following;
            BodyRegularTextView txtFollowing = ViewBindings.findChildViewById(rootView, id);
            if (txtFollowing == null) {
                break missingId;
            }

            id = R.id.txt_following_count;
            BodyBoldTextView txtFollowingCount = ViewBindings.findChildViewById(rootView, id);
            if (txtFollowingCount == null) {
                break missingId;
            }

            id = R.id.txt_vendor_balance_amount;
            BodyBoldTextView txtVendorBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtVendorBalanceAmount == null) {
                break missingId;
            }

            id = R.id.txt_vendor_balance_title;
            BodyRegularTextView txtVendorBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtVendorBalanceTitle == null) {
                break missingId;
            }

            // The root is cast only after all children are found. A root that is not a
            // LinearLayout therefore fails with ClassCastException here, after all the lookups
            // have run.
            return new FragmentVendorMenuBinding((LinearLayout) rootView, constraintUserInfo,
                    constraintVendorBalance, constraintWallet, imgBalanceIcon, imgTomanIconBalance,
                    ivBalanceMore, ivToman, ivUserAvatar, ivUserMore, ivWallet, ivWalletMore,
                    lnlytFollow, recyclerMenuItems, space0, space1, space2, toolbarVendorMenu,
                    tvUserName, tvVendorTitle, tvWallet, tvWalletBalance, txtFollowers,
                    txtFollowersCount, txtFollowing, txtFollowingCount, txtVendorBalanceAmount,
                    txtVendorBalanceTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
