/*
 * Autocomplete adapter that displays each ProductStatus by its title, and sets the view's text to
 * null when the item is null.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.content.Context
import android.widget.TextView
import ir.bratera.bratera.product.data.model.ProductStatus

class ProductStatusAutoCompleteTextViewAdapter(context: Context) :
    AutoCompleteTextViewAdapter<ProductStatus>(context, 0) {
    override fun bindView(view: TextView?, item: ProductStatus?) {
        view?.text = item?.title
    }

}
