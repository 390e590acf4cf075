/*
 * Lists the available variations as rows, each showing a type icon and a title. Tapping a row
 * passes its `VariationModel` to `Listener`. The list is fixed when the adapter is constructed.
 */
package ir.bratera.bratera.product.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ListItemVariationSelectorBinding
import ir.bratera.bratera.product.data.model.VariationModel

class VariationSelectorAdapter(private val items: List<VariationModel>,
                               private val listener: Listener) : RecyclerView.Adapter<VariationSelectorAdapter.Holder>() {

    interface Listener {
        fun onItemClick(variation: VariationModel)
    }

    inner class Holder(private val binding: ListItemVariationSelectorBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VariationModel) {
            // SIZE and COLOR each get their own icon, and a null type clears the image. Any other
            // type leaves the image view unchanged.
            when (item.type) {
                VariationModel.Type.SIZE -> binding.ivVariationIcon.setImageResource(R.drawable.ic_size_variation)
                VariationModel.Type.COLOR -> binding.ivVariationIcon.setImageResource(R.drawable.ic_color_variation)
                null -> binding.ivVariationIcon.setImageDrawable(null)
                else -> {}
            }

            binding.tvVariationTitle.text = item.title

            // The click listener is replaced on every bind, so a recycled holder reports the item
            // it is showing now.
            binding.root.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ListItemVariationSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
