/*
 * Connects the receipt dialog's three text fields to views found by id under the given root, and
 * routes clicks on the confirm and cancel buttons to the fragment's handler methods. Each lookup
 * throws if its view is missing or of the wrong type.
 */
package ir.bratera.bratera.view.orderlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ConfirmPostReceiptInfoDialogFragment_ViewBinding implements Unbinder {

    public ConfirmPostReceiptInfoDialogFragment_ViewBinding(final ConfirmPostReceiptInfoDialogFragment target, View source) {
        target.tvPostReceiptTrackingCode = Utils.findRequiredViewAsType(source, R.id.tvPostReceiptTrackingCode, "field 'tvPostReceiptTrackingCode'", TextView.class);
        target.tvPostReceiptDate = Utils.findRequiredViewAsType(source, R.id.tvPostReceiptDate, "field 'tvPostReceiptDate'", TextView.class);
        target.tvPostReceiptCost = Utils.findRequiredViewAsType(source, R.id.tvPostReceiptCost, "field 'tvPostReceiptCost'", TextView.class);
        // Only the listener is kept for this button. No field holds it, so the lookup description
        // names just the method.
        View confirmPostReceiptInfoButtonView = Utils.findRequiredView(source, R.id.btnConfirmPostReceiptInfo, "method 'onConfirmPostReceiptInfoButtonClick'");
        // Debouncing ignores a second tap before the next main-thread pass, so confirm fires at
        // most once per burst.
        confirmPostReceiptInfoButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onConfirmPostReceiptInfoButtonClick();
            }
        });
        View cancelConfirmPostReceiptInfoDialogButtonView = Utils.findRequiredView(source, R.id.btnCancelConfirmPostReceiptInfoDialog, "method 'onCancelConfirmPostReceiptInfoDialogButtonClick'");
        cancelConfirmPostReceiptInfoDialogButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancelConfirmPostReceiptInfoDialogButtonClick();
            }
        });
    }

    /**
     * unbind is empty: the three fields and both listeners stay in place afterwards.
     */
    @Override
    public void unbind() {
    }
}
