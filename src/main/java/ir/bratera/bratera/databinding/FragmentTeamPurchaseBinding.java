/*
 * Holds typed references to the views of the fragment_team_purchase layout, whose root must be a
 * RelativeLayout. Either inflate overload builds the tree from that layout and hands its root to
 * bind. bind resolves twenty-one required children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Because the constructor is private and
 * only bind calls it, every public field of an instance is non-null. The layout carries both a
 * Toolbar found directly and an included toolbar layout wrapped in its own
 * LayoutBaseToolbarBinding, and three vendor views are looked up by their own classes.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ir.bratera.bratera.R;
import ir.bratera.bratera.teampurchase.presentation.ui.view.announcement.ui.VendorAnnouncementsView;
import ir.bratera.bratera.teampurchase.presentation.ui.view.banner.ui.VendorBannerView;
import ir.bratera.bratera.teampurchase.presentation.ui.view.insight.ui.VendorInsightView;

public final class FragmentTeamPurchaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the resource id fragment_account_appbar; the field name is the camel-case form of
   * that id, so renaming the id in the layout changes both.
   */
  @NonNull
  public final AppBarLayout fragmentAccountAppbar;

  @NonNull
  public final FrameLayout loadingProgressbar;

  @NonNull
  public final TextView noProductTextView;

  @NonNull
  public final AppCompatImageView notSuccessIcon;

  @NonNull
  public final LinearLayout notSuccessLinearLayout;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final Button retryButton;

  /**
   * A Toolbar found directly in this layout, separate from toolbarContainer below, which is a
   * nested binding for an included layout.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the binding of the included toolbar layout instead of the View itself, so that layout's
   * views are reached through this object's fields.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView tpClickAppCompatTextView2;

  /**
   * These three fields are typed with the app's own view classes, so the layout must declare those
   * exact classes (or subclasses) under these ids for bind to succeed.
   */
  @NonNull
  public final VendorAnnouncementsView vendorAnnouncementsView;

  @NonNull
  public final VendorBannerView vendorBannerView;

  @NonNull
  public final VendorInsightView vendorInsightView;

  @NonNull
  public final AppCompatTextView vendorProductsEditAppCompatTextView;

  @NonNull
  public final RecyclerView vendorProductsRecyclerView;

  @NonNull
  public final AppCompatTextView vendorProductsRuleAppCompatTextView;

  @NonNull
  public final AppCompatEditText vendorProductsSearchAppCompatEditText;

  @NonNull
  public final AppCompatImageView vendorProductsSearchAppCompatImageView;

  @NonNull
  public final AppCompatTextView vendorProductsTitleAppCompatTextView;

  @NonNull
  public final ConstraintLayout vendorSearchView;

  @NonNull
  public final ConstraintLayout vendorTitleView;

  /**
   * Private; bind is its only caller and has already checked every argument for null, so the
   * constructor just stores them.
   */
  private FragmentTeamPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout fragmentAccountAppbar, @NonNull FrameLayout loadingProgressbar,
      @NonNull TextView noProductTextView, @NonNull AppCompatImageView notSuccessIcon,
      @NonNull LinearLayout notSuccessLinearLayout, @NonNull TextView notSuccessResultTextView,
      @NonNull Button retryButton, @NonNull Toolbar toolbar,
      @NonNull LayoutBaseToolbarBinding toolbarContainer,
      @NonNull AppCompatTextView tpClickAppCompatTextView2,
      @NonNull VendorAnnouncementsView vendorAnnouncementsView,
      @NonNull VendorBannerView vendorBannerView, @NonNull VendorInsightView vendorInsightView,
      @NonNull AppCompatTextView vendorProductsEditAppCompatTextView,
      @NonNull RecyclerView vendorProductsRecyclerView,
      @NonNull AppCompatTextView vendorProductsRuleAppCompatTextView,
      @NonNull AppCompatEditText vendorProductsSearchAppCompatEditText,
      @NonNull AppCompatImageView vendorProductsSearchAppCompatImageView,
      @NonNull AppCompatTextView vendorProductsTitleAppCompatTextView,
      @NonNull ConstraintLayout vendorSearchView, @NonNull ConstraintLayout vendorTitleView) {
    this.rootView = rootView;
    this.fragmentAccountAppbar = fragmentAccountAppbar;
    this.loadingProgressbar = loadingProgressbar;
    this.noProductTextView = noProductTextView;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessLinearLayout = notSuccessLinearLayout;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tpClickAppCompatTextView2 = tpClickAppCompatTextView2;
    this.vendorAnnouncementsView = vendorAnnouncementsView;
    this.vendorBannerView = vendorBannerView;
    this.vendorInsightView = vendorInsightView;
    this.vendorProductsEditAppCompatTextView = vendorProductsEditAppCompatTextView;
    this.vendorProductsRecyclerView = vendorProductsRecyclerView;
    this.vendorProductsRuleAppCompatTextView = vendorProductsRuleAppCompatTextView;
    this.vendorProductsSearchAppCompatEditText = vendorProductsSearchAppCompatEditText;
    this.vendorProductsSearchAppCompatImageView = vendorProductsSearchAppCompatImageView;
    this.vendorProductsTitleAppCompatTextView = vendorProductsTitleAppCompatTextView;
    this.vendorSearchView = vendorSearchView;
    this.vendorTitleView = vendorTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attach set to true it would return the
    // parent instead of the layout's root, and bind would then search and cast the wrong view. The
    // parent is used here only for layout params.
    View root = inflater.inflate(R.layout.fragment_team_purchase, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamPurchaseBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // The lookups run in this order and each one sets id before searching. A break skips the
    // return and lands on the exception code, so whichever missing view comes first in this
    // sequence is the one reported.
    missingId: {
      id = R.id.fragment_account_appbar;
      // findChildViewById yields null when no view with this id exists under rootView. A view with
      // the id but of an unrelated class fails the cast to AppBarLayout with ClassCastException
      // instead of being reported as missing.
      AppBarLayout fragmentAccountAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountAppbar == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      FrameLayout loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.noProductTextView;
      TextView noProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (noProductTextView == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      AppCompatImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessLinearLayout;
      LinearLayout notSuccessLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessLinearLayout == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This uses the AndroidX Toolbar class, so a layout that declares the platform
      // android.widget.Toolbar under this id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Fetched as a plain View because only its binding is kept. LayoutBaseToolbarBinding.bind
      // runs right away, before any of the lookups that follow.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_toolbarContainer = LayoutBaseToolbarBinding.bind(toolbarContainer);

      id = R.id.tpClickAppCompatTextView2;
      AppCompatTextView tpClickAppCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (tpClickAppCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.vendorAnnouncementsView;
      // Same lookup as the others, but the result is cast to the app's VendorAnnouncementsView
      // class; the banner and insight lookups below work the same way.
      VendorAnnouncementsView vendorAnnouncementsView = ViewBindings.findChildViewById(rootView, id);
      if (vendorAnnouncementsView == null) {
        break missingId;
      }

      id = R.id.vendorBannerView;
      VendorBannerView vendorBannerView = ViewBindings.findChildViewById(rootView, id);
      if (vendorBannerView == null) {
        break missingId;
      }

      id = R.id.vendorInsightView;
      VendorInsightView vendorInsightView = ViewBindings.findChildViewById(rootView, id);
      if (vendorInsightView == null) {
        break missingId;
      }

      id = R.id.vendorProductsEditAppCompatTextView;
      AppCompatTextView vendorProductsEditAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsEditAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.vendorProductsRecyclerView;
      RecyclerView vendorProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.vendorProductsRuleAppCompatTextView;
      AppCompatTextView vendorProductsRuleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsRuleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.vendorProductsSearchAppCompatEditText;
      AppCompatEditText vendorProductsSearchAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsSearchAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.vendorProductsSearchAppCompatImageView;
      AppCompatImageView vendorProductsSearchAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsSearchAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.vendorProductsTitleAppCompatTextView;
      AppCompatTextView vendorProductsTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsTitleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.vendorSearchView;
      ConstraintLayout vendorSearchView = ViewBindings.findChildViewById(rootView, id);
      if (vendorSearchView == null) {
        break missingId;
      }

      id = R.id.vendorTitleView;
      ConstraintLayout vendorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vendorTitleView == null) {
        break missingId;
      }

      // The cast makes a RelativeLayout root a requirement; any other root class throws
      // ClassCastException here, after all twenty-one lookups have passed.
      return new FragmentTeamPurchaseBinding((RelativeLayout) rootView, fragmentAccountAppbar,
          loadingProgressbar, noProductTextView, notSuccessIcon, notSuccessLinearLayout,
          notSuccessResultTextView, retryButton, toolbar, binding_toolbarContainer,
          tpClickAppCompatTextView2, vendorAnnouncementsView, vendorBannerView, vendorInsightView,
          vendorProductsEditAppCompatTextView, vendorProductsRecyclerView,
          vendorProductsRuleAppCompatTextView, vendorProductsSearchAppCompatEditText,
          vendorProductsSearchAppCompatImageView, vendorProductsTitleAppCompatTextView,
          vendorSearchView, vendorTitleView);
    }
    // Example: if every view through vendorInsightView is found but
    // vendorProductsEditAppCompatTextView is not, id holds that view's id. The nested toolbar
    // binding has already been built by then, and the message ends with a resource name of the
    // form package:id/vendorProductsEditAppCompatTextView. Later missing views are not listed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
