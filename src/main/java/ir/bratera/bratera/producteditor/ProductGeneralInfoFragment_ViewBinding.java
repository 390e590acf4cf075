/*
 * Binds each annotated field of ProductGeneralInfoFragment to its view by resource id when
 * constructed with the fragment and its root view. Utils.findRequiredViewAsType throws if a view
 * is missing or of the wrong type, so the layout must contain every listed id. The confirm button
 * also gets a debounced click listener that calls onConfirmButtonClick.
 */
package ir.bratera.bratera.producteditor;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ProductGeneralInfoFragment_ViewBinding implements Unbinder {
    public ProductGeneralInfoFragment_ViewBinding(ProductGeneralInfoFragment target, View source) {
        target.rlGeneralInfo = Utils.findRequiredViewAsType(source, R.id.rl_general_info, "field 'rlGeneralInfo'", RelativeLayout.class);
        target.ctiProductName = Utils.findRequiredViewAsType(source, R.id.cti_product_name, "field 'ctiProductName'", CustomTextInput.class);
        target.ctiProductDescription = Utils.findRequiredViewAsType(source, R.id.cti_product_description, "field 'ctiProductDescription'", CustomTextInput.class);
        target.ctiProductPrice = Utils.findRequiredViewAsType(source, R.id.cti_product_price, "field 'ctiProductPrice'", CustomTextInput.class);
        target.ctiDiscountedProductPrice = Utils.findRequiredViewAsType(source, R.id.cti_discounted_product_price, "field 'ctiDiscountedProductPrice'", CustomTextInput.class);
        target.flConfirmButtonContainer = Utils.findRequiredViewAsType(source, R.id.fl_confirm_button_container, "field 'flConfirmButtonContainer'", FrameLayout.class);
        // The button is looked up once and used both for the field and for the listener. The
        // description string names both uses in any lookup error.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmButtonClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        // DebouncingOnClickListener ignores clicks that follow too closely, so rapid taps start
        // only one submission.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onConfirmButtonClick();
            }
        });
        target.pbConfirmProgress = Utils.findRequiredViewAsType(source, R.id.pb_confirm_progress, "field 'pbConfirmProgress'", ProgressBar.class);
        target.textCategory = Utils.findRequiredViewAsType(source, R.id.text_category, "field 'textCategory'", TextView.class);
        target.linearLayoutCategory = Utils.findRequiredViewAsType(source, R.id.linear_layout_category, "field 'linearLayoutCategory'", LinearLayout.class);
    }

    /**
     * The target's fields and the click listener stay in place after this call.
     */
    @Override
    public void unbind() {
        // This binding keeps no references of its own to release.
    }
}
