/*
 * Binds the bottom_navigation layout, whose root is a CardView, to typed fields so callers can
 * reach each child view without their own lookups. The child views are laid out in groups named
 * conversation, dashboard, orders, products and vendor. Either inflate overload inflates the
 * layout and hands the root to bind, and code that already holds the inflated view calls bind
 * directly. bind looks up eighteen required children in a fixed order. It either builds the object
 * with all of them or throws on the first one that is absent. Instances never change after
 * construction.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.bratera.bratera.R;

/**
 * Every instance comes from bind, because the constructor is private, so each public field is a
 * non-null view under getRoot's CardView. Holding the binding keeps all of those views reachable
 * for as long as it lives.
 */
public final class BottomNavigationBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot, so the ViewBinding interface
   * returns it typed as CardView rather than as a plain View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bottomNavigationBadgeConversation and bottomNavigationBadgeOrders are the only badge fields.
   * The dashboard, products and vendor groups have none in this binding.
   */
  @NonNull
  public final TextView bottomNavigationBadgeConversation;

  @NonNull
  public final TextView bottomNavigationBadgeOrders;

  @NonNull
  public final ConstraintLayout bottomNavigationConversationConstraintlayout;

  /**
   * This is the only FrameLayout field: the conversation group alone has a separate icon container
   * besides its ConstraintLayout and text view.
   */
  @NonNull
  public final FrameLayout bottomNavigationConversationIconLayout;

  @NonNull
  public final TextView bottomNavigationConversationTextTextview;

  @NonNull
  public final ConstraintLayout bottomNavigationDashboardConstraintlayout;

  @NonNull
  public final TextView bottomNavigationDashboardTextTextview;

  @NonNull
  public final ConstraintLayout bottomNavigationOrdersConstraintlayout;

  @NonNull
  public final TextView bottomNavigationOrdersTextTextview;

  @NonNull
  public final ConstraintLayout bottomNavigationProductsConstraintlayout;

  @NonNull
  public final TextView bottomNavigationProductsTextview;

  @NonNull
  public final ConstraintLayout bottomNavigationVendorConstraintlayout;

  @NonNull
  public final TextView bottomNavigationVendorTextTextview;

  /**
   * There is one LottieAnimationView per group, five in all. Like every field here, they are set
   * once during bind and never reassigned.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationViewConversation;

  @NonNull
  public final LottieAnimationView lottieAnimationViewDashboard;

  @NonNull
  public final LottieAnimationView lottieAnimationViewOrders;

  @NonNull
  public final LottieAnimationView lottieAnimationViewProducts;

  @NonNull
  public final LottieAnimationView lottieAnimationViewVendor;

  private BottomNavigationBinding(@NonNull CardView rootView,
      @NonNull TextView bottomNavigationBadgeConversation,
      @NonNull TextView bottomNavigationBadgeOrders,
      @NonNull ConstraintLayout bottomNavigationConversationConstraintlayout,
      @NonNull FrameLayout bottomNavigationConversationIconLayout,
      @NonNull TextView bottomNavigationConversationTextTextview,
      @NonNull ConstraintLayout bottomNavigationDashboardConstraintlayout,
      @NonNull TextView bottomNavigationDashboardTextTextview,
      @NonNull ConstraintLayout bottomNavigationOrdersConstraintlayout,
      @NonNull TextView bottomNavigationOrdersTextTextview,
      @NonNull ConstraintLayout bottomNavigationProductsConstraintlayout,
      @NonNull TextView bottomNavigationProductsTextview,
      @NonNull ConstraintLayout bottomNavigationVendorConstraintlayout,
      @NonNull TextView bottomNavigationVendorTextTextview,
      @NonNull LottieAnimationView lottieAnimationViewConversation,
      @NonNull LottieAnimationView lottieAnimationViewDashboard,
      @NonNull LottieAnimationView lottieAnimationViewOrders,
      @NonNull LottieAnimationView lottieAnimationViewProducts,
      @NonNull LottieAnimationView lottieAnimationViewVendor) {
    this.rootView = rootView;
    this.bottomNavigationBadgeConversation = bottomNavigationBadgeConversation;
    this.bottomNavigationBadgeOrders = bottomNavigationBadgeOrders;
    this.bottomNavigationConversationConstraintlayout = bottomNavigationConversationConstraintlayout;
    this.bottomNavigationConversationIconLayout = bottomNavigationConversationIconLayout;
    this.bottomNavigationConversationTextTextview = bottomNavigationConversationTextTextview;
    this.bottomNavigationDashboardConstraintlayout = bottomNavigationDashboardConstraintlayout;
    this.bottomNavigationDashboardTextTextview = bottomNavigationDashboardTextTextview;
    this.bottomNavigationOrdersConstraintlayout = bottomNavigationOrdersConstraintlayout;
    this.bottomNavigationOrdersTextTextview = bottomNavigationOrdersTextTextview;
    this.bottomNavigationProductsConstraintlayout = bottomNavigationProductsConstraintlayout;
    this.bottomNavigationProductsTextview = bottomNavigationProductsTextview;
    this.bottomNavigationVendorConstraintlayout = bottomNavigationVendorConstraintlayout;
    this.bottomNavigationVendorTextTextview = bottomNavigationVendorTextTextview;
    this.lottieAnimationViewConversation = lottieAnimationViewConversation;
    this.lottieAnimationViewDashboard = lottieAnimationViewDashboard;
    this.lottieAnimationViewOrders = lottieAnimationViewOrders;
    this.lottieAnimationViewProducts = lottieAnimationViewProducts;
    this.lottieAnimationViewVendor = lottieAnimationViewVendor;
  }

  /**
   * Returns the same CardView that bind cast. When inflate was called with attachToParent false,
   * this is the view the caller must add to a hierarchy.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated detached and without parent layout
    // params. The caller then places getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With false, inflate
    // returns the layout's own CardView root, which bind expects, instead of parent, while parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown only
    // once root already sits inside parent.
    return bind(root);
  }

  /**
   * Resolves each child id in a fixed order and stops at the first absent one, so when several
   * views are missing, only the first in this order is named in the exception. rootView must be a
   * CardView, or the final cast throws ClassCastException. Each found view must also match its
   * declared type, since the generic lookup result is cast at the assignment.
   */
  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id of the view that was
      // just searched for.
      id = R.id.bottom_navigation_Badge_conversation;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view carries the id.
      TextView bottomNavigationBadgeConversation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBadgeConversation == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_Badge_orders;
      TextView bottomNavigationBadgeOrders = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBadgeOrders == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_conversation_constraintlayout;
      ConstraintLayout bottomNavigationConversationConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationConversationConstraintlayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_ConversationIcon_layout;
      FrameLayout bottomNavigationConversationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationConversationIconLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_ConversationText_textview;
      TextView bottomNavigationConversationTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationConversationTextTextview == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_dashboard_constraintlayout;
      ConstraintLayout bottomNavigationDashboardConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationDashboardConstraintlayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_DashboardText_textview;
      TextView bottomNavigationDashboardTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationDashboardTextTextview == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_orders_constraintlayout;
      ConstraintLayout bottomNavigationOrdersConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationOrdersConstraintlayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_OrdersText_textview;
      TextView bottomNavigationOrdersTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationOrdersTextTextview == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_products_constraintlayout;
      ConstraintLayout bottomNavigationProductsConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationProductsConstraintlayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_products_textview;
      TextView bottomNavigationProductsTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationProductsTextview == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_vendor_constraintlayout;
      ConstraintLayout bottomNavigationVendorConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationVendorConstraintlayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_VendorText_textview;
      TextView bottomNavigationVendorTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationVendorTextTextview == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewConversation;
      LottieAnimationView lottieAnimationViewConversation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewConversation == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewDashboard;
      LottieAnimationView lottieAnimationViewDashboard = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewDashboard == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewOrders;
      LottieAnimationView lottieAnimationViewOrders = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewOrders == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewProducts;
      LottieAnimationView lottieAnimationViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewProducts == null) {
        break missingId;
      }

      // For example, if only this view were missing, all seventeen earlier lookups succeed, id is
      // left at R.id.lottieAnimationViewVendor, and the break carries that id to the message
      // below.
      id = R.id.lottieAnimationViewVendor;
      LottieAnimationView lottieAnimationViewVendor = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewVendor == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast to CardView fixes the
      // root type that getRoot returns.
      return new BottomNavigationBinding((CardView) rootView, bottomNavigationBadgeConversation,
          bottomNavigationBadgeOrders, bottomNavigationConversationConstraintlayout,
          bottomNavigationConversationIconLayout, bottomNavigationConversationTextTextview,
          bottomNavigationDashboardConstraintlayout, bottomNavigationDashboardTextTextview,
          bottomNavigationOrdersConstraintlayout, bottomNavigationOrdersTextTextview,
          bottomNavigationProductsConstraintlayout, bottomNavigationProductsTextview,
          bottomNavigationVendorConstraintlayout, bottomNavigationVendorTextTextview,
          lottieAnimationViewConversation, lottieAnimationViewDashboard,
          lottieAnimationViewOrders, lottieAnimationViewProducts, lottieAnimationViewVendor);
    }
    // Turns the numeric id into its full resource name, for example
    // "ir.bratera.bratera:id/lottieAnimationViewVendor", so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of inflate and bind need no try block. It signals
    // a layout that does not contain a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
