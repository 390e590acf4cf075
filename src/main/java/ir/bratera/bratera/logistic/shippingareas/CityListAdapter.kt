/*
 * Shows cities as one text row each in a RecyclerView and passes a tapped city to the shared view
 * model as a ShippingArea. setCities replaces the whole list and redraws it.
 */
package ir.bratera.bratera.logistic.shippingareas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.data.model.entity.ShippingArea
import ir.bratera.bratera.databinding.SimpleListItemBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.producteditor.ProductShippingAreasViewModel

class CityListAdapter(val viewModel: ProductShippingAreasViewModel) :
    RecyclerView.Adapter<CityListAdapter.CityViewHolder>() {

    /**
     * Starts empty, so no rows appear until setCities is called.
     */
    private var cities: List<CityModel> = ArrayList()

    fun setCities(cities: List<CityModel>) {
        this.cities = cities
        // Without this call the RecyclerView would keep the old rows; every row is redrawn because
        // no change details are given.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val city = cities[position]
        holder.bind(city)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : CityViewHolder {
        val binding = SimpleListItemBinding.inflate(
            LayoutInflater
                .from(parent.context), parent, false
        )
        return CityViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    inner class CityViewHolder(val binding: SimpleListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(city: CityModel) {
            binding.text.text = city.title

            // The listener is set again on every bind so that a recycled holder reports the city
            // it now shows, not an earlier one.
            itemView.setOnClickListener {
                // The city id is turned into its string form for ShippingArea.
                viewModel.setSelectedShippingArea(ShippingArea(city.id.toString(), city.title))
            }

        }

    }
}
