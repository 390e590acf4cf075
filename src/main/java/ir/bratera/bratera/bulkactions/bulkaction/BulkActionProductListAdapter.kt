/*
 * Shows a paged list of products, each previewed under the current bulk action, followed by one
 * trailing loading row that asks for the next page when bound. addData appends fetched products,
 * and onBindViewHolder runs bulkAction.act on a product each time its row is bound. A row whose
 * act throws a min or max preparation-time exception gets a warning icon. The first bind of that
 * row under the current action adds one to a total sent to the warning listener. Each item's
 * isActed flag and warningProductsCount are shared state that updateBulkAction resets before
 * rebinding every row.
 */
package ir.bratera.bratera.bulkactions.bulkaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.bratera.bratera.R
import ir.bratera.bratera.bulkactions.bulkaction.model.BulkActionPreparationTime
import ir.bratera.bratera.bulkactions.bulkaction.model.BulkActionProductListItem
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ItemPreparationTimeBulkActionProductBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.productlist.list.model.SimpleProductModel

/**
 * Either listener may be null, in which case page requests or warning counts are simply not
 * reported.
 */
class BulkActionProductListAdapter(
    private var bulkAction: BulkAction,
    private val onLoadMoreListener: OnLoadMoreListener?,
    private var onListWarningListener: OnListWarningListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * Page size passed as the limit to onLoadMore.
         */
        const val LIMIT_DATA: Int = 10
        const val ITEM_VIEW_TYPE_LOADING: Int = 0
        const val ITEM_VIEW_TYPE_PREPARATION_TIME: Int = 1
    }

    /**
     * Number of items whose act threw a min or max exception since the last updateBulkAction; the
     * isActed flag keeps a rebind from counting the same item twice.
     */
    private var warningProductsCount: Int = 0

    /**
     * Position i shows data[i]; the extra position after the last item is the loading row.
     */
    val data = mutableListOf<BulkActionProductListItem>()

    /**
     * A null list adds nothing and triggers no redraw; new items start with isActed false so their
     * warning is counted on first bind.
     */
    fun addData(data: List<SimpleProductModel>?) {
        data?.run {
            for (item in this) {
                this@BulkActionProductListAdapter.data.add(BulkActionProductListItem(item, false))
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The last position is always the loading row, e.g. with 3 items itemCount is 4 and position 3
     * is loading.
     */
    override fun getItemViewType(position: Int): Int =
        when(position) {
            itemCount - 1 -> ITEM_VIEW_TYPE_LOADING
            else -> when (bulkAction is BulkActionPreparationTime) {
                true -> ITEM_VIEW_TYPE_PREPARATION_TIME
                else -> ITEM_VIEW_TYPE_PREPARATION_TIME
            }
        }

    /**
     * The +1 is the loading row, so an empty list still shows one row whose bind requests the
     * first page at offset 0.
     */
    override fun getItemCount(): Int =
        data.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            // The offset is the current item count, e.g. after 10 items it requests limit 10 at
            // offset 10; this runs each time the loading row is bound.
            onLoadMoreListener?.run { onLoadMore(LIMIT_DATA, data.size) }
        }
        else if (holder is PreparationTimeViewHolder) {
            // Stays null if the exception carries no data, and bind then shows the placeholder
            // image and hides every text field.
            var productModel: SimpleProductModel? = null
            // True only when act throws one of the two preparation-time exceptions; any other
            // exception is not caught here.
            val hasWarning = try {
                productModel = bulkAction.act(data[position].data)
                // A successful act marks the item as acted without touching the warning count.
                if (!data[position].isActed) {
                    data[position].isActed = true
                }
                false
            } catch (exception: BulkActionPreparationTime.MinPreparationTimeException) {
                // The exception's data lets the row still show the product's values next to the
                // warning.
                exception.data?.run {
                    productModel = this
                }
                // Counts only the first bind under the current action; scrolling back to a warned
                // row shows the icon again but leaves the count unchanged.
                if (!data[position].isActed) {
                    onListWarningListener?.run {
                        onListWarning(++warningProductsCount)
                    }
                    data[position].isActed = true
                }
                true
            } catch (exception: BulkActionPreparationTime.MaxPreparationTimeException) {
                exception.data?.run {
                    productModel = this
                }
                if (!data[position].isActed) {
                    onListWarningListener?.run {
                        onListWarningListener!!.onListWarning(++warningProductsCount)
                    }
                    data[position].isActed = true
                }
                true
            }
            holder.bind(productModel, hasWarning)
        }
    }

    /**
     * The loading row uses the empty row layout; every other row uses the preparation-time
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            ITEM_VIEW_TYPE_LOADING -> {
                val view = parent.inflate(R.layout.item_empty_row)
                LoadingViewHolder(view)
            }
            else -> when (bulkAction is BulkActionPreparationTime) {
                true -> {
                    val binding =
                        ItemPreparationTimeBulkActionProductBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false)
                    PreparationTimeViewHolder(binding)
                }
                else -> {
                    val binding =
                        ItemPreparationTimeBulkActionProductBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false)
                    PreparationTimeViewHolder(binding)
                }
            }
        }

    /**
     * The count is reset and 0 reported before the rebind, and every isActed flag is cleared, so
     * each item is acted on and counted afresh under the new action.
     */
    fun updateBulkAction(bulkAction: BulkAction) {
        this.bulkAction = bulkAction
        warningProductsCount = 0
        onListWarningListener?.run { onListWarning(0) }
        for (item in data) {
            item.isActed = false
        }
        notifyDataSetChanged()
    }

    interface OnLoadMoreListener {
        fun onLoadMore(limit: Int, offset: Int)
    }

    interface OnListWarningListener {
        fun onListWarning(warningProductsCount: Int)
    }

    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class PreparationTimeViewHolder(val binding: ItemPreparationTimeBulkActionProductBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * With null data the image falls back to the placeholder and the title, id, price and
         * preparation time views are all hidden.
         */
        fun bind(data: SimpleProductModel?, hasWarning: Boolean) {
            if (hasWarning) {
                binding.imageItemPreparationTimeBulkActionProductWarning.visible()
            }
            else {
                binding.imageItemPreparationTimeBulkActionProductWarning.gone()
            }
            // The placeholder branch is taken when the URL is missing or the context cannot be
            // used by Glide; inside it Glide is used only for a valid context, otherwise the
            // drawable is set directly.
            when(data?.thumbnailUrl.isNullOrEmpty() || !Utils.isValidContextForGlide(itemView.context)) {
                true -> {
                    if (Utils.isValidContextForGlide(itemView.context)) {
                        Glide.with(itemView.context)
                            .load(R.drawable.vendor_logo_placeholder)
                            .error(R.drawable.vendor_logo_placeholder)
                            .into(binding.imageItemPreparationTimeBulkActionProductImage)
                    } else {
                        binding.imageItemPreparationTimeBulkActionProductImage.setImageResource(R.drawable.vendor_logo_placeholder)
                    }
                    binding.imageItemPreparationTimeBulkActionProductImage.visible()
                }
                else -> {
                    Glide.with(itemView.context)
                        .load(data?.thumbnailUrl)
                        .error(R.drawable.vendor_logo_placeholder)
                        .into(binding.imageItemPreparationTimeBulkActionProductImage)
                    binding.imageItemPreparationTimeBulkActionProductImage.visible()
                }
            }
            when(data?.name.isNullOrEmpty()) {
                true -> {
                    binding.textItemPreparationTimeBulkActionProductTitle.gone()
                }
                else -> {
                    binding.textItemPreparationTimeBulkActionProductTitle.text = data?.name
                    binding.textItemPreparationTimeBulkActionProductTitle.visible()
                }
            }
            when(data?.id.isNullOrEmpty()) {
                true -> {
                    binding.textItemPreparationTimeBulkActionProductId.gone()
                }
                else -> {
                    // Formats the id into the id_x string resource.
                    binding.textItemPreparationTimeBulkActionProductId.text = itemView.resources.getString(R.string.id_x, data?.id)
                    binding.textItemPreparationTimeBulkActionProductId.visible()
                }
            }
            // The price is converted to Long before being formatted with the toman formatter.
            data?.run {
                binding.textItemPreparationTimeBulkActionProductPrice.text =
                    Utils.getFormattedPriceWithToman(
                        itemView.context,
                        priceByToman.toLong()
                    )
                binding.textItemPreparationTimeBulkActionProductPrice.visible()
            }?: run {
                binding.textItemPreparationTimeBulkActionProductPrice.gone()
            }
            data?.run {
                binding.textItemPreparationTimeBulkActionProductPreparationTime.text =
                    itemView.resources.getString(R.string.x_days, preparationDays)
                binding.textItemPreparationTimeBulkActionProductPreparationTime.visible()
            }?: run {
                binding.textItemPreparationTimeBulkActionProductPreparationTime.gone()
            }
        }
    }
}
