/*
 * Binds CustomizeShippingMethodDialogFragment's views as ButterKnife.bind expects from a class
 * with this _ViewBinding name. It assigns the title and the two cost fields, then attaches click
 * listeners that forward the four step buttons and the save button to the fragment's handlers.
 * Each lookup uses a required-view helper, so a layout that lacks one of these ids fails when bind
 * runs, not on a later click.
 */
package ir.bratera.bratera.view.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class CustomizeShippingMethodDialogFragment_ViewBinding implements Unbinder {
    public CustomizeShippingMethodDialogFragment_ViewBinding(final CustomizeShippingMethodDialogFragment target, View source) {
        target.tvCustomizeShippingMethodTitle = Utils.findRequiredViewAsType(source, R.id.tvCustomizeShippingMethodTitle, "field 'tvCustomizeShippingMethodTitle'", TextView.class);
        target.etShippingMethodBaseCost = Utils.findRequiredViewAsType(source, R.id.etShippingMethodBaseCost, "field 'etShippingMethodBaseCost'", EditText.class);
        target.etShippingMethodAdditionalCost = Utils.findRequiredViewAsType(source, R.id.etShippingMethodAdditionalCost, "field 'etShippingMethodAdditionalCost'", EditText.class);
        // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by
        // the previous click has run, so very fast repeat taps step a cost only once.
        Utils.findRequiredView(source, R.id.ivShippingMethodBaseCostIncrease, "method 'onIncreaseShippingMethodBaseCostButtonClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onIncreaseShippingMethodBaseCostButtonClick();
            }
        });
        Utils.findRequiredView(source, R.id.ivShippingMethodBaseCostDecrease, "method 'onDecreaseShippingMethodBaseCostButtonClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDecreaseShippingMethodBaseCostButtonClick();
            }
        });
        Utils.findRequiredView(source, R.id.ivShippingMethodAdditionalCostIncrease, "method 'onIncreaseShippingMethodAdditionalCostButtonClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onIncreaseShippingMethodAdditionalCostButtonClick();
            }
        });
        Utils.findRequiredView(source, R.id.ivShippingMethodAdditionalCostDecrease, "method 'onDecreaseShippingMethodAdditionalCostButtonClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDecreaseShippingMethodAdditionalCostButtonClick();
            }
        });
        // Save is forwarded unconditionally; the handler itself checks whether a listener is set.
        Utils.findRequiredView(source, R.id.tvSaveShippingMethod, "method 'onSaveShippingMethodButtonClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveShippingMethodButtonClick();
            }
        });
    }

    /**
     * Does nothing, so the fragment's fields and the click listeners set above stay in place after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
