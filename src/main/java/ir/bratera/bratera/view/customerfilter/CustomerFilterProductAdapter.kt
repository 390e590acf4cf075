/*
 * Shows a paged list of selectable products in a RecyclerView, with one loading row after the
 * items. Items arrive through addList and are kept in data. Each time the trailing loading row is
 * bound, onLoadMoreListener is asked for 10 more, given the current item count. Tapping a product
 * row flips its isSelected flag, redraws that row and reports the item to
 * onItemSelectChangedListener. updateRemovedItem clears the flag by product id, and clearData
 * empties the list but keeps the loading row.
 */
package ir.bratera.bratera.view.customerfilter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.extension.isVisible
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.productlist.SimpleProductData

/**
 * Each access runs findViewById on the row again; the holders cache nothing.
 */
private val View.check: CheckBox get() = findViewById(R.id.check)
private val View.imageThumbnail: ImageView get() = findViewById(R.id.imageThumbnail)
private val View.imageToman: ImageView get() = findViewById(R.id.imageToman)
private val View.textPrice: TextView get() = findViewById(R.id.textPrice)
private val View.textPrimaryPrice: TextView get() = findViewById(R.id.textPrimaryPrice)
private val View.textTitle: TextView get() = findViewById(R.id.textTitle)

class CustomerFilterProductAdapter(
    private val onLoadMoreListener: OnLoadMoreListener?,
    private val onItemSelectChangedListener: OnItemSelectChangedListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Entries may be null; such rows bind with the checkbox hidden and the placeholder image.
    private val data: MutableList<CustomerFilterProduct?> = ArrayList()

    // Appends in order and keeps null entries; a null list is ignored and triggers no refresh.
    fun addList(customerFilterProductList: List<CustomerFilterProduct?>?) {
        customerFilterProductList?.let { list ->
            for (customerFilterProduct in list) {
                data.add(customerFilterProduct)
            }
            notifyDataSetChanged()
        }
    }

    // The extra position is the loading footer, so an empty list still has a count of 1 and shows
    // only the footer.
    override fun getItemCount(): Int = data.size + 1

    override fun getItemViewType(position: Int): Int = when (position) {
        // With 3 items, positions 0 to 2 are products (type 1) and position 3 is the footer (type
        // 0).
        itemCount - 1 -> 0
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Compares exact classes, so a subclass of either holder would match neither branch.
        when (holder.javaClass) {
            ProductViewHolder::class.java -> bind(holder as ProductViewHolder, data[position], position)
            LoadingViewHolder::class.java ->
                onLoadMoreListener?.let {
                    // Runs on every bind of the footer. With 20 items loaded it asks for 10 more
                    // given 20, and a rebind before new data arrives repeats that same request.
                    it.onLoadMore(10, data.size)
                }

        }
    }

    fun clearData() {
        data.clear()
        // Only the footer remains afterwards, so its next bind requests a page with current size
        // 0.
        notifyDataSetChanged()
    }

    fun bind(holder: ProductViewHolder, item: CustomerFilterProduct?, position: Int) {
        item?.let { items ->
            val isSelected = items.isSelected
            holder.itemView.check?.isChecked = isSelected

            holder.itemView.check?.visible()
        } ?: kotlin.run {
            holder.itemView.check?.gone()
        }

        val context = holder.itemView.context
        // Falls back to the placeholder drawable when there is no thumbnail or Glide can't use the context
        if (item?.product?.thumbnailUrl.isNullOrEmpty() || !Utils.isValidContextForGlide(context)) {
            // This branch also runs when the context is unusable for Glide; then the drawable is
            // set directly.
            if (Utils.isValidContextForGlide(context)) {
                Glide.with(context)
                    .load(R.drawable.ic_baseline_not_listed_location_24)
                    .error(R.drawable.ic_baseline_not_listed_location_24)
                    .into(holder.itemView.imageThumbnail)
            } else {
                holder.itemView.imageThumbnail?.setImageResource(R.drawable.ic_baseline_not_listed_location_24)
            }
            holder.itemView.imageThumbnail?.visible()
        } else {
            Glide.with(context)
                .load(item?.product?.thumbnailUrl)
                .error(R.drawable.ic_baseline_not_listed_location_24)
                .into(holder.itemView.imageThumbnail)
            holder.itemView.imageThumbnail?.visible()
        }

        if (item?.product?.name.isNullOrEmpty()) {
            holder.itemView.textTitle?.gone()
        } else {
            holder.itemView.textTitle?.apply {
                text = item?.product?.name
                visible()
            }
        }

        item?.product?.primaryPrice?.let {
            holder.itemView.textPrimaryPrice?.apply {
                // primaryPrice goes through rialToToman before formatting, and the strike-through
                // flag is added to the existing paint flags.
                text = Utils.getFormattedPrice(Utils.rialToToman(it.toLong()))
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                visible()
            }
        } ?: kotlin.run {
            holder.itemView.textPrimaryPrice?.gone()
        }

        item?.product?.priceByToman?.let {
            holder.itemView.textPrice?.apply {
                // priceByToman is formatted without conversion, narrowed to Int.
                text = Utils.getFormattedPrice(it.toInt())
                visible()
            }
        } ?: kotlin.run {
            holder.itemView.textPrice?.gone()
        }

        // The currency icon is shown if either price view was left visible above.
        if (holder.itemView.textPrimaryPrice?.isVisible() == true ||
            holder.itemView.textPrice?.isVisible() == true
        ) {
            holder.itemView.imageToman?.visible()
        } else {
            holder.itemView.imageToman?.gone()
        }


        /**
         * on product item click
         * */
        holder.itemView.setOnClickListener {
            // The toggle changes the shared item object, so later rebinds keep it. The refresh
            // uses the position captured when this row was bound.
            item?.let { product ->
                product.isSelected = !product.isSelected
                notifyItemChanged(position)
                // The listener runs after the row refresh is requested and gets the already
                // toggled item.
                onItemSelectChangedListener?.onItemSelectChanged(product)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // View type 0 comes only from the last position in getItemViewType.
        0 -> LoadingViewHolder(parent.inflate(R.layout.item_loading))
        else -> ProductViewHolder(
            parent.inflate(R.layout.card_customer_filter_product)
        )
    }

    fun updateRemovedItem(data: SimpleProductData?) {
        // Every entry with the same product id is deselected and refreshed; with no match nothing
        // changes, and a null argument is ignored.
        data?.let { productData ->
            this.data.forEachIndexed { index, customerFilterProduct ->
                if (customerFilterProduct?.product?.id == productData.id) {
                    customerFilterProduct?.isSelected = false
                    notifyItemChanged(index)
                }
            }
        }
    }

    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnLoadMoreListener {
        /**
         * pageSize is how many items are wanted; currentSize is how many the adapter already
         * holds.
         */
        fun onLoadMore(pageSize: Int, currentSize: Int)
    }

    interface OnItemSelectChangedListener {
        /**
         * Receives the item after its isSelected flag has been flipped.
         */
        fun onItemSelectChanged(product: CustomerFilterProduct?)
    }
}
