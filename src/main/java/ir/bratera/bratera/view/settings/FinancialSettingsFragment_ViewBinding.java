/*
 * Binds FinancialSettingsFragment's owner name, bank spinner, sheba field and verification status
 * view by id, and forwards clicks on the spinner's container to the fragment. Each lookup is
 * required, so a layout missing one of these ids fails when binding runs.
 */
package ir.bratera.bratera.view.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class FinancialSettingsFragment_ViewBinding implements Unbinder {
    public FinancialSettingsFragment_ViewBinding(final FinancialSettingsFragment target, View source) {
        target.etBankAccountOwnerName = Utils.findRequiredViewAsType(source, R.id.etBankAccountOwnerName, "field 'etBankAccountOwnerName'", EditText.class);
        target.spBanks = Utils.findRequiredViewAsType(source, R.id.spBanks, "field 'spBanks'", Spinner.class);
        target.etShebaNumber = Utils.findRequiredViewAsType(source, R.id.etShebaNumber, "field 'etShebaNumber'", EditText.class);
        target.tvShebaNumberVerificationStatus = Utils.findRequiredViewAsType(source, R.id.tvShebaNumberVerificationStatus, "field 'tvShebaNumberVerificationStatus'", TextView.class);
        // Repeat taps arriving before the debounce re-enables clicks are ignored.
        Utils.findRequiredView(source, R.id.rlBanksSpinnerContainer, "method 'onBanksSpinnerContainerClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBanksSpinnerContainerClick();
            }
        });
    }

    /**
     * Does nothing; the fields and the click listener stay set.
     */
    @Override
    public void unbind() {
    }
}
