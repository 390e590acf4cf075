/*
 * Backs a dropdown of cities that can be filtered by text. originalCities never changes, while
 * filteredCities holds the current result and is what getCount, getItem and getView read from.
 * Each row shows the province title and the city title, and typing narrows the rows to cities
 * whose title starts with the query.
 */
package ir.bratera.bratera.producteditor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import ir.bratera.bratera.R
import ir.bratera.bratera.featureflags.domain.model.CityModel

class CityChooserAdapter(private val originalCities: List<CityModel>) : BaseAdapter(), Filterable {
    private var filteredCities: List<CityModel> = originalCities

    override fun getCount(): Int = filteredCities.size

    override fun getItem(position: Int): Any = filteredCities[position]

    /**
     * The id is just the position in the current filtered list, so the same id points to different
     * cities after filtering.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused when one is given, and a new item layout is inflated
        // only when it is missing.
        val view: View = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_custom_material_spinner_item, parent, false)
        val textView = view.findViewById<TextView>(R.id.custom_material_spinner_item_textview)
        val city = getItem(position) as CityModel
        // Destructuring takes the second and fourth components of CityModel, so a reorder of its
        // properties would change what is shown.
        val (_, title, _, provinceTitle) = city

        val displayText = "$provinceTitle - $title"
        textView?.text = displayText
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                if (constraint.isNullOrEmpty()) {
                    results.values = originalCities
                    results.count = originalCities.size
                } else {
                    val filteredList = originalCities.filter {
                        // The prefix match is case-sensitive.
                        it.title.startsWith(constraint.toString())
                    }
                    results.values = filteredList
                    results.count = filteredList.size
                }

                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // When the results are null or not a list, the dropdown ends up empty rather than
                // keeping its previous rows.
                filteredCities = results?.values as? List<CityModel> ?: listOf()
                notifyDataSetChanged()
            }
        }
    }
}
