/*
 * Feeds a RecyclerView of group-buy products that can include loading rows. Items come from
 * BaseAdapter. An item equal to its loading marker maps to the LOADING type, and any other item
 * maps to PRODUCTS. onCreateViewHolder turns that type into either a LoadingViewHolder over
 * item_timeline_loading or a VendorProductsHolder that receives the listener. Only product rows
 * get bound to data.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ViewVendorTpProductItemBinding
import ir.bratera.bratera.teampurchase.domain.entity.product.GroupBuyProduct
import ir.bratera.bratera.teampurchase.presentation.ui.view.product.holder.VendorProductsHolder
import ir.bratera.bratera.teampurchase.presentation.ui.view.product.listener.TpProductListener
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter
import ir.bratera.bratera.teampurchase.presentation.utils.holder.LoadingViewHolder

@StabilityInferred(parameters = 0)
class VendorProductsAdapter(private val listener: TpProductListener) : BaseAdapter() {

    /**
     * View types are these ordinals, LOADING is 0 and PRODUCTS is 1. getItemViewType and
     * onCreateViewHolder must agree on them.
     */
    private enum class Type {
        LOADING,
        PRODUCTS
    }

    override fun getItemViewType(position: Int): Int {
        // Kotlin's == calls equals, so any item equal to BaseAdapter's loading marker counts as a
        // loading row.
        return if (getItem(position) == loading) Type.LOADING.ordinal
        else Type.PRODUCTS.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows carry no data, so only product positions are bound. The casts assume every
        // non-loading item is a GroupBuyProduct.
        if (getItemViewType(position) == Type.PRODUCTS.ordinal) {
            (holder as VendorProductsHolder).bind(getItem(position) as GroupBuyProduct)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timeline_loading, parent, false)
                LoadingViewHolder(view)
            }

            Type.PRODUCTS.ordinal -> {
                val binding = ViewVendorTpProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VendorProductsHolder(binding, listener)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }
}
