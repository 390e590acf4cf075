/*
 * Feeds city titles from a fixed list into a spinner, using one single-TextView layout for both
 * closed and dropdown rows, and maps a city id in text form to its position for preselection.
 */
package ir.bratera.bratera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import ir.bratera.bratera.R
import ir.bratera.bratera.featureflags.domain.model.CityModel

class CitySpinnerAdapter(
    context: Context,
    private val cities: List<CityModel>
) : ArrayAdapter<CityModel>(context, R.layout.layout_custom_spinner_item) {

    /**
     * Compares each city's id, as text, with the given string. The return inside the loop leaves
     * the whole function at the first match, so ids [5, 9] and "9" give 1, while "7" or null fall
     * through to 0, the first city.
     */
    fun getCityPosition(cityId: String?): Int {
        return cityId?.let {
            cities.forEachIndexed { index, city ->
                if (city.id.toString() == cityId) {
                    return index
                }
            }
            0
        } ?: 0
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView

        // The inflated root is cast to TextView, so the layout must be one. The text is reset even
        // on reused rows.
        if (view == null) {
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(R.layout.layout_custom_spinner_item, parent, false)

            (view as TextView).text =
                cities[position].title
        } else {
            (view as TextView).text =
                cities[position].title
        }
        return view
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView

        if (view == null) {
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(R.layout.layout_custom_spinner_item, parent, false)

            (view as TextView).text =
                cities[position].title
        } else {
            (view as TextView).text =
                cities[position].title
        }
        return view
    }

    override fun getItem(position: Int): CityModel {
        return cities[position]
    }

    override fun getCount(): Int {
        return cities.size
    }

}
