/*
 * Assigns the row holder's product name view and its two price fields from the row view by id.
 * Butter Knife throws if any view is missing or has another type. The holder's constructor
 * triggers this binding through ButterKnife.bind.
 */
package ir.bratera.bratera.view.changeproductsprice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratera.chat.R;

public class ProductPriceListAdapter$ProductPriceHolder_ViewBinding implements Unbinder {

    public ProductPriceListAdapter$ProductPriceHolder_ViewBinding(ProductPriceListAdapter.ProductPriceHolder target, View source) {
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.etProductPrice = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'etProductPrice'", EditText.class);
        target.etDiscountedProductPrice = Utils.findRequiredViewAsType(source, R.id.et_discounted_price, "field 'etDiscountedProductPrice'", EditText.class);
    }

    @Override
    public void unbind() {
        // Nothing is held by this binding.
    }
}
