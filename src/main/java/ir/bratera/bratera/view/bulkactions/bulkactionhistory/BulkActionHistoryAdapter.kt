/*
 * Shows a list of bulk-action history entries, each with a title, success and failure counts, an
 * end date and a coloured status badge. onCreateViewHolder inflates item_bulk_action_history, and
 * onBindViewHolder passes the entry at that position to bind, which fills every view. Only rows
 * whose status id matches COMPLETE get a click listener, which hands the entry to
 * OnItemClickListener. Every other status clears the listener so that a recycled row does not keep
 * one from an earlier bind.
 */
package ir.bratera.bratera.view.bulkactions.bulkactionhistory

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.data.AppEnums.RequestStatusEnum
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.extension.invisible
import ir.bratera.bratera.extension.setTextColorRes
import ir.bratera.bratera.extension.setTextRes
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.graphql.GetBulkActionsQuery
import ir.bratera.graphql.type.ProductBulkActionField

/**
 * Each of these properties calls findViewById every time it is read, so every access in bind is a
 * fresh lookup on the row view rather than a cached reference.
 */
private val View.imageArrow_itemBulkActionHistoty: ImageView get() = findViewById(R.id.imageArrow_itemBulkActionHistoty)
private val View.textDate_itemBulkActionHistoty: TextView get() = findViewById(R.id.textDate_itemBulkActionHistoty)
private val View.textStatus_itemBulkActionHistoty: TextView get() = findViewById(R.id.textStatus_itemBulkActionHistoty)
private val View.textSuccessCount_itemBulkActionHistoty: TextView get() = findViewById(R.id.textSuccessCount_itemBulkActionHistoty)
private val View.textTitle_itemBulkActionHistoty: TextView get() = findViewById(R.id.textTitle_itemBulkActionHistoty)
private val View.textUnsuccessCount_itemBulkActionHistoty: TextView get() = findViewById(R.id.textUnsuccessCount_itemBulkActionHistoty)

/**
 * A null data list gives zero rows. The listener is only read inside bind, when a COMPLETE row is
 * clicked.
 */
class BulkActionHistoryAdapter(private val data: List<GetBulkActionsQuery.BulkAction>?, private var onItemClickListener: OnItemClickListener?) : RecyclerView.Adapter<BulkActionHistoryAdapter.ViewHolder>() {

