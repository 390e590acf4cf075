/*
 * Binds a paged list of orders to RecyclerView rows. The paging adapter compares orders by id
 * through DIFF_CALLBACK and creates one OrderViewHolder per inflated row layout. It then asks each
 * holder to bind the order at its position. bind fills the customer, date, address and city
 * fields, then calls helpers for the closed-tab deadline fields, the status badge, the balance
 * section and up to four product thumbnails. Taps go back out through OrderListListener. The chat
 * flag and tab code come from the constructor and are read by every holder.
 */
package ir.bratera.bratera.order.orderlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.addDelimiter
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.rialToToman
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ListItemOrderBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.bottomsheet.filter.OrderFilterFactory.OrderFilter.*
import ir.bratera.bratera.order.model.OrderListModel.OrdersItem
import ir.bratera.bratera.order.orderlist.FilteredOrderListFragment

/**
 * chatFeatureFlag, context and tabCode are vals. Every row in one adapter therefore takes the same
 * branch for conversation taps and deadline fields.
 */
class OrderListAdapter(
    private val listener: OrderListListener,
    var needShowCaseOrderDetail: Boolean,
    val chatFeatureFlag: Boolean,
    val context: Context,
    val tabCode: FilteredOrderListFragment.TabCode,
) : PagedListAdapter<OrdersItem, OrderListAdapter.OrderViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * The paging adapter uses this callback to work out row moves and changes when a new page
         * list arrives. Two orders count as the same row when their ids match.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<OrdersItem> =
            object : DiffUtil.ItemCallback<OrdersItem>() {
                override fun areItemsTheSame(oldItem: OrdersItem, newItem: OrdersItem): Boolean {
                    oldItem.id
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: OrdersItem, newItem: OrdersItem): Boolean {
                    // OrdersItem is not a data class, so this compares identity: an item from a
                    // refreshed page is always rebound.
                    return oldItem == newItem
                }
            }
    }

    /**
     * With placeholders, getItem returns null for a position whose page is not loaded yet. Such a
     * row is not bound, so a recycled view keeps whatever it last showed.
     */
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, position) }
    }

    /**
     * attachToParent is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            ListItemOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The holder is inner so it can read the adapter's listener, tabCode, chatFeatureFlag and
     * context.
     */
    inner class OrderViewHolder(private val binding: ListItemOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A missing status falls back to an empty string, but showStatus calls this only after
         * checking that exactStatus is non-null.
         */
        private fun OrdersItem.getOrderStatusTitle(): String {
            return this.exactStatus?.title ?: ""
        }

        /**
         * Slot i shows the first photo of product i, so the array order follows the order of the
         * products.
         */
        private val orderedProductThumbnails: Array<ImageView> = arrayOf(
            binding.orderedProduct1ThumbnailSelectableroundedimageview,
            binding.orderedProduct2ThumbnailSelectableroundedimageview,
            binding.orderedProduct3ThumbnailSelectableroundedimageview,
            binding.orderedProduct4ThumbnailSelectableroundedimageview
        )

        /**
         * This only hides the pay date and its title. Nothing here shows them again, so on other
         * tabs they keep the visibility set by the layout.
         */
        private fun setupDeadlineCondition() {
            if (tabCode == FilteredOrderListFragment.TabCode.CLOSED) {
                binding.orderPayDateTextview.gone()
                binding.orderPayDateTitleTextview.gone()
            }
        }

        /**
         * The section appears only for the customer satisfaction status with a nonzero balance,
         * and a negative balance passes too. The amount goes through rialToToman and then
         * addDelimiter. The click handler is replaced on each bind, so it reports the id of the
         * order bound last.
         */
        private fun showFinancialSection(item: OrdersItem) {
            if (item.exactStatus?.id == CUSTOMER_SATISFACTION.id && item.balance != 0) {
                binding.financialSection.visible()
                binding.txtBalanceAmount.text = item.balance.rialToToman().addDelimiter()
                binding.btnFinanceReport.setOnClickListener {
                    listener.onOrderFinancialReport(item.id)
                }
            } else {
                binding.financialSection.gone()
            }
        }

        /**
         * When the item list is null, the method returns without touching any thumbnail or the
         * remaining-count text.
         */
        private fun showOrderedProductThumbnails(order: OrdersItem) {
            order.items?.let { orderedItems ->

                for (thumbnail in orderedProductThumbnails) {
                    // Clearing cancels any pending load on a recycled view, and hiding all four
                    // slots resets the row before the loop shows slots again. Loads here use the
                    // application context, so they are not tied to the activity's lifecycle.
                    Glide.with(itemView.context.applicationContext).clear(thumbnail)
                    thumbnail.visibility = GONE
                }

                // At most four thumbnails are shown; stop at the first product without photos
                for (i in orderedItems.indices) {
                    // Elvis binds tighter than <=, so the test reads (photo count or 0) <= 0. For
                    // example, with products A (2 photos), B (none) and C (1 photo), only slot 0
                    // is shown, because the loop breaks at B.
                    if (i >= 4 || order.items?.get(i)?.product?.photos?.size ?: 0 <= 0)
                        break
                    orderedProductThumbnails[i].visibility = VISIBLE

                    // When the first photo has no medium URL, the slot stays visible but no load
                    // is started for it.
                    order.items?.get(i)?.product?.photos?.get(0)?.resized?.md?.let { photoUrl ->
                        Glide.with(itemView.context.applicationContext)
                            .load(photoUrl)
                            .placeholder(R.drawable.drawable_picture_placeholder)
                            .into(orderedProductThumbnails[i])
                    }

                }

                // Slots past the item count get no drawable. For example, two products leave slots
                // 2 and 3 empty.
                if (orderedItems.size < 4) {
                    for (i in orderedItems.size until orderedProductThumbnails.size) {
                        orderedProductThumbnails[i].setImageDrawable(null)
                    }
                }

                // The count text covers the products beyond the four slots: seven products give 7
                // - 4 = 3.
                if (orderedItems.size > 4) {
                    val remainingOrderedProductsCountText =
                        itemView.context.getString(
                            R.string.remaining_ordered_products_count,
                            orderedItems.size - 4
                        )
                    binding.remainingOrderedProductsCountTextview.text =
                        remainingOrderedProductsCountText

                } else {
                    // Setting the text to null clears it, so a recycled row does not keep an
                    // earlier order's count.
                    binding.remainingOrderedProductsCountTextview.text = null
                }

            }
        }

        private fun showStatus(item: OrdersItem) {
            val resources = itemView.context.resources

            if (item.exactStatus != null) {
                binding.orderStatusTextview.visibility = VISIBLE
                // The defaults are a gray background, blue text and a green divider. A branch that
                // leaves a value unset keeps its default. For example, POSTED gets a green
                // background, green text and the default green divider.
                var bgColor = R.drawable.drawable_order_status_gray_background
                var statusTextColor = R.color.order_status_blue_text_color
                var statusBorderColor = R.color.order_status_green_text_color

                // exactStatus is smart-cast to non-null here because of the check above.
                when (item.exactStatus.id) {
                    CANCELED_BEFORE_POSTING.id -> {
                        bgColor = R.drawable.drawable_order_status_red_background
                        statusTextColor = R.color.order_status_red_text_color
                        statusBorderColor = R.color.order_status_red_text_color
                    }
                    PROBLEM_IS_REPORTED.id, CANCEL_REQUEST_FROM_CUSTOMER.id, DEADLINE_IS_REACHED.id -> {
                        bgColor = R.drawable.drawable_order_status_yellow_background
                        statusTextColor = R.color.order_status_yellow_text_color
                        statusBorderColor = R.color.order_status_yellow_text_color
                    }
                    POSTED.id, DEFINITIVE_DISSATISFACTION.id, NEW_ORDER.id, IS_SETTLED.id, CUSTOMER_SATISFACTION.id -> {
                        bgColor = R.drawable.drawable_order_status_green_background
                        statusTextColor = R.color.order_status_green_text_color
                    }
                    DEADLINE_IS_MISSED.id -> {
                        bgColor = R.drawable.drawable_order_status_grey_blue_background
                        statusTextColor = R.color.order_status_grey_blue_text_color
                        statusBorderColor = R.color.vendorBlueLight
                    }
                    OVERDUE_AGREEMENT_CUSTOMER.id -> {
                        // The text color is not set in this branch, so it stays the default blue.
                        bgColor = R.drawable.drawable_order_status_blue_background
                        statusBorderColor = R.color.vendorBlueLight
                    }
                    OVERDUE_AGREEMENT_REQUEST_FROM_VENDOR.id -> {
                        bgColor = R.drawable.drawable_order_status_yellow_background
                        statusTextColor = R.color.order_status_yellow_text_color
                        statusBorderColor = R.color.order_status_yellow_text_color
                    }
                    PREPARATION_IN_PROGRESS.id -> {
                        bgColor = R.drawable.drawable_order_status_blue_background
                        statusBorderColor = R.color.vendorBlueLight
                    }
                    else -> {
                        // Ids that match no branch keep the gray background and use gray for both
                        // the text and the divider.
                        statusTextColor = R.color.order_status_gray_text_color
                        statusBorderColor = R.color.order_status_gray_text_color
                    }
                }

                // Each of these guards skips the call when the resource id is zero.
                if (bgColor != 0) binding.orderStatusTextview.setBackgroundResource(bgColor)
                if (statusTextColor != 0) binding.orderStatusTextview.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        statusTextColor
                    )
                )
                // The divider background is loaded from a color resource, which Android resolves
                // to a color drawable.
                if (statusBorderColor != 0) binding.divider7.background =
                    ResourcesCompat.getDrawable(resources, statusBorderColor, null)

                binding.orderStatusTextview.text = item.getOrderStatusTitle()

            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift.
                binding.orderStatusTextview.visibility = INVISIBLE
            }
        }

        /**
         * Each field is written on every bind, so a recycled row does not keep data from an
         * earlier order. The helpers run after the text fields.
         */
        fun bind(item: OrdersItem, position: Int) {
            // The avatar is cropped to a circle, and the profile placeholder is shown while it
            // loads.
            Glide.with(itemView.context)
                .load(item.user.avatar?.resized?.md)
                .placeholder(R.drawable.profile_picture_placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.customerAvatarImageview)

            binding.warehouseTextview.visibility = GONE
            binding.customerNameTextview.text = item.recipientName
            // paidAt is parsed as a date with a time, while due is parsed as a date only.
            binding.orderDateTextview.text =
                Utils.getFormattedDateAndTime(
                    Utils.getTimestampFromDateAndTime(
                        item.paidAt
                    )
                )
            binding.orderPayDateTextview.text =
                Utils.getFormattedDate(Utils.getTimestampFromDate(item.due))
            binding.orderIdTextview.text =
                itemView.context.getString(R.string.order_id, item.id.toString())
            // A missing city or province becomes an empty part, and the address is trimmed of
            // leading and trailing whitespace and control characters. For example, no province,
            // city "A" and address "  B " give " - A - B". With a null postal address, the
            // text is cleared.
            if (item.recipientPostalAddress != null) {
                binding.customerAddressTextview.text = String.format(
                    "%s - %s - %s",
                    if (item.city?.parent?.title != null) item.city?.parent?.title else "",
                    if (item.city?.title != null) item.city?.title else "",
                    if (item.recipientPostalAddress != null) item.recipientPostalAddress.trim { it <= ' ' } else ""
                )

            } else {
                binding.customerAddressTextview.text = null
            }

            // The city line is shown only when the city title is non-empty. The province comes
            // first, followed by the separator and a space, only when its title is also non-empty.
            // For example, province P and city C give P, then the separator and a space, then C.
            if (item.city != null && item.city?.title != null && item.city?.title?.length!! > 0) {
                if (item.city != null && item.city?.parent != null && item.city?.parent?.title != null &&
                    item.city?.parent?.title?.length!! > 0
                ) {
                    val str: String =
                        item.city?.parent?.title + "\u060c " + item.city?.title
                    binding.customerCityTextview.text = str
                } else {
                    binding.customerCityTextview.text = item.city?.title
                }
                binding.customerCityTextview.visibility = VISIBLE
            } else {
                binding.customerCityTextview.visibility = GONE
            }

            setupDeadlineCondition()
            showStatus(item)
            showFinancialSection(item)
            showOrderedProductThumbnails(item)

            // A conversation tap needs the chat flag. With the flag on, the order's user and that
            // user's hashId must both be non-null, or the tap does nothing. With the flag off, a
            // long toast shows a fixed message.
            binding.textviewOrderItemConversation.setOnClickListener {

                if (chatFeatureFlag) {
                    item.user?.let { user ->
                        user.hashId?.let { userHash ->
                            listener.onOrderConversationClick(user.id, userHash)
                        }
                    }
                } else
                    Toast.makeText(
                        context,
                        "\u0647\u0645 \u0627\u06a9\u0646\u0648\u0646 \u067e\u06cc\u0627\u0645 \u0647\u0627 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a",
                        Toast.LENGTH_LONG
                    )
                        .show()
            }

            // A row tap reports the order only when it has a hashId. Without one, the tap is
            // ignored.
            itemView.setOnClickListener {
                item.id
                if (item.hashId != null)
                    listener.onOrderClick(
                        item.id,
                        item.hashId!!
                    )
            }
        }
    }

    /**
     * The holders call onOrderClick with the order id and hash, onOrderConversationClick with the
     * user's id and hash, and onOrderFinancialReport with the order id.
     */
    interface OrderListListener {
        fun onOrderClick(orderId: Int, hashId: String)
        fun onOrderConversationClick(userId: Int, userHashId: String)
        fun onOrderFinancialReport(orderId: Int)
        fun onOrderCheckShowCase(view: View)
    }
}
