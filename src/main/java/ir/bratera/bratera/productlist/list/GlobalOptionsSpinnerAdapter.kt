package ir.bratera.bratera.productlist.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import ir.bratera.bratera.R

/**
 * Options of the product list toolbar's menu spinner. As in the row menus, the closed-state view
 * is hidden so only the drop-down list shows.
 */
internal class GlobalOptionsSpinnerAdapter(context: Context, options: Array<String>) :
    ArrayAdapter<String>(context, R.layout.spinner_main_item, options) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent).apply { visibility = View.GONE }
    }
}
