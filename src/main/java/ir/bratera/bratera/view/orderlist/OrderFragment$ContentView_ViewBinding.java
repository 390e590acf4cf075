/*
 * Binds each field of OrderFragment.ContentView to its view inside the inflated order content
 * layout, using Butter Knife's lookup helpers. The constructor runs the lookups in turn against
 * the given source view. Each listed id must exist in that layout, and its view must be of the
 * declared class; otherwise construction stops at the first lookup that fails. ContentView's
 * constructor reaches this class through ButterKnife.bind once the fragment has inflated its view
 * stub. The views are written straight into the target, so unbinding has nothing to undo.
 */
package ir.bratera.bratera.view.orderlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.orderdetail.OrderDetailTimelineView;

/**
 * Keeps no reference to the target or the source view. This is why unbind below has nothing to
 * release, and why the target's fields stay set after unbinding.
 */
public class OrderFragment$ContentView_ViewBinding implements Unbinder {
  /**
   * Each lookup searches the source hierarchy by id and casts the result to the class given. The
   * quoted text names the field in the exception Butter Knife throws when the view is missing or
   * of another class.
   */
  public OrderFragment$ContentView_ViewBinding(OrderFragment.ContentView target, View source) {
    target.nsvOrderContent = Utils.findRequiredViewAsType(source, R.id.nsv_order_content, "field 'nsvOrderContent'", NestedScrollView.class);
    target.ivCustomerPhoneNumberIcon = Utils.findRequiredViewAsType(source, R.id.iv_customer_phone_number_icon, "field 'ivCustomerPhoneNumberIcon'", ImageView.class);
    target.tvCustomerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_number, "field 'tvCustomerPhoneNumber'", TextView.class);
    target.tvOrderSettledNotice = Utils.findRequiredViewAsType(source, R.id.tv_order_settled_notice, "field 'tvOrderSettledNotice'", TextView.class);
    target.cvOrderActionContainer = Utils.findRequiredViewAsType(source, R.id.cv_order_action_container, "field 'cvOrderActionContainer'", CardView.class);
    target.srivCustomerAvatar = Utils.findRequiredViewAsType(source, R.id.sriv_customer_avatar, "field 'srivCustomerAvatar'", SelectableRoundedImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvOrderDetailConversation = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_conversation, "field 'tvOrderDetailConversation'", TextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
    target.tvShippingMethod = Utils.findRequiredViewAsType(source, R.id.tv_shipping_method, "field 'tvShippingMethod'", TextView.class);
    target.tvShippingMethodTitle = Utils.findRequiredViewAsType(source, R.id.tv_shipping_method_title, "field 'tvShippingMethodTitle'", TextView.class);
    target.tvShippingCost = Utils.findRequiredViewAsType(source, R.id.tv_shipping_cost, "field 'tvShippingCost'", TextView.class);
    target.tvShippingCostTitle = Utils.findRequiredViewAsType(source, R.id.tv_shipping_cost_title, "field 'tvShippingCostTitle'", TextView.class);
    target.tvOrderDeadline = Utils.findRequiredViewAsType(source, R.id.tv_order_deadline, "field 'tvOrderDeadline'", TextView.class);
    target.llShippingReceiptTrackingCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_shipping_receipt_tracking_code_layout, "field 'llShippingReceiptTrackingCodeLayout'", LinearLayout.class);
    target.tvShippingReceiptTrackingCode = Utils.findRequiredViewAsType(source, R.id.tv_shipping_receipt_tracking_code, "field 'tvShippingReceiptTrackingCode'", TextView.class);
    // This field is looked up as a TextView to match its declared type in ContentView. Any widget
    // at this id that is not a TextView fails the cast.
    target.ibCopyShippingReceiptTrackingCode = Utils.findRequiredViewAsType(source, R.id.ib_copy_shipping_receipt_tracking_code, "field 'ibCopyShippingReceiptTrackingCode'", TextView.class);
    target.tvTrackingFromPost = Utils.findRequiredViewAsType(source, R.id.tv_tracking_from_post, "field 'tvTrackingFromPost'", TextView.class);
    target.llOrderCustomerNoteContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_customer_note_container, "field 'llOrderCustomerNoteContainer'", LinearLayout.class);
    target.tvOrderCustomerNote = Utils.findRequiredViewAsType(source, R.id.tv_order_customer_note, "field 'tvOrderCustomerNote'", TextView.class);
    // The layout id, rv_order_products, is what must exist in the layout. The field name does not
    // have to match it.
    target.rvOrderedProductsList = Utils.findRequiredViewAsType(source, R.id.rv_order_products, "field 'rvOrderedProductsList'", RecyclerView.class);
    target.tvOrderAccountingDetailsNotAvailable = Utils.findRequiredViewAsType(source, R.id.tv_order_accounting_details_not_available, "field 'tvOrderAccountingDetailsNotAvailable'", TextView.class);
    target.rlOrderAccountingDetailsContainer = Utils.findRequiredViewAsType(source, R.id.rl_order_accounting_details_container, "field 'rlOrderAccountingDetailsContainer'", RelativeLayout.class);
    target.rvOrderAccountingDetails = Utils.findRequiredViewAsType(source, R.id.rv_order_accounting_details, "field 'rvOrderAccountingDetails'", RecyclerView.class);
    target.rvOrderCouponDetails = Utils.findRequiredViewAsType(source, R.id.rv_order_coupon_details, "field 'rvOrderCouponDetails'", RecyclerView.class);
    target.tvVendorFreeShipping = Utils.findRequiredViewAsType(source, R.id.tv_vendor_free_shipping, "field 'tvVendorFreeShipping'", TextView.class);
    target.tvBrateraFreeShippingCommission = Utils.findRequiredViewAsType(source, R.id.tv_bratera_free_shipping_commission, "field 'tvBrateraFreeShippingCommission'", TextView.class);
    target.tvWarehouseShippingCost = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_shipping_cost, "field 'tvWarehouseShippingCost'", TextView.class);
    target.tvWarehouseCost = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_cost, "field 'tvWarehouseCost'", TextView.class);
    target.tvFreeShippingFromWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_free_shipping_from_warehouse, "field 'tvFreeShippingFromWarehouse'", TextView.class);
    target.tvFinalOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_final_order_amount, "field 'tvFinalOrderAmount'", TextView.class);
    target.tvUsedCouponCodeForOrder = Utils.findRequiredViewAsType(source, R.id.tv_used_coupon_code_for_order, "field 'tvUsedCouponCodeForOrder'", TextView.class);
    target.tvCustomerOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_count, "field 'tvCustomerOrderCount'", TextView.class);
    target.llCustomerOrderCount = Utils.findRequiredViewAsType(source, R.id.ll_customer_order_count, "field 'llCustomerOrderCount'", LinearLayout.class);
    target.tvOrderOffer = Utils.findRequiredViewAsType(source, R.id.tv_order_offer, "field 'tvOrderOffer'", TextView.class);
    target.llOrderOffer = Utils.findRequiredViewAsType(source, R.id.ll_order_offer, "field 'llOrderOffer'", LinearLayout.class);
    target.productMainTitleView = Utils.findRequiredViewAsType(source, R.id.product_main_title_view, "field 'productMainTitleView'", CardView.class);
    // The layout must declare this exact timeline class at this id for the cast to succeed.
    target.orderDetailTimelineView = Utils.findRequiredViewAsType(source, R.id.order_detail_timeline_view, "field 'orderDetailTimelineView'", OrderDetailTimelineView.class);
    // The target field is a plain View, so only the view's presence is checked and no cast is
    // applied.
    target.vCouponInfoLayout = Utils.findRequiredView(source, R.id.v_coupon_info_layout, "field 'vCouponInfoLayout'");
  }

  /**
   * The lookups above keep nothing, so unbinding leaves the target's fields as they are.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
