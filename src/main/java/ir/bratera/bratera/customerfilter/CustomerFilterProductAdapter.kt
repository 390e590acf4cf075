/*
 * Shows a paged, selectable list of products with one extra loading row after the last product.
 * Callers fill it through addList and clearData, and binding the loading row asks the
 * OnLoadMoreListener for the next page. Each product row shows a checkbox, a thumbnail, a title
 * and up to two prices. Tapping a row flips that item's isSelected flag and reports the item to
 * OnItemSelectChangedListener. updateRemovedItem lets outside code uncheck a product, matched by
 * id.
 */
package ir.bratera.bratera.customerfilter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.inflate
import ir.bratera.bratera.common.extension.isVisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ItemCustomerFilterProductBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.productlist.list.model.SimpleProductModel

class CustomerFilterProductAdapter(
        private val onLoadMoreListener: OnLoadMoreListener?,
        private val onItemSelectChangedListener: OnItemSelectChangedListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions 0 until data.size map straight onto this list, and the position after its last
     * entry is the loading row.
     */
    val data = mutableListOf<CustomerFilterProduct>()

    /**
     * A null list changes nothing and triggers no refresh; otherwise the page is appended after
     * the existing items.
     */
    fun addList(list: List<CustomerFilterProduct>?) {
        list?.let {
            data.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * The loading row stays, so itemCount drops to 1, and binding that row again requests offset
     * 0.
     */
    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The offset is the number of products already held; with 20 loaded the call is
        // onLoadMore(10, 20).
        if (holder is LoadingViewHolder) {
            // Binding the trailing loading row requests the next page
            onLoadMoreListener?.onLoadMore(LIMIT_DATA, data.size)
        } else if (holder is ProductViewHolder) {
            holder.bind(data[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_LOADING -> LoadingViewHolder(parent.inflate(R.layout.item_empty_row))
            ITEM_VIEW_TYPE_PRODUCT -> {
                val binding = ItemCustomerFilterProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductViewHolder(binding)
            }
            else -> {
                // Any unknown view type falls back to a product row.
                val binding = ItemCustomerFilterProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductViewHolder(binding)
            }
        }
    }

    /**
     * With 3 products itemCount is 4, so position 3 is the loading row and 0 to 2 are products;
     * with no data, position 0 is the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            itemCount - 1 -> ITEM_VIEW_TYPE_LOADING
            else -> ITEM_VIEW_TYPE_PRODUCT
        }
    }

    override fun getItemCount(): Int {
        return data.size + 1
    }

    companion object {
        /**
         * Passed as the limit, that is the page size, on every load-more request.
         */
        const val LIMIT_DATA = 10
        const val ITEM_VIEW_TYPE_LOADING = 0
        const val ITEM_VIEW_TYPE_PRODUCT = 1
    }

    /**
     * Every row whose product id matches is unchecked and redrawn, duplicates included; a null
     * item is ignored, and no selection listener is called.
     */
    fun updateRemovedItem(item: SimpleProductModel?) {
        item?.let { product ->
            data.forEachIndexed { index, customerFilterProduct ->
                if (customerFilterProduct.product.id == product.id) {
                    customerFilterProduct.isSelected = false
                    notifyItemChanged(index)
                }
            }
        }
    }

    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ProductViewHolder(val binding: ItemCustomerFilterProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CustomerFilterProduct?, position: Int) {
            data?.let {
                // The checkbox is hidden only when the row has no item.
                binding.check.isChecked = data.isSelected
                binding.check.visible()
            } ?: run {
                binding.check.gone()
            }
            // A thumbnail is loaded only when its URL is non-empty and the context passes the
            // Glide check; otherwise the placeholder is shown, through Glide when the context
            // allows it and set directly when it does not.
            if (!data?.product?.thumbnailUrl.isNullOrEmpty() && Utils.isValidContextForGlide(itemView.context)) {
                Glide.with(itemView.context).load(data?.product?.thumbnailUrl)
                    .error(R.drawable.vendor_logo_placeholder)
                    .into(binding.imageThumbnail)
                binding.imageThumbnail.visible()
            } else {
                if (Utils.isValidContextForGlide(itemView.context)) {
                    Glide.with(itemView.context).load(R.drawable.vendor_logo_placeholder)
                        .error(R.drawable.vendor_logo_placeholder)
                        .into(binding.imageThumbnail)
                } else {
                    binding.imageThumbnail.setImageResource(R.drawable.vendor_logo_placeholder)
                }
                binding.imageThumbnail.visible()
            }
            if (!data?.product?.name.isNullOrEmpty()) {
                binding.textTitle.text = data?.product?.name
                binding.textTitle.visible()
            } else {
                binding.textTitle.gone()
            }
            // primaryPrice is converted from rial to toman before formatting and is struck through
            // as the old price.
            data?.product?.primaryPrice?.run {
                binding.textPrimaryPrice.text = Utils.getFormattedPrice(Utils.rialToToman(data.product.primaryPrice.toLong()))
                binding.textPrimaryPrice.paintFlags = binding.textPrimaryPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.textPrimaryPrice.visible()
            } ?: run {
                binding.textPrimaryPrice.gone()
            }
            // priceByToman is already in toman, so it is formatted without conversion.
            data?.product?.priceByToman?.run {
                binding.textPrice.text = Utils.getFormattedPrice(data.product.priceByToman.toLong())
                binding.textPrice.visible()
            } ?: run {
                binding.textPrice.gone()
            }
            // This must run after both price steps, because it reads their visibility: the
            // currency icon shows if either price is shown.
            if (binding.textPrimaryPrice.isVisible() || binding.textPrice.isVisible()) {
                binding.imageToman.visible()
            } else {
                binding.imageToman.gone()
            }
            // The flag is flipped on the same object held in data, so the listener receives the
            // item with its new state.
            itemView.setOnClickListener {
                data?.run {
                    isSelected = !isSelected
                    notifyItemChanged(position)
                    onItemSelectChangedListener?.onItemSelectChanged(this)
                }
            }
        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore(limit: Int, offset: Int)
    }

    interface OnItemSelectChangedListener {
        fun onItemSelectChanged(item: CustomerFilterProduct)
    }
}
