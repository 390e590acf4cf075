/*
 * Shows a mixed list of `VariantModel` items as three kinds of row: an info row, an editable
 * variant row and an add-variation row. `getItemViewType` turns each item's
 * `itemInRecyclerViewType` ordinal into the view type. `onCreateViewHolder` inflates the matching
 * binding, and `onBindViewHolder` casts both the holder and the item to match. Variant and
 * add-variation holders receive `variantAdapterInterface`. Items are read through
 * `BaseAdapter.getItem`.
 */
package ir.bratera.bratera.product.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.common.base.BaseAdapter
import ir.bratera.bratera.databinding.ItemAddVariationBinding
import ir.bratera.bratera.databinding.ItemVariantBinding
import ir.bratera.bratera.databinding.ItemVariantInfoBinding
import ir.bratera.bratera.product.data.model.VariantModel

class VariantsAdapter(private val variantAdapterInterface: VariantAdapterInterface) : BaseAdapter() {

    /**
     * Every item is cast to `VariantModel`, so any other item type in the list fails here with a
     * cast error.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when {
            viewType == Type.INFO.ordinal -> {
                (holder as InfoVariantViewHolder).bind((getItem(position) as VariantModel).variationType)
            }
            viewType == Type.ADD_VARIATION.ordinal -> {
                (holder as AddVariantViewHolder).bind((getItem(position) as VariantModel).variationType)
            }
            viewType == Type.VARIANT.ordinal -> {
                val item = getItem(position) as VariantModel
                (holder as VariantsViewHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when {
            viewType == Type.INFO.ordinal -> {
                val binding = ItemVariantInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return InfoVariantViewHolder(binding)
            }
            viewType == Type.VARIANT.ordinal -> {
                val binding = ItemVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // These three setup calls run once, when the holder is created, not on every bind.
                val variantsViewHolder = VariantsViewHolder(binding, variantAdapterInterface)
                variantsViewHolder.apply {
                    handlePriceEditTexts()
                    handleChangeQuantity()
                    handleListeners()
                }

                return variantsViewHolder
            }
            viewType == Type.ADD_VARIATION.ordinal -> {
                val binding = ItemAddVariationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AddVariantViewHolder(binding, variantAdapterInterface)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * The ordinal of `itemInRecyclerViewType` is compared with the ordinals of `Type`. Both enums
     * must list their constants in the same order, otherwise rows get the wrong layout or hit the
     * unknown-view-type exception.
     */
    override fun getItemViewType(position: Int): Int {
        return (getItem(position) as VariantModel).itemInRecyclerViewType.ordinal
    }

    /**
     * The ordinals of these constants serve as view type ids, so their order must not change.
     */
    enum class Type {
        INFO,
        VARIANT,
        ADD_VARIATION
    }
}
