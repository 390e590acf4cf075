/*
 * Shows each DelayDay as its title text in a CustomMaterialSpinner created with the given hint. A
 * null item or a null title shows as empty text.
 */
package ir.bratera.bratera.order.orderdetail.adapter

import android.content.Context
import android.widget.TextView

import ir.bratera.bratera.order.model.DelayDay
import ir.bratera.bratera.producteditor.CustomMaterialSpinner

class DelayDaysAdapter(context: Context, hint: String) : CustomMaterialSpinner.Adapter<DelayDay>(context, hint) {
    override fun bindView(textView: TextView?, item: DelayDay?) {
        textView?.text = item?.title ?: ""
    }
}
