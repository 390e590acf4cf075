/*
 * Shows the values of one variation as checkable rows and keeps `selectedItems` in step with the
 * checkboxes, reporting each user change to `Listener`. The rows come from `searchResult` while a
 * search filter is set, and from `variation.values` otherwise. `bind` sets each checkbox from
 * `selectedItems` with its listener detached, then attaches a listener that changes the list and
 * calls `Listener`. Assigning `selectedItems` or calling `removeSelectedItem` rebinds every row,
 * so those changes update the checkboxes without calling `Listener`.
 */
package ir.bratera.bratera.product.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.common.extension.setVariationColor
import ir.bratera.bratera.common.utils.other.StringUtils
import ir.bratera.bratera.databinding.ItemSelectableVariantBinding
import ir.bratera.bratera.product.data.model.VariationModel

class VariantSelectorAdapter(private val variation: VariationModel,
                             private val listener: Listener) : RecyclerView.Adapter<VariantSelectorAdapter.Holder>() {

    /**
     * The setter stores the given list without copying it, so the row listeners below change the
     * caller's list in place.
     */
    var selectedItems: MutableList<VariationModel.Value> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Null means no filter. When it is set, positions index into this list instead of
     * `variation.values`.
     */
    private var searchResult: List<VariationModel.Value>? = null

    interface Listener {
        fun onVariantSelected(item: VariationModel.Value)
        fun onVariantUnselected(item: VariationModel.Value)
    }

    fun removeSelectedItem(item: VariationModel.Value) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
            notifyDataSetChanged()
        }
    }

    /**
     * Empty text clears the filter. Otherwise the text goes through
     * `StringUtils.convertNumbersToEnglish` and matches titles case-insensitively, so a query that
     * matches nothing shows zero rows rather than all of them.
     */
    fun search(text: String) {
        searchResult = when {
            text.isEmpty() -> null
            else -> variation.values.filter {
                it.title.contains(StringUtils.convertNumbersToEnglish(text), true)
            }
        }

        notifyDataSetChanged()
    }

    inner class Holder(private val binding: ItemSelectableVariantBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VariationModel.Value) {

            binding.tvTitle.text = item.title

            // set checkbox state by selectedItems list and manage checkbox by its own listener
            binding.cbSelect.setOnCheckedChangeListener(null)
            // The listener was detached just above, so this assignment on a recycled holder does
            // not fire the previous row's listener and add or remove the wrong item.
            binding.cbSelect.isChecked = selectedItems.contains(item)

            // The `contains` checks mean a repeated state change never duplicates an entry or
            // notifies `Listener` twice.
            val onCheckedChangeListener = { _: CompoundButton, state: Boolean ->
                if (state && !selectedItems.contains(item)) {
                    selectedItems.add(item)
                    listener.onVariantSelected(item)
                } else if (!state && selectedItems.contains(item)) {
                    selectedItems.remove(item)
                    listener.onVariantUnselected(item)
                }
            }

            binding.cbSelect.setOnCheckedChangeListener(onCheckedChangeListener)

            // Tapping anywhere on the row toggles the checkbox, so the change goes through the
            // listener above.
            binding.root.setOnClickListener {
                binding.cbSelect.isChecked = !binding.cbSelect.isChecked
            }

            binding.vColorPreview.isVisible = variation.type == VariationModel.Type.COLOR
            // The color preview is shown only for COLOR variations and is filled from
            // `item.value`.
            if (variation.type == VariationModel.Type.COLOR) binding.vColorPreview.setVariationColor(item.value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemSelectableVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // With 5 values and a search matching 2, `getItemCount` returns 2, and positions 0 and 1
        // map to the two matches.
        holder.bind(searchResult?.get(position) ?: variation.values[position])
    }

    override fun getItemCount(): Int = searchResult?.size ?: variation.values.size
}
