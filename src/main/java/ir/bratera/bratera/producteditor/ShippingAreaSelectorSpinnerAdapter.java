/*
 * Shows plain strings in a CustomMaterialSpinner by passing each item to the row's TextView
 * unchanged; the hint text goes to the base adapter.
 */
package ir.bratera.bratera.producteditor;

import android.content.Context;
import android.widget.TextView;

public class ShippingAreaSelectorSpinnerAdapter extends CustomMaterialSpinner.Adapter<String> {

    public ShippingAreaSelectorSpinnerAdapter (Context context, String hintText) {
        super (context, hintText);
    }

    @Override
    protected void bindView(TextView tvItem, String item) {
        tvItem.setText(item);
    }
}
