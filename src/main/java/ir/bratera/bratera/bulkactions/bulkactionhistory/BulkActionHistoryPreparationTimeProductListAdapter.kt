/*
 * Binds a list of SimpleProductModel items to rows that each show an image, title, id, price and
 * preparation time. Each bind sets every view to either shown or hidden, so a recycled row never
 * keeps state from an earlier item. The list is nullable, and the adapter reports zero rows when
 * it is null.
 */
package ir.bratera.bratera.bulkactions.bulkactionhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ItemBulkActionHistoryPreparationTimeProductBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.productlist.list.model.SimpleProductModel

class BulkActionHistoryPreparationTimeProductListAdapter(
    private var data: List<SimpleProductModel>?,
    private val onItemClickListener: OnItemClickListener?

) : RecyclerView.Adapter<BulkActionHistoryPreparationTimeProductListAdapter.ViewHolder>() {
    /**
     * Callback shape for a product-id tap; the listener is kept in the constructor field.
     */
    interface OnItemClickListener {
        fun onItemClick(productId: String)
    }

    inner class ViewHolder(val binding: ItemBulkActionHistoryPreparationTimeProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SimpleProductModel?) {
            // A thumbnail is loaded only when it has a URL and Glide can use the context; a load
            // error falls back to the placeholder.
            if (!data?.thumbnailUrl.isNullOrEmpty() && Utils.isValidContextForGlide(itemView.context)) {
                Glide.with(itemView.context).load(data?.thumbnailUrl)
                    .error(R.drawable.vendor_logo_placeholder)
                    .into(binding.imageItemBulkActionHistoryPreparationTimeProductImage)

                binding.imageItemBulkActionHistoryPreparationTimeProductImage.visible()
            } else {
                // Without a URL the placeholder is loaded through Glide, skipped only when the
                // context is unusable, and the image view stays visible in both branches.
                if (Utils.isValidContextForGlide(itemView.context)) {
                    Glide.with(itemView.context).load(R.drawable.vendor_logo_placeholder)
                        .error(R.drawable.vendor_logo_placeholder)
                        .into(binding.imageItemBulkActionHistoryPreparationTimeProductImage)
                }

                binding.imageItemBulkActionHistoryPreparationTimeProductImage.visible()
            }

            // An empty name hides the title, so an empty string does not leave a blank line in the
            // row.
            if (!data?.name.isNullOrEmpty()) {
                binding.textItemBulkActionHistoryPreparationTimeProductTitle.text =
                    data?.name
                binding.textItemBulkActionHistoryPreparationTimeProductTitle.visible()
            } else {
                binding.textItemBulkActionHistoryPreparationTimeProductTitle.gone()
            }

            if (!data?.id.isNullOrEmpty()) {
                // The id is put into the id_x format string, and a missing or empty id hides the
                // view.
                binding.textItemBulkActionHistoryPreparationTimeProductId.text =
                    itemView.resources.getString(
                        R.string.id_x,
                        data?.id
                    )
                binding.textItemBulkActionHistoryPreparationTimeProductId.visible()
            } else {
                binding.textItemBulkActionHistoryPreparationTimeProductId.gone()
            }

            // Price and preparation time are hidden only when the whole item is null; with an item
            // they are always filled.
            data?.let {
                binding.textItemBulkActionHistoryPreparationTimeProductPrice.text =
                    Utils.getFormattedPriceWithToman(
                        itemView.context,
                        Utils.rialToToman(it.price.toLong())
                    )
                binding.textItemBulkActionHistoryPreparationTimeProductPrice.visible()
            } ?: run {
                binding.textItemBulkActionHistoryPreparationTimeProductPrice.gone()
            }

            data?.let {
                binding.textItemBulkActionHistoryPreparationTimeProductPreparationTime.text =
                    itemView.resources.getString(R.string.x_days, it.preparationDays)
                binding.textItemBulkActionHistoryPreparationTimeProductPreparationTime.visible()
            } ?: run {
                binding.textItemBulkActionHistoryPreparationTimeProductPreparationTime.gone()
            }

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount, so a null list gives no calls here
        // and a non-null list is always in range.
        holder.bind(data?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBulkActionHistoryPreparationTimeProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data?.size ?: 0
}
