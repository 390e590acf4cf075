package ir.bratera.bratera.productlist.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import ir.bratera.bratera.R

/**
 * Options of a product row's menu spinner. The spinner's closed-state view is hidden, so only the
 * drop-down list of options shows.
 */
internal class OptionsSpinnerAdapter(context: Context, options: Array<String>) :
    ArrayAdapter<String>(context, R.layout.spinner_main_item, options) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent).apply { visibility = View.GONE }
    }
}
