/*
 * Lists provinces in a RecyclerView, one title per row. A tapped row's ProvinceModel is passed to
 * the listener set through onProvinceSelected.
 */
package ir.bratera.bratera.uikit.cityselector.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.base.BaseAdapter
import ir.bratera.bratera.databinding.ItemProvinceBinding
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel

class ProvinceAdapter : BaseAdapter() {

    private class ProvinceViewHolder(val binding: ItemProvinceBinding) : RecyclerView.ViewHolder(binding.root)

    private var onProvinceSelectedListener: ((ProvinceModel) -> Unit)? = null

    /**
     * The click handler is attached only if a listener is registered when the row is bound, so
     * rows bound before onProvinceSelected is called get no handler until they are bound again.
     */
    private fun bind(binding: ItemProvinceBinding, province: ProvinceModel) {
        binding.textName.text = province.title
        onProvinceSelectedListener?.let { listener ->
            binding.textName.setOnClickListener {
                listener.invoke(province)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProvinceViewHolder(
            ItemProvinceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold because onCreateViewHolder only creates ProvinceViewHolder; an item of
        // another type would throw ClassCastException.
        bind((holder as ProvinceViewHolder).binding, getItem(position) as ProvinceModel)
    }

    fun onProvinceSelected(listener: ((ProvinceModel) -> Unit)) {
        this.onProvinceSelectedListener = listener
    }
}
