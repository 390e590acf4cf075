/*
 * Binds each annotated view of ProductShippingInfoFragment from the inflated layout into its field
 * and wires the save button's click to onSaveProductButtonClick. Every lookup is required, so a
 * missing id or a wrong view type fails at bind time with an error naming the field.
 */
package ir.bratera.bratera.producteditor;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ProductShippingInfoFragment_ViewBinding implements Unbinder {
    public ProductShippingInfoFragment_ViewBinding(ProductShippingInfoFragment target, View view) {
        // The quoted description appears only in the error thrown when the lookup fails.
        target.rlShippingInfo = Utils.findRequiredViewAsType(view, R.id.rl_shipping_info, "field 'rlShippingInfo'", RelativeLayout.class);
        target.vBanner = Utils.findRequiredView(view, R.id.get_product_shipping_info_banner, "field 'vBanner'");
        target.btnBanner = Utils.findRequiredViewAsType(view, R.id.get_product_shipping_info_retry, "field 'btnBanner'", Button.class);
        target.tvBanner = Utils.findRequiredViewAsType(view, R.id.get_product_shipping_info_message, "field 'tvBanner'", TextView.class);
        target.ctiNetWeight = Utils.findRequiredViewAsType(view, R.id.product_shipping_info_net_weight, "field 'ctiNetWeight'", CustomTextInput.class);
        target.ctiPackagedWeight = Utils.findRequiredViewAsType(view, R.id.product_shipping_info_packaged_weight, "field 'ctiPackagedWeight'", CustomTextInput.class);
        target.ctiQuantity = Utils.findRequiredViewAsType(view, R.id.product_shipping_info_quantity, "field 'ctiQuantity'", CustomTextInput.class);
        target.cmsShippingAreaSelector = Utils.findRequiredViewAsType(view, R.id.product_shipping_info_shipping_area_selector, "field 'cmsShippingAreaSelector'", CustomMaterialSpinner.class);
        target.ccvProductShippingAreaChooser = Utils.findRequiredViewAsType(view, R.id.product_shipping_info_shipping_area_chooser, "field 'ccvProductShippingAreaChooser'", CityChooserView.class);
        target.tvShippingAreaChooserError = Utils.findRequiredViewAsType(view, R.id.product_shipping_info_shipping_area_chooser_error, "field 'tvShippingAreaChooserError'", TextView.class);
        target.flSaveProductButtonContainer = Utils.findRequiredViewAsType(view, R.id.fl_save_product_button_container, "field 'flSaveProductButtonContainer'", FrameLayout.class);
        target.pbSaveProduct = Utils.findRequiredViewAsType(view, R.id.pb_save_product, "field 'pbSaveProduct'", ProgressBar.class);
        // The save button is looked up once and used both for the field and for the click
        // listener.
        View view2 = Utils.findRequiredView(view, R.id.btn_save_product, "field 'btnSaveProduct' and method 'onSaveProductButtonClick'");
        target.btnSaveProduct = Utils.castView(view2, R.id.btn_save_product, "field 'btnSaveProduct'", Button.class);
        // DebouncingOnClickListener drops clicks that arrive before the current one has been
        // handled, so rapid taps do not start several saves.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onSaveProductButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
