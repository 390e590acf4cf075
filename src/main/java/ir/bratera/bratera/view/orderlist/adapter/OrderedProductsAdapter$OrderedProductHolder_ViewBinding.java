/*
 * Connects an OrderedProductHolder to the views of one list row. The constructor looks up each of
 * the thirteen ids under source and stores the view in the holder field of the same name, so it
 * has to run before the holder's bind reads any of those fields. unbind is the release half of the
 * Unbinder contract that ButterKnife.bind hands back.
 */
package ir.bratera.bratera.view.orderlist.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public class OrderedProductsAdapter$OrderedProductHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup goes through findRequiredViewAsType, which throws when the id is absent from
     * source or the view found is not of the given class; the quoted field text only serves to
     * name the field in that error. The order of the lookups does not matter, since each one
     * writes a separate field.
     */
    public OrderedProductsAdapter$OrderedProductHolder_ViewBinding(OrderedProductsAdapter.OrderedProductHolder target, View source) {
        target.srivProductThumbnail = Utils.findRequiredViewAsType(source, R.id.srivProductThumbnail, "field 'srivProductThumbnail'", SelectableRoundedImageView.class);
        target.tvOrderedProductName = Utils.findRequiredViewAsType(source, R.id.tvOrderedProductName, "field 'tvOrderedProductName'", TextView.class);
        target.tvOrderedProductPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderedProductPrice, "field 'tvOrderedProductPrice'", TextView.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tvWarehouse, "field 'tvWarehouse'", TextView.class);
        target.tvOrderedProductQuantity = Utils.findRequiredViewAsType(source, R.id.tvOrderedProductQuantity, "field 'tvOrderedProductQuantity'", TextView.class);
        target.tvOrderedProductStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderedProductStatus, "field 'tvOrderedProductStatus'", TextView.class);
        target.tvOrderedProductPoints = Utils.findRequiredViewAsType(source, R.id.tvOrderedProductPoints, "field 'tvOrderedProductPoints'", TextView.class);
        target.llShowProblemDetails = Utils.findRequiredViewAsType(source, R.id.llShowProblemDetails, "field 'llShowProblemDetails'", LinearLayout.class);
        target.tvOrderedProductStatusDescription = Utils.findRequiredViewAsType(source, R.id.tvOrderedProductStatusDescription, "field 'tvOrderedProductStatusDescription'", TextView.class);
        target.tvOrderedProductSettlementId = Utils.findRequiredViewAsType(source, R.id.tvOrderedProductSettlementId, "field 'tvOrderedProductSettlementId'", TextView.class);
        target.orderedProductFinanceDetailsRoot = Utils.findRequiredViewAsType(source, R.id.orderedProductFinanceDetailsRoot, "field 'orderedProductFinanceDetailsRoot'", LinearLayoutCompat.class);
        target.orderedProductFinanceDetailsImage = Utils.findRequiredViewAsType(source, R.id.orderedProductFinanceDetailsImage, "field 'orderedProductFinanceDetailsImage'", ImageButton.class);
        target.orderedProductFinanceDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.orderedProductFinanceDetailsRecycler, "field 'orderedProductFinanceDetailsRecycler'", RecyclerView.class);
    }

    /**
     * The body is empty, so the holder's fields keep pointing at their views after this is called.
     */
    @Override
    public void unbind() {
    }

}