    // When bulkAction is null nothing is written, so a recycled row would keep the previous
    // entry's content. Every view write is safe-called because holder is nullable.
    fun bind(holder: ViewHolder?, bulkAction: GetBulkActionsQuery.BulkAction?) {
        bulkAction?.let {
            bulkAction.action.run {
                // The title depends only on the field of the first action in the list. A null or
                // empty list, or any field other than PREPARATION_DAYS, shows not_available.
                if (isNullOrEmpty()) holder?.itemView?.textTitle_itemBulkActionHistoty?.setTextRes(R.string.not_available)
                else {

                    when (this?.get(0)?.field) {
                        ProductBulkActionField.PREPARATION_DAYS -> holder?.itemView?.textTitle_itemBulkActionHistoty?.setTextRes(R.string.Products_preparation_date)
                        else -> holder?.itemView?.textTitle_itemBulkActionHistoty?.setTextRes(R.string.not_available)
                    }
                }
            }
            // The count is passed to setTextRes together with the string resource. A null count
            // shows not_available, and the same applies to the success count below.
            bulkAction.unsuccessfulCount?.let {
                holder?.itemView?.textUnsuccessCount_itemBulkActionHistoty?.setTextRes(R.string.content_description_error, it)
            } ?: holder?.itemView?.textUnsuccessCount_itemBulkActionHistoty?.setTextRes(R.string.not_available)

            bulkAction.successfulCount?.let {
                holder?.itemView?.textSuccessCount_itemBulkActionHistoty?.setTextRes(R.string.content_description_success, it)
            } ?: holder?.itemView?.textSuccessCount_itemBulkActionHistoty?.setTextRes(R.string.not_available)

            // endedAt is copied to a local val so the null check smart-casts it. It is converted
            // to a timestamp and then formatted for display by Utils.
            val endedAt = bulkAction.endedAt
            if (endedAt != null) {
                holder?.itemView?.textDate_itemBulkActionHistoty?.text = Utils.getFormattedDate(Utils.getTimestampFromDateAndTime(endedAt))
            } else {
                holder?.itemView?.textDate_itemBulkActionHistoty?.setTextRes(R.string.not_available)
            }
            // The status id is compared against the RequestStatusEnum values. Each branch sets the
            // same properties: text, background, text colour, count visibility, arrow icon and
            // click listener. Setting all of them means a recycled row carries nothing over from
            // its previous status. A null status or an unknown id falls to else.
            when(bulkAction.status?.id){
                RequestStatusEnum.COMPLETE.value ->{
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setText(R.string.success)
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setBackgroundResource(R.drawable.btn_selectable_two_success)
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setTextColorRes(R.color.white)
                    holder?.itemView?.textUnsuccessCount_itemBulkActionHistoty?.visible()
                    holder?.itemView?.textSuccessCount_itemBulkActionHistoty?.visible()
                    holder?.itemView?.imageArrow_itemBulkActionHistoty?.setImageResource(R.drawable.ic_chevron_left_24)
                    // The lambda captures this bind's bulkAction, so a click reports the entry
                    // currently shown in the row.
                    holder?.itemView?.setOnClickListener {
                        onItemClickListener?.onItemClick(bulkAction)
                    }
                }
                RequestStatusEnum.REQUESTED.value ->{
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setText(R.string.status_pending)
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setBackgroundResource(R.drawable.btn_selectable_two_waiting)
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setTextColorRes(R.color.revision_status)
                    // The counts are shown only for completed actions and are hidden for pending,
                    // in-progress, failed and unknown statuses.
                    holder?.itemView?.textUnsuccessCount_itemBulkActionHistoty?.invisible()
                    holder?.itemView?.textSuccessCount_itemBulkActionHistoty?.invisible()
                    holder?.itemView?.imageArrow_itemBulkActionHistoty?.setImageResource(R.drawable.ic_chevron_left_grey_24)
                    // Clearing the listener is what stops a row that was previously bound as
                    // COMPLETE from still reporting clicks.
                    holder?.itemView?.setOnClickListener(null)

                }
                RequestStatusEnum.IN_PROGRESS.value ->{
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setText(R.string.status_process)
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setBackgroundResource(R.drawable.btn_selectable_two_under_review_status)
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setTextColorRes(R.color.under_review_status)
                    holder?.itemView?.textUnsuccessCount_itemBulkActionHistoty?.invisible()
                    holder?.itemView?.textSuccessCount_itemBulkActionHistoty?.invisible()
                    holder?.itemView?.imageArrow_itemBulkActionHistoty?.setImageResource(R.drawable.ic_chevron_left_grey_24)
                    holder?.itemView?.setOnClickListener(null)
                }
                RequestStatusEnum.FAILED.value ->{
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setText(R.string.status_fail)
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setBackgroundResource(R.drawable.btn_selectable_two_rejected)
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setTextColorRes(R.color.rejected_status)
                    holder?.itemView?.textUnsuccessCount_itemBulkActionHistoty?.invisible()
                    holder?.itemView?.textSuccessCount_itemBulkActionHistoty?.invisible()
                    holder?.itemView?.imageArrow_itemBulkActionHistoty?.setImageResource(R.drawable.ic_chevron_left_grey_24)
                    holder?.itemView?.setOnClickListener(null)
                }
                else -> {
                    // Unknown statuses reuse the success badge background and white text, but show
                    // not_available and a grey arrow.
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setTextRes(R.string.not_available)
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setBackgroundResource(R.drawable.btn_selectable_two_success)
                    holder?.itemView?.textStatus_itemBulkActionHistoty?.setTextColorRes(R.color.white)
                    holder?.itemView?.textUnsuccessCount_itemBulkActionHistoty?.invisible()
                    holder?.itemView?.textSuccessCount_itemBulkActionHistoty?.invisible()
                    holder?.itemView?.imageArrow_itemBulkActionHistoty?.setImageResource(R.drawable.ic_chevron_left_grey_24)
                    holder?.itemView?.setOnClickListener(null)
                }
            }
        }
    }

    override fun getItemCount() = data?.size ?: 0

    // If data is null this passes null, and bind then leaves the row untouched. With getItemCount
    // returning 0 in that case, it is not reached in normal use.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = bind(holder, data?.get(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_bulk_action_history))
    }


    // The holder stores only the row view. Child views are reached through the extension
    // properties on itemView.
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // This callback is invoked only for rows whose status id equals
    // RequestStatusEnum.COMPLETE.value.
    interface OnItemClickListener {
        fun onItemClick(bulkAction: GetBulkActionsQuery.BulkAction)
    }
}
