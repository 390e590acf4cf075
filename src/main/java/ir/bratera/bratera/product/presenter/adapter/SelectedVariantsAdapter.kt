package ir.bratera.bratera.product.presenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.setVariationColor
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ItemSelectedVariantChipBinding
import ir.bratera.bratera.product.data.model.VariationModel

/**
 * Shows the chosen variation values as removable chips. Each chip shows the value's title and, for
 * colours only, a colour swatch. The remove button asks the adapter to redraw and then passes the
 * value to Listener.
 */
class SelectedVariantsAdapter(private val listener: Listener) : RecyclerView.Adapter<SelectedVariantsAdapter.Holder>() {

    interface Listener {
        fun onRemoveSelectedVariant(item: VariationModel.Value)
    }

    var items: List<VariationModel.Value>? = null

    inner class Holder(private val binding: ItemSelectedVariantChipBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VariationModel.Value) {
            binding.tvTitle.text = item.title

            // The swatch is hidden for every non-colour type so that a recycled holder does not
            // keep the swatch of a colour it showed before.
            if (item.type == VariationModel.Type.COLOR) {
                binding.vColor.visible()
                binding.vColor.setVariationColor(item.value)
            } else {
                binding.vColor.visibility = View.GONE
            }

            binding.ibRemove.setOnClickListener {
                // The adapter is refreshed before the listener is told about the removed value.
                this@SelectedVariantsAdapter.remove(item)
                listener.onRemoveSelectedVariant(item)
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Nothing is bound while items is null, which matches getItemCount returning 0 in that
        // case.
        items?.let {
            val item = it[position]
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemSelectedVariantChipBinding.inflate(LayoutInflater.from(parent.context)))
    }

    fun add(item: VariationModel.Value) {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun remove(item: VariationModel.Value) {
        notifyDataSetChanged()
    }

}
