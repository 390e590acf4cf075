/*
 * Feeds a list of provinces to a spinner, rendering each one as the title in a single-TextView row
 * that serves both the closed view and the dropdown. The count and the items come straight from
 * the provinces list, not from the ArrayAdapter's own storage. getProvincePosition maps a stored
 * province id back to a row index for preselection.
 */
package ir.bratera.bratera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import ir.bratera.bratera.R
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel

class ProvinceSpinnerAdapter(context: Context, private val provinces: List<ProvinceModel>) : ArrayAdapter<ProvinceModel>(context, R.layout.layout_custom_spinner_item) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // A recycled view is reused as it is; in both branches the layout's root must be a
        // TextView, or the cast throws.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_custom_spinner_item, parent, false)
            val tv: TextView = convertView as TextView
            tv.text = provinces[position].title
        } else {
            val tv: TextView = convertView as TextView
            tv.text = provinces[position].title
        }
        return convertView!!
    }

    /**
     * Ids are compared as strings, so an id of 12 matches "12"; a null id, no match or an empty
     * list all return 0.
     */
    fun getProvincePosition(provinceId: String?): Int {
        if (provinceId != null)
            for (i in provinces.indices)
                if (provinces[i].id.toString() == provinceId)
                    return i
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_custom_spinner_item, parent, false)
            val tv: TextView = view as TextView
            tv.text = provinces[position].title
        } else {
            val tv: TextView = view as TextView
            tv.text = provinces[position].title
        }
        return view!!
    }

    /**
     * Needed because the superclass is built without the list, so its own storage stays empty;
     * getItem and getCount must read provinces directly.
     */
    override fun getItem(position: Int): ProvinceModel {
        return provinces[position]
    }

    override fun getCount(): Int {
        return provinces.size
    }
}
