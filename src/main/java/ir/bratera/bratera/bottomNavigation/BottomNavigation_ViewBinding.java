/*
 * Binds BottomNavigation's annotated fields to views for ButterKnife and releases them again. The
 * constructor looks up each id under source and writes the view into the target's package-private
 * field, so those fields must keep their names and stay non-private. unbind later nulls the same
 * fields, so both lists must stay in step with the @BindView annotations.
 */
package ir.bratera.bratera.bottomNavigation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import ir.bratera.bratera.R;

public class BottomNavigation_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where a null value marks the bindings as already released.
   */
  private BottomNavigation target;

  @UiThread
  public BottomNavigation_ViewBinding(BottomNavigation target, View source) {
    this.target = target;

    // findRequiredView throws an error naming the quoted field when the id is missing under
    // source. A layout that lacks any of these views therefore fails here rather than later inside
    // BottomNavigation.
    target.view = Utils.findRequiredView(source, R.id.main_bottom_navigation, "field 'view'");
    // findRequiredViewAsType also checks the view's class and fails if the id belongs to a view of
    // another type.
    target.clVendor = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_vendor_constraintlayout, "field 'clVendor'", ConstraintLayout.class);
    target.lottieAnimationViewVendor = Utils.findRequiredViewAsType(source, R.id.lottieAnimationViewVendor, "field 'lottieAnimationViewVendor'", LottieAnimationView.class);
    target.vendorText = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_VendorText_textview, "field 'vendorText'", TextView.class);
    target.clConversation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_conversation_constraintlayout, "field 'clConversation'", ConstraintLayout.class);
    target.lottieAnimationViewConversation = Utils.findRequiredViewAsType(source, R.id.lottieAnimationViewConversation, "field 'lottieAnimationViewConversation'", LottieAnimationView.class);
    target.conversationText = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_ConversationText_textview, "field 'conversationText'", TextView.class);
    target.conversationBadge = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_Badge_conversation, "field 'conversationBadge'", TextView.class);
    target.clProducts = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_products_constraintlayout, "field 'clProducts'", ConstraintLayout.class);
    target.lottieAnimationViewProducts = Utils.findRequiredViewAsType(source, R.id.lottieAnimationViewProducts, "field 'lottieAnimationViewProducts'", LottieAnimationView.class);
    target.productsText = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_products_textview, "field 'productsText'", TextView.class);
    target.clOrders = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_orders_constraintlayout, "field 'clOrders'", ConstraintLayout.class);
    target.lottieAnimationViewOrders = Utils.findRequiredViewAsType(source, R.id.lottieAnimationViewOrders, "field 'lottieAnimationViewOrders'", LottieAnimationView.class);
    target.ordersText = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_OrdersText_textview, "field 'ordersText'", TextView.class);
    target.ordersBadge = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_Badge_orders, "field 'ordersBadge'", TextView.class);
    target.clDashboard = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_dashboard_constraintlayout, "field 'clDashboard'", ConstraintLayout.class);
    target.lottieAnimationViewDashboard = Utils.findRequiredViewAsType(source, R.id.lottieAnimationViewDashboard, "field 'lottieAnimationViewDashboard'", LottieAnimationView.class);
    target.dashboardText = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_DashboardText_textview, "field 'dashboardText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing, so a second unbind throws
    // instead of repeating the work.
    BottomNavigation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any BottomNavigation method that touches one of these views would dereference
    // null, so unbind has to come after the bar's last use.
    target.view = null;
    target.clVendor = null;
    target.lottieAnimationViewVendor = null;
    target.vendorText = null;
    target.clConversation = null;
    target.lottieAnimationViewConversation = null;
    target.conversationText = null;
    target.conversationBadge = null;
    target.clProducts = null;
    target.lottieAnimationViewProducts = null;
    target.productsText = null;
    target.clOrders = null;
    target.lottieAnimationViewOrders = null;
    target.ordersText = null;
    target.ordersBadge = null;
    target.clDashboard = null;
    target.lottieAnimationViewDashboard = null;
    target.dashboardText = null;
  }
}
