/*
 * Fills the five row-view fields of a shipping-method view holder by looking up each id and
 * casting it to the expected widget type; a missing view throws with the field's name in the
 * message.
 */
package ir.bratera.bratera.view.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ShippingMethodListAdapter$ShippingMethodViewHolder_ViewBinding implements Unbinder {

    public ShippingMethodListAdapter$ShippingMethodViewHolder_ViewBinding(ShippingMethodListAdapter.ShippingMethodViewHolder target, View source) {
        target.cbEnableShippingMethod = Utils.findRequiredViewAsType(source, R.id.cb_enable_shipping_method, "field 'cbEnableShippingMethod'", CheckBox.class);
        target.tvShippingMethodTitle = Utils.findRequiredViewAsType(source, R.id.tv_shipping_method_title, "field 'tvShippingMethodTitle'", TextView.class);
        target.tvShippingMethodHint = Utils.findRequiredViewAsType(source, R.id.tv_shipping_method_hint, "field 'tvShippingMethodHint'", TextView.class);
        target.ibResetShippingMethod = Utils.findRequiredViewAsType(source, R.id.ib_reset_shipping_method, "field 'ibResetShippingMethod'", ImageButton.class);
        target.ibCustomizeShippingMethod = Utils.findRequiredViewAsType(source, R.id.ib_customize_shipping_method, "field 'ibCustomizeShippingMethod'", ImageButton.class);
    }

    /**
     * No references are held here, so unbinding leaves the holder's fields assigned.
     */
    @Override
    public void unbind() {
    }
}
