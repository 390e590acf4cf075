/*
 * Binds a property row's holder: it finds the CustomTextInput that shows the property value and
 * stores it in the holder's field. unbind clears that field and the target reference.
 */
package ir.bratera.bratera.producteditor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ProductPropertiesAdapter$ProductPropertyViewHolder_ViewBinding implements Unbinder {
    private ProductPropertiesAdapter.ProductPropertyViewHolder target;

    public ProductPropertiesAdapter$ProductPropertyViewHolder_ViewBinding(ProductPropertiesAdapter.ProductPropertyViewHolder productPropertyViewHolder, View view) {
        this.target = productPropertyViewHolder;
        // If the row layout has no view with this id, or it isn't a CustomTextInput, the lookup
        // throws while the holder is being created.
        productPropertyViewHolder.ctiValue = Utils.findRequiredViewAsType(view, R.id.ctiPropertyValue, "field 'ctiValue'", CustomTextInput.class);
    }

    // releases the bound views of the target
    @Override
    public void unbind() {
        if (target != null) {
            target.ctiValue = null;
            target = null;
        }
    }
}
