/*
 * Holds typed references to the views of the fragment_team_purchase_all_product layout, whose root
 * must be a RelativeLayout. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up eleven required children by id in a fixed order and stops at the
 * first one not found, throwing a NullPointerException that names that id. Only bind calls the
 * private constructor, so an instance exists only when every lookup succeeded. The
 * toolbarContainer child is kept as a LayoutBaseToolbarBinding rather than as a raw View.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentTeamPurchaseAllProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout loadingProgressbar;

  @NonNull
  public final AppCompatImageView notSuccessIcon;

  @NonNull
  public final LinearLayout notSuccessLinearLayout;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final Button retryButton;

  /**
   * A nested binding rather than a View, so views of the included toolbar layout are reached
   * through this object.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView tpClickAppCompatTextView;

  @NonNull
  public final RecyclerView vendorProductsRecyclerView;

  @NonNull
  public final AppCompatEditText vendorProductsSearchAppCompatEditText;

  @NonNull
  public final AppCompatImageView vendorProductsSearchAppCompatImageView;

  @NonNull
  public final ConstraintLayout vendorSearchView;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate; it stores
   * its arguments without checks because bind has already rejected every null.
   */
  private FragmentTeamPurchaseAllProductBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout loadingProgressbar, @NonNull AppCompatImageView notSuccessIcon,
      @NonNull LinearLayout notSuccessLinearLayout, @NonNull TextView notSuccessResultTextView,
      @NonNull Button retryButton, @NonNull LayoutBaseToolbarBinding toolbarContainer,
      @NonNull AppCompatTextView tpClickAppCompatTextView,
      @NonNull RecyclerView vendorProductsRecyclerView,
      @NonNull AppCompatEditText vendorProductsSearchAppCompatEditText,
      @NonNull AppCompatImageView vendorProductsSearchAppCompatImageView,
      @NonNull ConstraintLayout vendorSearchView) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessLinearLayout = notSuccessLinearLayout;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.retryButton = retryButton;
    this.toolbarContainer = toolbarContainer;
    this.tpClickAppCompatTextView = tpClickAppCompatTextView;
    this.vendorProductsRecyclerView = vendorProductsRecyclerView;
    this.vendorProductsSearchAppCompatEditText = vendorProductsSearchAppCompatEditText;
    this.vendorProductsSearchAppCompatImageView = vendorProductsSearchAppCompatImageView;
    this.vendorSearchView = vendorSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamPurchaseAllProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamPurchaseAllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when attachToParent is true. The parent
    // only supplies the root's layout params, and attaching happens below. This keeps the returned
    // View the layout's own root, which bind needs as its search root and as the RelativeLayout it
    // casts.
    View root = inflater.inflate(R.layout.fragment_team_purchase_all_product, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamPurchaseAllProductBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks out on null. The block ends in a return, so the code
    // after it runs only when some view was missing.
    missingId: {
      id = R.id.loadingProgressbar;
      // findChildViewById returns null when no view with this id is found under rootView. A view
      // with this id but of another class would instead fail the cast to the declared type with a
      // ClassCastException.
      FrameLayout loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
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

      id = R.id.toolbarContainer;
      // The included layout's root is fetched as a plain View and handed to
      // LayoutBaseToolbarBinding.bind. Lookups inside that layout are left to this nested call,
      // which runs before the remaining lookups below.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_toolbarContainer = LayoutBaseToolbarBinding.bind(toolbarContainer);

      id = R.id.tpClickAppCompatTextView;
      AppCompatTextView tpClickAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpClickAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.vendorProductsRecyclerView;
      RecyclerView vendorProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vendorProductsRecyclerView == null) {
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

      id = R.id.vendorSearchView;
      ConstraintLayout vendorSearchView = ViewBindings.findChildViewById(rootView, id);
      if (vendorSearchView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentTeamPurchaseAllProductBinding((RelativeLayout) rootView, loadingProgressbar,
          notSuccessIcon, notSuccessLinearLayout, notSuccessResultTextView, retryButton,
          binding_toolbarContainer, tpClickAppCompatTextView, vendorProductsRecyclerView,
          vendorProductsSearchAppCompatEditText, vendorProductsSearchAppCompatImageView,
          vendorSearchView);
    }
    // Example: if loadingProgressbar is found but notSuccessIcon is not, id still equals
    // R.id.notSuccessIcon. getResourceName turns it into a name of the form
    // package:id/notSuccessIcon, and the message is "Missing required view with ID: " followed by
    // that name. Only the first missing id is reported, even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
