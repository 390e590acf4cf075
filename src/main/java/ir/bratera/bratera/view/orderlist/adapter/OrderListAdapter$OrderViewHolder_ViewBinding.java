/*
 * Binds the views of one order row to the holder's fields by looking each one up in the row by
 * resource id. The constructor does all the work at once, so it has to run on the inflated row
 * before the holder reads any of its fields. Each lookup is required: a missing id, or a view of
 * another type than the field declares, stops construction with an exception whose message names
 * the field in quotes.
 */
package ir.bratera.bratera.view.orderlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratera.chat.R;
import com.joooonho.SelectableRoundedImageView;

public class OrderListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Fills every bound field of the target from the source view. The divider is kept as a plain
   * View, and each other view is cast to the widget type its field declares.
   */
  public OrderListAdapter$OrderViewHolder_ViewBinding(OrderListAdapter.OrderViewHolder target,
      View source) {

    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.ivCustomerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_order_customer_avatar, "field 'ivCustomerAvatar'", ImageView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_order_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderPayDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_date_title, "field 'tvOrderPayDateTitle'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_customer_address, "field 'tvCustomerAddress'", TextView.class);
    target.tvCustomerCity = Utils.findRequiredViewAsType(source, R.id.tv_order_customer_city, "field 'tvCustomerCity'", TextView.class);
    // The four thumbnail slots are found as rounded image views. The holder later gathers them
    // into an array in this same order, so slot index i shows product i.
    target.srivOrderedProduct1Thumbnail = Utils.findRequiredViewAsType(source, R.id.sriv_product_1_thumbnail, "field 'srivOrderedProduct1Thumbnail'", SelectableRoundedImageView.class);
    target.srivOrderedProduct2Thumbnail = Utils.findRequiredViewAsType(source, R.id.sriv_product_2_thumbnail, "field 'srivOrderedProduct2Thumbnail'", SelectableRoundedImageView.class);
    target.srivOrderedProduct3Thumbnail = Utils.findRequiredViewAsType(source, R.id.sriv_product_3_thumbnail, "field 'srivOrderedProduct3Thumbnail'", SelectableRoundedImageView.class);
    target.srivOrderedProduct4Thumbnail = Utils.findRequiredViewAsType(source, R.id.sriv_product_4_thumbnail, "field 'srivOrderedProduct4Thumbnail'", SelectableRoundedImageView.class);
    target.tvRemainingOrderedProductsCount = Utils.findRequiredViewAsType(source, R.id.tv_remaining_ordered_products_count, "field 'tvRemainingOrderedProductsCount'", TextView.class);
    target.tvConversation = Utils.findRequiredViewAsType(source, R.id.tv_conversation, "field 'tvConversation'", TextView.class);
    target.rlOpenOrderActivityButton = Utils.findRequiredViewAsType(source, R.id.rl_open_order_activity_button, "field 'rlOpenOrderActivityButton'", RelativeLayout.class);
  }

  /**
   * Does no work. The constructor registers no listeners and keeps no reference to the target, so
   * there is nothing here to release.
   */
  @Override
  public void unbind() {
  }
}
