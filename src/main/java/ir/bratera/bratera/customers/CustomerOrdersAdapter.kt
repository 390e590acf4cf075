/*
 * Shows a customer's orders as rows in a RecyclerView, backed by an in-memory list that callers
 * replace with setCustomerItemList or extend with addCustomerItemList. onCreateViewHolder inflates
 * one ListItemOrderBinding per row, and onBindViewHolder passes the order at that position to the
 * holder's bind. bind fills the avatar, name, dates, order id and address, then status styling and
 * up to four product thumbnails, and finally routes row clicks to the listener. Holders are reused
 * across positions, so each step clears or overwrites whatever an earlier order left in the views.
 */
package ir.bratera.bratera.customers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ir.bratera.bratera.R
import ir.bratera.bratera.customers.model.GetCustomerOrdersResponse.OrdersItem
import ir.bratera.bratera.databinding.ListItemOrderBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.bottomsheet.filter.OrderFilterFactory.OrderFilter

@StabilityInferred(parameters = 0)
class CustomerOrdersAdapter(private val listener: CustomerOrdersListener) :
    RecyclerView.Adapter<CustomerOrdersAdapter.OrderViewHolder>() {
    /**
     * Backing list for every row; RecyclerView positions index straight into it, and it changes
     * only through the two methods below.
     */
    private val customerOrderList = ArrayList<OrdersItem>()
    /**
     * Appends after the existing orders, for example a further page, yet notifyDataSetChanged
     * still redraws every row, not just the added range.
     */
    fun addCustomerItemList(list: List<OrdersItem>) {
        customerOrderList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Clearing before addAll drops the old orders; passing an empty list leaves the adapter with
     * no rows.
     */
    fun setCustomerItemList(list: List<OrdersItem>) {
        customerOrderList.clear()
        customerOrderList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val customerOrder = customerOrderList[position]
        if (customerOrder != null) {
            holder.bind(customerOrder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ListItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return customerOrderList.size
    }

    /**
     * Receives the clicked order's hashId, which may be null, and its numeric id.
     */
    interface CustomerOrdersListener {
        fun onOrderClick(hashId: String?, id: Int)
    }

    inner class OrderViewHolder(private val binding: ListItemOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Four fixed slots whose indices match item indices 0 to 3 in the loop below.
         */
        private val orderedProductThumbnails = arrayOf(
            binding.orderedProduct1ThumbnailSelectableroundedimageview,
            binding.orderedProduct2ThumbnailSelectableroundedimageview,
            binding.orderedProduct3ThumbnailSelectableroundedimageview,
            binding.orderedProduct4ThumbnailSelectableroundedimageview
        )

        private fun showOrderedProductThumbnails(order: OrdersItem) = with(binding) {
            // Reset first so a recycled row never shows the previous order's images or overflow
            // count.
            orderedProductThumbnails.forEach { it.setImageDrawable(null) }
            remainingOrderedProductsCountTextview.text = null
            order.items?.let { items ->
                // Show up to four thumbnails, stopping at the first item without photos
                for (i in items.indices) {
                    // Stops at index 4 or at the first item with no photos. With photos on items 0
                    // and 1 but none on item 2, only slots 0 and 1 are loaded, while slots 2 and 3
                    // keep the null drawable set above.
                    if (i >= 4 || (items[i].product?.photos?.size ?: 0) <= 0) {
                        break
                    }
                    orderedProductThumbnails[i].visibility = View.VISIBLE
                    if (items[i].product?.photos != null && items[i].product!!.photos!!.isNotEmpty()) {
                        // Loads the first photo's resized md image through the application
                        // context, with a placeholder shown until it arrives.
                        Glide.with(itemView.context.applicationContext)
                            .load(items[i].product!!.photos!![0].resized?.md)
                            .placeholder(R.drawable.drawable_picture_placeholder)
                            .into(orderedProductThumbnails[i])
                    }
                }
                if (items.size < 4) {
                    // Clears the slots past the end of the list; with two items, slots 2 and 3 are
                    // cleared.
                    for (i in items.size until orderedProductThumbnails.size) {
                        orderedProductThumbnails[i].setImageDrawable(null)
                    }
                }

                // With 7 items, four thumbnails show and 7 - 4 = 3 is formatted into the overflow
                // text.
                if (items.size > 4) {
                    val remainingOrderedProductsCountText =
                        itemView.context.getString(
                            R.string.remaining_ordered_products_count,
                            items.size - 4
                        )
                    remainingOrderedProductsCountTextview.text = remainingOrderedProductsCountText
                } else {
                    remainingOrderedProductsCountTextview.text = null
                }
            }
        }

        private fun showStatus(order: OrdersItem) = with(binding) {
            val exactStatus = order.exactStatus
            if (exactStatus != null) {
                orderStatusTextview.visibility = View.VISIBLE
                // Zero marks an unset resource; the checks further down apply a value only when a
                // branch assigned one.
                var statusBackground = 0
                var statusTextColor = 0
                var dividerColor = 0

                val id = exactStatus.id


                // Status ids fall into colour groups. For example, PROBLEM_IS_REPORTED gets the
                // yellow background and text, while any id not listed falls through to the gray
                // set.
                if (exactStatus.id == OrderFilter.CANCELED_BEFORE_POSTING.id) {
                    statusBackground =
                        R.drawable.drawable_order_status_red_background
                    statusTextColor = R.color.order_status_red_text_color
                    dividerColor = R.color.order_status_red_text_color
                } else if (id == OrderFilter.PROBLEM_IS_REPORTED.id ||
                    id == OrderFilter.CANCEL_REQUEST_FROM_CUSTOMER.id ||
                    id == OrderFilter.DEADLINE_IS_REACHED.id
                ) {
                    statusBackground =
                        R.drawable.drawable_order_status_yellow_background
                    statusTextColor = R.color.order_status_yellow_text_color
                    dividerColor = R.color.order_status_yellow_text_color
                } else if (id == OrderFilter.POSTED.id ||
                    id == OrderFilter.DEFINITIVE_DISSATISFACTION.id ||
                    id == OrderFilter.NEW_ORDER.id ||
                    id == OrderFilter.IS_SETTLED.id
                ) {
                    statusBackground =
                        R.drawable.drawable_order_status_green_background
                    statusTextColor = R.color.order_status_green_text_color
                    dividerColor = R.color.order_status_green_text_color
                } else if (id == OrderFilter.PREPARATION_IN_PROGRESS.id ||
                    id == OrderFilter.OVERDUE_AGREEMENT_CUSTOMER.id
                ) {
                    statusBackground =
                        R.drawable.drawable_order_status_blue_background
                    statusTextColor =
                        R.color.order_status_blue_text_color
                    // Here the text colour is blue, but the divider uses vendorBlueLight rather
                    // than the text colour.
                    dividerColor = R.color.vendorBlueLight
                } else if (id == OrderFilter.DEADLINE_IS_MISSED.id) {
                    statusBackground =
                        R.drawable.drawable_order_status_grey_blue_background
                    statusTextColor =
                        R.color.order_status_grey_blue_text_color
                    dividerColor = R.color.vendorBlueLight
                } else if (id == OrderFilter.OVERDUE_AGREEMENT_REQUEST_FROM_VENDOR.id) {
                    statusBackground =
                        R.drawable.drawable_order_status_yellow_background
                    statusTextColor =
                        R.color.order_status_yellow_text_color
                    dividerColor = R.color.order_status_yellow_text_color
                } else {
                    statusBackground =
                        R.drawable.drawable_order_status_gray_background
                    statusTextColor =
                        R.color.order_status_gray_text_color
                    dividerColor = R.color.order_status_gray_text_color
                }

                if (statusBackground != 0) {
                    orderStatusTextview.setBackgroundResource(statusBackground)
                }

                if (dividerColor != 0) {
                    // The colour resource id is turned into a drawable with ResourcesCompat and
                    // used as the divider's background.
                    divider7.background = ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        dividerColor,
                        null
                    )
                }

                if (statusTextColor != 0) {
                    orderStatusTextview.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            statusTextColor
                        )
                    )
                }
                // The title comes from the server's status object as it is; the id only chooses
                // the colours.
                orderStatusTextview.text = exactStatus.title
            } else {
                // INVISIBLE keeps the badge's space in the layout, so rows with and without a
                // status line up the same way.
                orderStatusTextview.visibility = View.INVISIBLE
            }
        }

        fun bind(order: OrdersItem) = with(binding) {
            // The avatar is requested only when Utils accepts the context; otherwise the view
            // keeps whatever it already holds.
            if (Utils.isValidContextForGlide(itemView.context)) {
                Glide.with(itemView.context)
                    .load(order.user.avatar?.resized?.md)
                    .placeholder(R.drawable.profile_picture_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(customerAvatarImageview)
            }

            customerNameTextview.text = order.recipientName
            // paidAt is parsed as a date with a time and due as a date only, so the two lines use
            // different formatters.
            val date =
                Utils.getTimestampFromDateAndTime(order.paidAt)
            orderDateTextview.text = Utils.getFormattedDateAndTime(date)
            val payDate = Utils.getTimestampFromDate(order.due)
            orderPayDateTextview.text = Utils.getFormattedDate(payDate)
            orderIdTextview.text = itemView.context.getString(R.string.order_id, order.id)

            // Cleared first so an order with no postal address doesn't show the address of the row
            // bound before it.
            customerAddressTextview.text = null
            order.recipientPostalAddress?.let { customerAddress ->
                val address = String.format(
                    "%s - %s - %s",
                    order.city?.parent?.title.orEmpty(),
                    order.city?.title.orEmpty(),
                    customerAddress.trim { it <= ' ' })
                customerAddressTextview.text = address
            }

            // Status styling and thumbnails are applied after the text fields. Each helper resets
            // its own views, so the order of these calls doesn't change the result.
            showStatus(order)

            showOrderedProductThumbnails(order)

            // A new listener replaces the old one on every bind, so a click always reports the
            // order currently shown in this row.
            itemView.setOnClickListener {
                listener.onOrderClick(order.hashId, order.id)
            }
        }
    }
}
