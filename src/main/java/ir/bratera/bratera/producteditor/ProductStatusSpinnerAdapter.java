/*
 * Adapts ProductStatus entries for a CustomMaterialSpinner. Each row shows the status title, and a
 * status can be mapped back to a spinner position by its id.
 */
package ir.bratera.bratera.producteditor;

import android.content.Context;
import android.widget.TextView;

import ir.bratera.bratera.data.model.entity.ProductStatus;

public class ProductStatusSpinnerAdapter extends CustomMaterialSpinner.Adapter<ProductStatus> {

    public ProductStatusSpinnerAdapter (Context context, String hintText) {
        super (context, hintText);
    }

    /**
     * Matches by id using equals, not by object identity, and shifts the list index by one. A
     * match at index 2 returns 3, while a null status or no match returns 0.
     */
    public int getItemPosition (ProductStatus productStatus) {

        if (productStatus != null) {
            for (int i=0 ; i<getItems().size() ; i++) {
                if (getItems().get(i).getId().equals(productStatus.getId())) {
                    return i+1;
                }
            }
        }

        return 0;
    }

    @Override
    protected void bindView(TextView tvItem, ProductStatus item) {

        // A null item leaves the row's text as it was.
        if (item != null) {
            tvItem.setText(item.getTitle());
        }
    }
}
