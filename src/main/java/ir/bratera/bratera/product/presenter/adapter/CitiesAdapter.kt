/*
 * Lists cities as checkboxes with multiple selection, filtered by a search text. The full list is
 * kept in list, and search builds searchResult from it; every count and bind reads searchResult
 * when it is non-null and falls back to list otherwise. The checked state is stored on each
 * CityModel itself, so getSelectedItems returns the checked cities from the full list no matter
 * which filter is active.
 */
package ir.bratera.bratera.product.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.isZeroOrGreater
import ir.bratera.bratera.databinding.ItemSelectCityBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel

class CitiesAdapter : RecyclerView.Adapter<CitiesAdapter.ProvinceViewHolder>() {
    private var list: List<CityModel>? = null
    private var searchResult: List<CityModel>? = null

    fun getSelectedItems(): MutableList<CityModel>? {
        // Scans the full list rather than the filtered one, so cities checked before a search, or
        // hidden by it, are still returned.
        return list?.toMutableList()?.filter { it.isSelected }?.toMutableList()
    }

    fun search(text: String) {
        // Matching is a case-sensitive substring test on title. A search with no matches leaves an
        // empty, non-null list, so no rows are shown instead of the whole list.
        searchResult = if (text.isNotEmpty()) {
            list?.filter {
                it.title.contains(text)
            }?.toMutableList()
        } else null
        notifyDataSetChanged()
    }

    fun updateList(list: List<CityModel>?) {
        this.list = list
        // After the new list is stored, its size goes through isZeroOrGreater, which runs the
        // range-insert notification starting at row 0.
        this.list?.size?.isZeroOrGreater { notifyItemRangeInserted(0, this.list!!.size) }
    }

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        (searchResult ?: list)?.get(position)?.let {
            holder.view.rb.text = it.title
            // The old listener is removed before isChecked is set, so a recycled row does not copy
            // its checked state into the city it showed before.
            holder.view.rb.setOnCheckedChangeListener(null)
            holder.view.rb.isChecked = it.isSelected
            holder.view.rb.setOnCheckedChangeListener { buttonView, isChecked ->
                it.isSelected = isChecked
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        return ProvinceViewHolder(
            ItemSelectCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return (searchResult ?: list)?.size ?: 0
    }

    class ProvinceViewHolder(var view: ItemSelectCityBinding) : RecyclerView.ViewHolder(view.root) {
        val rb: CheckBox = view.rb
    }
}
