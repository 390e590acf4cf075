/*
 * Base ArrayAdapter for AutoCompleteTextView drop-downs that keeps its own item list and leaves
 * subclasses only the job of writing one item into a row TextView. Assigning data replaces the
 * list and refreshes the views, and getCount, getItem and getView all read that list.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.inflate

abstract class AutoCompleteTextViewAdapter<T>(
    context: Context,
    resource: Int
) : ArrayAdapter<T>(context, resource) {
    var items: List<T>? = mutableListOf()

    var data: List<T>?
        get() = items
        set(data) {
            items = data
            notifyDataSetChanged()
        }

    override fun getCount(): Int {
        return data?.size ?: 0
    }

    /**
     * A null list or a position at or past the end yields null, so bindView must accept a null
     * item.
     */
    override fun getItem(position: Int): T? {
        data?.let {
            if (position < it.size) {
                return it[position]
            }
        }
        return null
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // Drop-down rows reuse getView, so they look the same as the shown row.
        return getView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView = convertView
            ?: parent.inflate(R.layout.layout_custom_material_spinner_item)
        bindView(
            rowView.findViewById(R.id.custom_material_spinner_item_textview),
            getItem(position)
        )
        return rowView
    }

    protected abstract fun bindView(textView: TextView?, item: T?)
}
