/*
 * Shows a paged list of products, each run through the current bulk action so the row previews its
 * result, plus a trailing loading row that asks for the next page whenever it is bound. addData
 * appends products with isActed false. onBindViewHolder calls bulkAction.act on each product; a
 * min or max preparation time exception still yields a product to show, along with a warning icon.
 * The first time each item is acted, such an exception also raises the warning total reported to
 * the listener. updateBulkAction swaps the action, clears the total and the flags, and rebinds all
 * rows so warnings are counted again.
 */
package ir.bratera.bratera.view.bulkactions.bulkaction

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.joooonho.SelectableRoundedImageView
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.bulkactions.BulkAction
import ir.bratera.bratera.data.model.bulkactions.BulkActionPreparationTime
import ir.bratera.bratera.data.model.bulkactions.BulkActionProductListItem
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.extension.invisible
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.productlist.SimpleProductData

class BulkActionProductListAdapter(
    private var bulkAction: BulkAction,
    private val onLoadMoreListener: OnLoadMoreListener?,
    private var onListWarningListener: OnListWarningListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Running number of items whose act threw a min or max preparation time exception since the
     * last reset. It only grows when an item's isActed was still false, so binding a scrolled-back
     * row again never counts it twice.
     */
    private var warningProductsCount = 0
    /**
     * Each entry pairs a product with its isActed flag. The flag marks whether the item has been
     * passed through the current action at least once.
     */
    private val data: MutableList<BulkActionProductListItem> = ArrayList()

    /**
     * A null list is ignored and triggers no refresh. Otherwise the whole list is redrawn, not
     * only the appended range.
     */
    fun addData(list: List<SimpleProductData>?) {
        if (list != null) {
            for (each in list) {
                data.add(BulkActionProductListItem(each, false))
            }
            notifyDataSetChanged()
        }
    }

    inner class PreparationTimeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * View type ids returned by getItemViewType; onCreateViewHolder treats any unknown type as
         * a preparation time row.
         */
        private const val TYPE_LOADING = 0
        private const val TYPE_PREPARATION_TIME = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADING -> LoadingViewHolder(parent.inflate(R.layout.item_bulk_action_loading))
            TYPE_PREPARATION_TIME -> PreparationTimeViewHolder(parent.inflate(R.layout.item_preparation_time_bulk_action_product))
            else -> PreparationTimeViewHolder(parent.inflate(R.layout.item_preparation_time_bulk_action_product))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingViewHolder -> {
                // Asks for 10 more items starting at the current count. For example, with 30 items
                // loaded this calls onLoadMore(10, 30), and it does so again on every bind of this
                // row.
                onLoadMoreListener?.onLoadMore(10, data.size)
            }
            is PreparationTimeViewHolder -> {
                var productData: SimpleProductData? = null
                var isWarning = false
                try {
                    // On success the row is marked acted with no warning, so a later exception for
                    // it would not be counted.
                    productData = bulkAction.act(data[position].data)
                    if (data[position].isActed.not())
                        data[position].isActed = true
                } catch (minPreparationTimeException: BulkActionPreparationTime.MinPreparationTimeException) {
                    // The exception carries the product data to display anyway; the let returns
                    // the same nullable value unchanged.
                    productData = (minPreparationTimeException).data?.let { it }
                    if (data[position].isActed.not()) {
                        // Pre-increment hands the listener the new total. For example, the third
                        // item to warn, bound for the first time, reports 3.
                        onListWarningListener?.onListWarning(++warningProductsCount)
                        data[position].isActed = true
                    }
                    isWarning = true
                } catch (maxPreparationTimeException: BulkActionPreparationTime.MaxPreparationTimeException) {
                    productData = (maxPreparationTimeException).data?.let { it }
                    if (data[position].isActed.not()) {
                        onListWarningListener?.onListWarning(++warningProductsCount)
                        data[position].isActed = true
                    }
                    isWarning = true
                }
                // productData may still be null here, and bind handles that by hiding or
                // placeholding every field.
                productData.let { bind(holder, it, isWarning) }
            }
        }
    }

    // One extra row at the end for the loading indicator
    override fun getItemCount(): Int {
        // With no data this still returns 1, so the loading row alone is shown and binding it
        // requests the first page.
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Only the last position is the loading row. Every other position gets the preparation
            // time type whatever the action's class.
            itemCount - 1 -> TYPE_LOADING
            else -> when (bulkAction) {
                is BulkActionPreparationTime -> {
                    TYPE_PREPARATION_TIME
                }
                else -> TYPE_PREPARATION_TIME
            }

        }
    }

    fun bind(
        holder: PreparationTimeViewHolder,
        data: SimpleProductData?,
        isWarning: Boolean
    ) {
        with(holder.itemView) {
            // invisible rather than gone, so the icon keeps its space and rows line up whether or
            // not they warn.
            if (isWarning) {
                findViewById<AppCompatImageView>(R.id.image_ItemPreparationTimeBulkActionProduct_warning)
                    ?.visible()
            } else {
                findViewById<AppCompatImageView>(R.id.image_ItemPreparationTimeBulkActionProduct_warning)
                    ?.invisible()
            }
            // Null data counts as an empty URL and loads the no-image drawable. When the context
            // is not valid for Glide, neither branch runs and the image view is left as it was.
            data?.thumbnailUrl.isNullOrEmpty().let { isNullOrEmpty ->
                if (isNullOrEmpty && Utils.isValidContextForGlide(context)) {
                    Glide
                        .with(context)
                        .load(R.drawable.svg_no_image)
                        .error(R.drawable.svg_no_image)
                        .into(findViewById<SelectableRoundedImageView>(R.id.image_ItemPreparationTimeBulkActionProduct_image))
                    findViewById<SelectableRoundedImageView>(R.id.image_ItemPreparationTimeBulkActionProduct_image)
                        ?.visible()
                } else if (Utils.isValidContextForGlide(context)) {
                    Glide
                        .with(context)
                        .load(data?.thumbnailUrl)
                        .error(R.drawable.svg_no_image)
                        .into(findViewById<SelectableRoundedImageView>(R.id.image_ItemPreparationTimeBulkActionProduct_image))
                    findViewById<SelectableRoundedImageView>(R.id.image_ItemPreparationTimeBulkActionProduct_image)
                        ?.visible()
                }
            }
            // An empty or missing name hides the title instead of showing blank text; the id row
            // below follows the same rule.
            data?.name.isNullOrEmpty().let { isNullOrEmpty ->
                if (isNullOrEmpty.not()) {
                    findViewById<MaterialTextView>(R.id.text_ItemPreparationTimeBulkActionProduct_title)
                        ?.apply {
                            text = data?.name
                        }
                    findViewById<MaterialTextView>(R.id.text_ItemPreparationTimeBulkActionProduct_title)
                        ?.visible()
                } else {
                    findViewById<MaterialTextView>(R.id.text_ItemPreparationTimeBulkActionProduct_title)
                        ?.gone()
                }
            }
            data?.id.isNullOrEmpty().let { isNullOrEmpty ->
                if (isNullOrEmpty.not()) {
                    findViewById<MaterialTextView>(R.id.text_ItemPreparationTimeBulkActionProduct_id)
                        ?.apply {
                            // The id is inserted into the product_id format string rather than
                            // shown bare.
                            text = context.resources.getString(R.string.product_id, data?.id)
                        }
                    findViewById<MaterialTextView>(R.id.text_ItemPreparationTimeBulkActionProduct_id)
                        ?.visible()
                } else {
                    findViewById<MaterialTextView>(R.id.text_ItemPreparationTimeBulkActionProduct_id)
                        ?.gone()
                }
            }
            // The outer let ignores its value. The inner chain shows the formatted price only when
            // priceByToman is non-null; otherwise the elvis branch hides the price view.
            data?.priceByToman.let {
                data?.priceByToman?.toInt()?.let { price ->
                    findViewById<MaterialTextView>(R.id.text_ItemPreparationTimeBulkActionProduct_price)
                        ?.apply {
                            text = Utils.getFormattedPriceWithToman(context, data.priceByToman!!.toLong())
                        }
                    findViewById<MaterialTextView>(R.id.text_ItemPreparationTimeBulkActionProduct_price)
                        ?.visible()
                } ?: findViewById<MaterialTextView>(R.id.text_ItemPreparationTimeBulkActionProduct_price)
                    ?.gone()
            }
            data?.preparationDays.let {
                // Same pattern as the price: the view is shown with the product_preparation_time
                // text when preparationDays is non-null, and hidden otherwise.
                data?.preparationDays?.toInt()?.let { preparationDays ->
                    findViewById<MaterialTextView>(R.id.text_ItemPreparationTimeBulkActionProduct_preparationTime)
                        ?.apply {
                            text = context.resources.getString(
                                R.string.product_preparation_time,
                                data.preparationDays
                            )
                        }
                    findViewById<MaterialTextView>(R.id.text_ItemPreparationTimeBulkActionProduct_preparationTime)
                        ?.visible()
                } ?: findViewById<MaterialTextView>(R.id.text_ItemPreparationTimeBulkActionProduct_preparationTime)
                    ?.gone()
            }
        }
    }

    /**
     * loadedItemsCount is the offset of the next page, and pageSize is its length.
     */
    interface OnLoadMoreListener {
        fun onLoadMore(pageSize: Int, loadedItemsCount: Int)
    }

    /**
     * Reports 0 before rebinding so the listener's display clears right away. Clearing every
     * isActed flag lets each item warn again under the new action. As rows are rebound, the total
     * climbs back through onBindViewHolder.
     */
    fun updateBulkAction(bulkAction: BulkAction) {
        this.bulkAction = bulkAction
        warningProductsCount = 0
        onListWarningListener?.onListWarning(warningProductsCount)
        for (each in data)
            each.isActed = false
        notifyDataSetChanged()
    }

    /**
     * Receives the current running total after each change, not a delta.
     */
    interface OnListWarningListener {
        fun onListWarning(warningProductsCount: Int)
    }

}
