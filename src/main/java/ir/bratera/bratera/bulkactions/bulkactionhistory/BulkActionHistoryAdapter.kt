/*
 * Shows bulk action history records in a RecyclerView, one row per record. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder passes the record at a position to the holder's
 * bind, which fills in the title, the success and failure counts, the end date and a status badge.
 * The status id decides the badge colors, whether the counts are visible, which arrow icon shows,
 * and whether a tap reaches the listener; only COMPLETE rows get a click handler. The list and
 * listener are supplied at construction, and a null or empty list gives zero rows.
 */
package ir.bratera.bratera.bulkactions.bulkactionhistory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.extension.setTextRes
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.databinding.ItemBulkActionHistoryBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.graphql.GetBulkActionsQuery
import ir.bratera.graphql.type.ProductBulkActionField

/**
 * Either argument may be null; with a null listener, taps on COMPLETE rows do nothing.
 */
class BulkActionHistoryAdapter(
    private val data: List<GetBulkActionsQuery.BulkAction>?,
    private var onItemClickListener: OnItemClickListener?
) : RecyclerView.Adapter<BulkActionHistoryAdapter.BulkActionHistoryViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(bulkAction: GetBulkActionsQuery.BulkAction)
    }

    override fun onBindViewHolder(holder: BulkActionHistoryViewHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, which is 0 when data is null, so
        // the safe call never reaches get on a null list.
        holder.bind(data?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulkActionHistoryViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemBulkActionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BulkActionHistoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // isNullOrEmpty smart-casts data to non-null, so data.size can be read in the else branch.
        return if (data.isNullOrEmpty()) 0 else data.size
    }

    /**
     * Declared inner so the holder can reach the adapter's onItemClickListener when a COMPLETE row
     * is tapped.
     */
    inner class BulkActionHistoryViewHolder(
        val binding: ItemBulkActionHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The parameter shadows the adapter's data list. A null record skips every update below,
         * so the row keeps whatever it last showed.
         */
        fun bind(data: GetBulkActionsQuery.BulkAction?) {
            data?.let {
                if (it.action.isNullOrEmpty()) {
                    binding.textTitleItemBulkActionHistoty.setTextRes(R.string.unknown)
                } else {
                    // The title comes only from the first action's field. PREPARATION_DAYS gives
                    // the preparation-day string; any other field, or a null field, gives the
                    // unknown string.
                    when (it.action?.firstOrNull()?.field) {
                        ProductBulkActionField.PREPARATION_DAYS -> {
                            binding.textTitleItemBulkActionHistoty.setTextRes(R.string.bulk_action_preparation_day)
                        }
                        else -> {
                            binding.textTitleItemBulkActionHistoty.setTextRes(R.string.unknown)
                        }
                    }
                }
                // The count is passed as a format argument to the placeholder string; a null count
                // shows the unknown string instead.
                if (it.unsuccessfulCount != null) {
                    binding.textUnsuccessCountItemBulkActionHistoty.setTextRes(R.string.x_unsuccess_count, it.unsuccessfulCount)
                } else {
                    binding.textUnsuccessCountItemBulkActionHistoty.setTextRes(R.string.unknown)
                }
                if (it.successfulCount != null) {
                    binding.textSuccessCountItemBulkActionHistoty.setTextRes(R.string.x_success_count, it.successfulCount)
                } else {
                    binding.textSuccessCountItemBulkActionHistoty.setTextRes(R.string.unknown)
                }
                // endedAt is first parsed into a timestamp and then formatted for display.
                if (it.endedAt != null) {
                    binding.textDateItemBulkActionHistoty.text =
                        Utils.getFormattedDate(Utils.getTimestampFromDateAndTime(it.endedAt))
                } else {
                    binding.textDateItemBulkActionHistoty.setTextRes(R.string.unknown)
                }
                // Every branch sets the same six properties: status text, background, text color,
                // count visibility, arrow icon and click listener. Recycled holders keep the
                // previous row's state, so skipping any of them would leak it; for example, a
                // holder reused from a COMPLETE row would keep its click handler.
                when (it.status?.id) {
                    AppEnums.RequestStatusEnum.REQUESTED.value -> {
                        binding.textStatusItemBulkActionHistoty.setText(R.string.requested)
                        binding.textStatusItemBulkActionHistoty.setBackgroundResource(R.drawable.drawable_order_status_green_background_radius_8dp)
                        binding.textStatusItemBulkActionHistoty.textColor(R.color.order_status_green_text_color)
                        binding.textUnsuccessCountItemBulkActionHistoty.invisible()
                        binding.textSuccessCountItemBulkActionHistoty.invisible()
                        binding.imageArrowItemBulkActionHistoty.setImageResource(R.drawable.ic_arrow_left_disable)
                        // Clearing the listener stops taps on a recycled holder from firing for a
                        // record that is not complete.
                        itemView.setOnClickListener(null)
                    }
                    AppEnums.RequestStatusEnum.FAILED.value -> {
                        binding.textStatusItemBulkActionHistoty.setText(R.string.failed)
                        binding.textStatusItemBulkActionHistoty.setBackgroundResource(R.drawable.drawable_order_status_red_background_radius_8dp)
                        binding.textStatusItemBulkActionHistoty.textColor(R.color.order_status_red_text_color)
                        binding.textUnsuccessCountItemBulkActionHistoty.invisible()
                        binding.textSuccessCountItemBulkActionHistoty.invisible()
                        binding.imageArrowItemBulkActionHistoty.setImageResource(R.drawable.ic_arrow_left_disable)
                        itemView.setOnClickListener(null)
                    }
                    AppEnums.RequestStatusEnum.IN_PROGRESS.value -> {
                        binding.textStatusItemBulkActionHistoty.setText(R.string.in_progress)
                        binding.textStatusItemBulkActionHistoty.setBackgroundResource(R.drawable.drawable_order_status_blue_background_radius_8dp)
                        binding.textStatusItemBulkActionHistoty.textColor(R.color.order_status_blue_text_color)
                        binding.textUnsuccessCountItemBulkActionHistoty.invisible()
                        binding.textSuccessCountItemBulkActionHistoty.invisible()
                        binding.imageArrowItemBulkActionHistoty.setImageResource(R.drawable.ic_arrow_left_disable)
                        itemView.setOnClickListener(null)
                    }
                    AppEnums.RequestStatusEnum.COMPLETE.value -> {
                        binding.textStatusItemBulkActionHistoty.setText(R.string.complete)
                        binding.textStatusItemBulkActionHistoty.setBackgroundResource(R.drawable.drawable_order_status_gray_background_radius_8dp)
                        binding.textStatusItemBulkActionHistoty.textColor(R.color.order_status_gray_text_color)
                        // Only completed actions show their success and failure counts.
                        binding.textUnsuccessCountItemBulkActionHistoty.visible()
                        binding.textSuccessCountItemBulkActionHistoty.visible()
                        binding.imageArrowItemBulkActionHistoty.setImageResource(R.drawable.ic_arrow_left_enable)
                        // The click lambda names its view parameter _, so it refers to the record
                        // captured by the enclosing let.
                        itemView.setOnClickListener { _ ->
                            onItemClickListener?.onItemClick(it)
                        }
                    }
                    else -> {
                        binding.textStatusItemBulkActionHistoty.setTextRes(R.string.unknown)
                        binding.textStatusItemBulkActionHistoty.setBackgroundResource(R.drawable.drawable_order_status_gray_background_radius_8dp)
                        binding.textStatusItemBulkActionHistoty.textColor(R.color.order_status_gray_text_color)
                        binding.textUnsuccessCountItemBulkActionHistoty.invisible()
                        binding.textSuccessCountItemBulkActionHistoty.invisible()
                        binding.imageArrowItemBulkActionHistoty.setImageResource(R.drawable.ic_arrow_left_disable)
                        itemView.setOnClickListener(null)
                    }
                }
            }
        }
    }
}
