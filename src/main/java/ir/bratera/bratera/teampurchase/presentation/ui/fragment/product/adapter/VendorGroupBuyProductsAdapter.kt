/*
 * Recycler adapter that lists group-buy products, with a loading row among them. getItemViewType
 * marks the item equal to the inherited loading marker as LOADING and every other item as
 * PRODUCTS. onCreateViewHolder inflates either a loading row or a product holder wired to the
 * listener. onBindViewHolder fills only product rows.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ViewVendorTpProductGroupBuyItemBinding
import ir.bratera.bratera.teampurchase.domain.entity.product.GroupBuyProduct
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.holder.VendorGroupBuyProductsHolder
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.listener.TpProductGroupBuyListener
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter
import ir.bratera.bratera.teampurchase.presentation.utils.holder.LoadingViewHolder

class VendorGroupBuyProductsAdapter(private val listener: TpProductGroupBuyListener) :
    BaseAdapter() {
    /**
     * View type ids are these ordinals, so LOADING is 0 and PRODUCTS is 1.
     */
    private enum class Type {
        LOADING, PRODUCTS
    }

    override fun getItemViewType(position: Int): Int {
        // Compares by equality with BaseAdapter's loading item, so any other item, whatever its
        // class, counts as a product.
        if (getItem(position) == loading) {
            return Type.LOADING.ordinal
        } else {
            return Type.PRODUCTS.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no binding. Product items are cast to GroupBuyProduct, so a list item
        // of another class would throw ClassCastException here.
        if (getItemViewType(position) == Type.PRODUCTS.ordinal) {
            (holder as VendorGroupBuyProductsHolder).bind(getItem(position) as GroupBuyProduct)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_timeline_loading, parent, false)
            LoadingViewHolder(view)
        } else if (viewType == Type.PRODUCTS.ordinal) {
            val binding = ViewVendorTpProductGroupBuyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VendorGroupBuyProductsHolder(binding, listener)
        } else {
            // Reached only for a view type other than the two ordinals that getItemViewType
            // returns.
            throw IllegalArgumentException("unknown view type $viewType")
        }
    }
}
