/*
 * Binds FreeShippingSettingsDialogFragment's title, both switches and both amount fields, and
 * sends clicks on the save view to the fragment's handler. It keeps the target and the save view
 * so that unbind can null the fields and detach the listener. A repeated unbind is harmless.
 */
package ir.bratera.bratera.view.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class FreeShippingSettingsDialogFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind uses this to tell whether it has already run.
     */
    private FreeShippingSettingsDialogFragment target;

    /**
     * Held only so unbind can remove the click listener and drop the reference.
     */
    private View viewSaveFreeShippingSettings;

    public FreeShippingSettingsDialogFragment_ViewBinding(FreeShippingSettingsDialogFragment target, View source) {
        this.target = target;
        target.tvFreeShippingForCityTitle = Utils.findRequiredViewAsType(source, R.id.tvFreeShippingForCityTitle, "field 'tvFreeShippingForCityTitle'", TextView.class);
        target.swEnableFreeShippingForCity = Utils.findRequiredViewAsType(source, R.id.swEnableFreeShippingForCity, "field 'swEnableFreeShippingForCity'", Switch.class);
        target.etFreeShippingMinimumAmountForCity = Utils.findRequiredViewAsType(source, R.id.etFreeShippingMinimumAmountForCity, "field 'etFreeShippingMinimumAmountForCity'", EditText.class);
        target.swEnableFreeShippingForCountry = Utils.findRequiredViewAsType(source, R.id.swEnableFreeShippingForCountry, "field 'swEnableFreeShippingForCountry'", Switch.class);
        target.etFreeShippingMinimumAmountForCountry = Utils.findRequiredViewAsType(source, R.id.etFreeShippingMinimumAmountForCountry, "field 'etFreeShippingMinimumAmountForCountry'", EditText.class);
        viewSaveFreeShippingSettings = Utils.findRequiredView(source, R.id.tvSaveFreeShippingSettings, "method 'onSaveFreeShippingSettingsButtonClick'");
        viewSaveFreeShippingSettings.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveFreeShippingSettingsButtonClick();
            }
        });
    }

    /**
     * Clears the bound fields and the Save click listener.
     */
    @Override
    public void unbind() {
        FreeShippingSettingsDialogFragment target = this.target;
        // A second unbind returns here, because the first one cleared target.
        if (target == null) {
            return;
        }
        // Cleared before the fields, so a call that re-enters unbind returns early.
        this.target = null;

        target.tvFreeShippingForCityTitle = null;
        target.swEnableFreeShippingForCity = null;
        target.etFreeShippingMinimumAmountForCity = null;
        target.swEnableFreeShippingForCountry = null;
        target.etFreeShippingMinimumAmountForCountry = null;

        // Removes the listener that holds the fragment, so the view no longer reaches it.
        viewSaveFreeShippingSettings.setOnClickListener(null);
        viewSaveFreeShippingSettings = null;
    }
}
