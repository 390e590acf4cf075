/*
 * Fills a ProductHolder's thumbnail, name and drag-handle fields from the row view by id, checking
 * each view's type. ButterKnife.bind in the holder's constructor runs this.
 */
package ir.bratera.bratera.view.changeproductsorder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public class ChangeProductsOrderListAdapter$ProductHolder_ViewBinding implements Unbinder {
    public ChangeProductsOrderListAdapter$ProductHolder_ViewBinding(ChangeProductsOrderListAdapter.ProductHolder target, View source) {
        target.srivProductThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_product_thumbnail, "field 'srivProductThumbnail'", SelectableRoundedImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.ibChangeProductOrder = Utils.findRequiredViewAsType(source, R.id.ib_change_product_order, "field 'ibChangeProductOrder'", ImageButton.class);
    }

    /**
     * Nothing is released on unbind.
     */
    @Override
    public void unbind() {
    }
}
