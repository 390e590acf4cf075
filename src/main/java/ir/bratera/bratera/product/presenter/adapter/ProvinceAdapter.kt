/*
 * Lists provinces as radio buttons with single selection, filtered by a search text. Rows are
 * bound from searchResult when it is non-null, otherwise from list. A click stores the row index
 * and notifies ProvinceAdapterCallback, and the caller then reads the chosen CityModel through
 * getSelectedItem.
 */
package ir.bratera.bratera.product.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.isZeroOrGreater
import ir.bratera.bratera.databinding.ItemSelectProvinceBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel

class ProvinceAdapter(val callback: ProvinceAdapterCallback) : RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder>() {

    private var list: List<CityModel>? = null
    private var searchResult: List<CityModel>? = null
    /**
     * Holds the index of the clicked row in whichever list was displayed; -1 until a row is
     * clicked.
     */
    private var selectedPosition = -1

    fun getSelectedItem(): CityModel? {
        // Example: a search shows three provinces and the second row is clicked, so
        // selectedPosition is 1 and searchResult[1] is returned. An empty or null searchResult
        // falls back to indexing the full list.
        return if (!searchResult.isNullOrEmpty()) {
            searchResult?.get(selectedPosition)
        } else {
            list?.get(selectedPosition)
        }
    }

    fun search(text: String) {
        searchResult = if (text.isNotEmpty()) {
            // Case-sensitive substring match on provinceTitle; an empty search text clears the
            // filter.
            list?.filter { it.provinceTitle!!.contains(text) }?.toMutableList()
        } else null
        notifyDataSetChanged()
    }

    fun updateList(list: List<CityModel>?) {
        this.list = list
        this.list?.size?.isZeroOrGreater { notifyItemRangeInserted(0, this.list!!.size) }
    }

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        (searchResult ?: list)?.get(position)?.let {
            holder.view.rb.text = it.provinceTitle
            holder.view.rb.setOnClickListener {
                // bindingAdapterPosition is read at click time, not at bind time, so the stored
                // index follows the row's current place in the adapter.
                selectedPosition = holder.bindingAdapterPosition
                callback.selectItem()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        return ProvinceViewHolder(
            ItemSelectProvinceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return (searchResult ?: list)?.size ?: 0
    }

    class ProvinceViewHolder(var view: ItemSelectProvinceBinding) : RecyclerView.ViewHolder(view.root) {
        val rb: RadioButton = view.rb
    }

    interface ProvinceAdapterCallback {
        fun selectItem()
    }
}
