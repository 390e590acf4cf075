/*
 * Binds rows for a list of products, each showing an image, name, id, price and preparation days,
 * from a nullable list of nullable SimpleProductData given at construction. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder hands the item at the position to bind. For each
 * text field, bind shows the view when a value is present and hides it when the value is missing.
 * The image view is made visible in every branch, and Glide loads into it only when Utils accepts
 * the context. The holder keeps no references, so every bind looks its views up by id again.
 */
package ir.bratera.bratera.view.bulkactions.bulkactionhistory

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.joooonho.SelectableRoundedImageView
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.productlist.SimpleProductData

/**
 * A null list counts as zero items. A null entry is bound as if every field were missing.
 */
class BulkActionHistoryPreparationTimeProductListAdapter(private var data: List<SimpleProductData?>?, listener: BulkActionHistoryPreparationTimeProductListAdapter.OnItemClickListener) :
RecyclerView.Adapter<BulkActionHistoryPreparationTimeProductListAdapter.ViewHolder>() {

    interface OnItemClickListener{
    }

    override fun getItemCount(): Int {
        // Returning 0 for a null list means onBindViewHolder never calls get on null data.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: BulkActionHistoryPreparationTimeProductListAdapter.ViewHolder, position: Int) {
        bind(holder, data?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulkActionHistoryPreparationTimeProductListAdapter.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_bulk_action_history_preparation_time_product))
    }

    /**
     * Rows are recycled, so each field sets its visibility in both branches. Without that, a
     * reused row could keep text from an earlier item.
     */
    fun bind(holder: ViewHolder, item: SimpleProductData?) {
        val itemView = holder.itemView
        // Falls back to the placeholder image when there is no thumbnail; nothing is loaded when
        // Glide can't use the context
        item?.thumbnailUrl?.takeIf { it.isNotEmpty() }?.let {
            if (Utils.isValidContextForGlide(itemView.context)) {
                Glide.with(itemView.context)
                    .load(item.thumbnailUrl)
                    .error(2131231404)
                    .into(itemView.findViewById<SelectableRoundedImageView>(R.id.image_ItemBulkActionHistoryPreparationTimeProduct_image))
                itemView.findViewById<SelectableRoundedImageView>(R.id.image_ItemBulkActionHistoryPreparationTimeProduct_image)?.visible()
            } else {
                itemView.findViewById<SelectableRoundedImageView>(R.id.image_ItemBulkActionHistoryPreparationTimeProduct_image)?.visible()
            }
        } ?: run{
            // Only the Glide load depends on the context check. The image view is still made
            // visible below either way.
            if (Utils.isValidContextForGlide(itemView.context))
                Glide.with(itemView.context)
                    .load(2131231404)
                    .error(2131231404)
                    .into(itemView.findViewById<SelectableRoundedImageView>(R.id.image_ItemBulkActionHistoryPreparationTimeProduct_image))
            itemView.findViewById<SelectableRoundedImageView>(R.id.image_ItemBulkActionHistoryPreparationTimeProduct_image)?.visible()
        }

        // An empty name is treated like a null one and hides the title.
        item?.name?.takeIf { it.isNotEmpty() }?.let {
            itemView.findViewById<MaterialTextView>(R.id.text_ItemBulkActionHistoryPreparationTimeProduct_title)?.apply {
                text = item.name
            }
            itemView.findViewById<MaterialTextView>(R.id.text_ItemBulkActionHistoryPreparationTimeProduct_title)?.apply {
                visible()
            }
        } ?: run {
            itemView.findViewById<MaterialTextView>(R.id.text_ItemBulkActionHistoryPreparationTimeProduct_title)?.apply {
                gone()
            }
        }

        item?.id?.takeIf { it.isNotEmpty() }?.let {
            itemView.findViewById<MaterialTextView>(R.id.text_ItemBulkActionHistoryPreparationTimeProduct_id)?.apply {
                // The id is passed as the format argument of a string resource rather than shown
                // raw.
                text = itemView.context.resources.getString(2131886608, item.id)
            }
            itemView.findViewById<MaterialTextView>(R.id.text_ItemBulkActionHistoryPreparationTimeProduct_id)?.apply {
                visible()
            }
        } ?: run {
            itemView.findViewById<MaterialTextView>(R.id.text_ItemBulkActionHistoryPreparationTimeProduct_id)?.apply {
                gone()
            }
        }

        // A null price hides the price view. Otherwise the value goes through Utils.rialToToman,
        // and then Utils.getFormattedPriceWithToman builds the text using the row's context.
        item?.price?.let {
            val price = it.toInt()
            itemView.findViewById<MaterialTextView>(R.id.text_ItemBulkActionHistoryPreparationTimeProduct_price)?.apply {
                text = Utils.getFormattedPriceWithToman(itemView.context, Utils.rialToToman(price.toLong()))
            }
            itemView.findViewById<MaterialTextView>(R.id.text_ItemBulkActionHistoryPreparationTimeProduct_price)?.apply {
                visible()
            }
        } ?: run {
            itemView.findViewById<MaterialTextView>(R.id.text_ItemBulkActionHistoryPreparationTimeProduct_price)?.apply {
                gone()
            }
        }

        item?.preparationDays?.let {
            it.toInt()
            itemView.findViewById<MaterialTextView>(R.id.text_ItemBulkActionHistoryPreparationTimeProduct_preparationTime)?.apply {
                // The format argument is item.preparationDays as stored on the item.
                text = itemView.context.resources.getString(2131887360, item.preparationDays)
            }
            itemView.findViewById<MaterialTextView>(R.id.text_ItemBulkActionHistoryPreparationTimeProduct_preparationTime)?.apply {
                visible()
            }
        } ?: run {
            itemView.findViewById<MaterialTextView>(R.id.text_ItemBulkActionHistoryPreparationTimeProduct_preparationTime)?.apply {
                gone()
            }
        }
    }

    /**
     * The holder stores no view references, so bind repeats findViewById for every field on each
     * call.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
