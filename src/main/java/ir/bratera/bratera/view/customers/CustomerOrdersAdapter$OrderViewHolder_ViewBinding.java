/*
 * Fills each field of CustomerOrdersAdapter.OrderViewHolder from one row's view by id.
 * ButterKnife.bind in the holder's constructor finds this class through the holder's binary
 * nested-class name with the _ViewBinding suffix. Every lookup is required, so a row layout that
 * lacks an id, or has a view of another type, throws at once with the description string. All
 * fields are set before the constructor builds its thumbnail array, which depends on them. No
 * listeners are wired here; the adapter sets them in bind.
 */
package ir.bratera.bratera.view.customers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratera.chat.R;
import com.joooonho.SelectableRoundedImageView;

public class CustomerOrdersAdapter$OrderViewHolder_ViewBinding implements Unbinder {

    public CustomerOrdersAdapter$OrderViewHolder_ViewBinding(CustomerOrdersAdapter.OrderViewHolder target, View source) {
        // Bound as a plain View with no cast, since the holder only changes its background.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // Cast to ImageView, the field's declared type.
        target.srivCustomerAvatar = Utils.findRequiredViewAsType(source, R.id.srivCustomerAvatar, "field 'srivCustomerAvatar'", ImageView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
        target.tvOrderPayDateTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderPayDateTitle, "field 'tvOrderPayDateTitle'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tvCustomerAddress, "field 'tvCustomerAddress'", TextView.class);
        // The four thumbnail slots, which the holder later gathers in this order at array indexes
        // 0 to 3.
        target.srivOrderedProduct1Thumbnail = Utils.findRequiredViewAsType(source, R.id.srivOrderedProduct1Thumbnail, "field 'srivOrderedProduct1Thumbnail'", SelectableRoundedImageView.class);
        target.srivOrderedProduct2Thumbnail = Utils.findRequiredViewAsType(source, R.id.srivOrderedProduct2Thumbnail, "field 'srivOrderedProduct2Thumbnail'", SelectableRoundedImageView.class);
        target.srivOrderedProduct3Thumbnail = Utils.findRequiredViewAsType(source, R.id.srivOrderedProduct3Thumbnail, "field 'srivOrderedProduct3Thumbnail'", SelectableRoundedImageView.class);
        target.srivOrderedProduct4Thumbnail = Utils.findRequiredViewAsType(source, R.id.srivOrderedProduct4Thumbnail, "field 'srivOrderedProduct4Thumbnail'", SelectableRoundedImageView.class);
        target.tvRemainingOrderedProductsCount = Utils.findRequiredViewAsType(source, R.id.tvRemainingOrderedProductsCount, "field 'tvRemainingOrderedProductsCount'", TextView.class);
        // Bound only as a field; its click listener is set per item in bind and removed in clear.
        target.rlOpenOrderActivityButton = Utils.findRequiredViewAsType(source, R.id.rlOpenOrderActivityButton, "field 'rlOpenOrderActivityButton'", RelativeLayout.class);
    }

    @Override
    public void unbind() {}
}
