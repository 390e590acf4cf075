/*
 * Adapts a fixed list of SpinnerItem to a spinner. Each row, in the closed spinner and in its
 * drop-down alike, is one TextView showing the item's title. A row is disabled when its item's
 * enabled flag is false. getItemPosition turns a stored id back into a position, which can be used
 * to preselect a row.
 */
package ir.bratera.bratera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.SpinnerItem

/**
 * The list is never handed to ArrayAdapter's own storage, so getCount and getItem are overridden
 * to read it; ArrayAdapter's add or clear would not change the rows shown.
 */
class SpinnerAdapter(
    context: Context,
    private val items: List<SpinnerItem>
) : ArrayAdapter<SpinnerItem>(context, R.layout.layout_custom_spinner_item) {

    /**
     * A null or unmatched id gives 0, the first position.
     */
    fun getItemPosition(id: String?): Int {
        return id?.let {
            // The return inside this inline lambda leaves getItemPosition itself at the first
            // match, so duplicate ids give the earliest index: for ids ["a","b","a"], "a" gives 0.
            items.forEachIndexed { index, item ->
                if (item.id == id) {
                    return index
                }
            }
            0
        } ?: 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is. The layout's root must be a TextView, or the cast below
        // throws.
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.layout_custom_spinner_item, parent, false)
        (view as TextView).text = items[position].title
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return items[position].enabled
    }

    override fun getItem(position: Int): SpinnerItem {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

}
