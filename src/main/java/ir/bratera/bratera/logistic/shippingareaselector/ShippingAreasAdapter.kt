/*
 * Holds the chosen shipping areas in a mutable list and shows each one as a removable chip.
 * Additions are filtered by id. An optional default area acts as a placeholder: it is dropped when
 * a real area is added and restored when the last chip is removed. Each chip's remove control
 * deletes its own row by its current adapter position.
 */
package ir.bratera.bratera.logistic.shippingareaselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.data.model.entity.ShippingArea
import ir.bratera.bratera.databinding.ListItemChipBinding

@StabilityInferred(parameters = 0)
class ShippingAreasAdapter() :
    RecyclerView.Adapter<ShippingAreasAdapter.ShippingAreaHolder>() {

        // Shown as the only chip while no other area is in the list
        private var defaultShippingArea: ShippingArea? = null
        /**
         * getShippingAreas hands out this exact list object, and setShippingAreas replaces it with
         * the caller's own list, so the caller and the adapter share one list.
         */
        private var shippingAreas: MutableList<ShippingArea> = mutableListOf()

        /**
         * Example: with default D the list is [D]; adding X with a new id gives [D, X], then D is
         * removed, leaving [X]. Adding another area with X's id does nothing.
         */
        fun addShippingArea(shippingArea: ShippingArea) {
            if (isNewArea(shippingArea)) {
                shippingAreas.add(shippingArea)
                removeDefaultShippingArea()
                notifyDataSetChanged()
            }
        }

        /**
         * Linear scan by id over the current list, which includes the default area while it is
         * shown.
         */
        private fun isNewArea(shippingAreaSelected: ShippingArea): Boolean {
            for (shippingArea in shippingAreas) {
                if (shippingArea.id == shippingAreaSelected.id) {
                    return false
                }
            }
            return true
        }

        private fun removeDefaultShippingArea() {
            defaultShippingArea?.let { shippingAreas.remove(it) }
        }

        /**
         * Example: removing the only chip X leaves [], so the default D is added back at position
         * 0. Without a default the list stays empty.
         */
        private fun removeShippingArea(pos: Int) {
            shippingAreas.removeAt(pos)
            notifyItemRemoved(pos)
            if (shippingAreas.isEmpty()) {
                defaultShippingArea?.let { shippingAreas.add(it); notifyItemInserted(0) }
            }
        }

        /**
         * Strips the placeholder before returning so callers never receive it. This changes the
         * shown list itself, and no notify call follows.
         */
        fun getShippingAreas(): MutableList<ShippingArea> {
            removeDefaultShippingArea()
            return shippingAreas
        }

        fun setShippingAreas(shippingAreas: MutableList<ShippingArea>) {
            this.shippingAreas = shippingAreas
            notifyDataSetChanged()
        }

        /**
         * Seeds the placeholder area. The no-argument form used by ShippingAreaSelectorFragment
         * starts empty and has no placeholder.
         */
        constructor(defaultShippingArea: ShippingArea): this() {
            this.defaultShippingArea = defaultShippingArea
            this.shippingAreas.add(defaultShippingArea)
        }

        override fun onBindViewHolder(holder: ShippingAreaHolder, position: Int) {
            holder.bind(shippingAreas[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingAreaHolder {
            val binding = ListItemChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ShippingAreaHolder(binding)
        }

        override fun getItemCount() = shippingAreas.size

        inner class ShippingAreaHolder(val binding: ListItemChipBinding)
            : RecyclerView.ViewHolder(binding.root) {
                fun bind(shippingArea: ShippingArea) {
                    binding.apply {
                        tvShippingAreaTitle.text = shippingArea.title
                        itvRemoveChip.setOnClickListener { _ ->
                            val adapterPosition = this@ShippingAreaHolder.adapterPosition
                            // adapterPosition is -1 while the row has no bound position, and the
                            // upper bound also rejects a position that no longer fits the list.
                            if (adapterPosition >= 0 && adapterPosition < shippingAreas.size) {
                                removeShippingArea(adapterPosition)
                            }
                        }
                    }
                }
        }
    }
