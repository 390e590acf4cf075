/*
 * Binds each item of one order to a list row, showing its image, name, price, quantity, variants,
 * a coloured status badge, settlement id and a collapsible financial breakdown. The adapter holds
 * the item list and the parcel shipping price, and each holder's bind reads one item. Which parts
 * of the row appear depends on the item's exact-status and feedback-status ids. User actions go
 * out through OrderedProductListener: the problem button passes the item and the shipping price.
 * The cancel-reply button asks the listener for LiveData, observes it with the fragment as
 * lifecycle owner, and opens a dialog whose choice goes back to the listener.
 */
package ir.bratera.bratera.order.orderdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.rialToToman
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.databinding.ListItemOrderedProductBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.bottomsheet.filter.OrderFilterFactory
import ir.bratera.bratera.order.model.CustomerCancelRequestDataResponse
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.orderdetail.CancelOrderByCustomerDialog
import ir.bratera.bratera.order.orderdetail.OrderFragment
import ir.bratera.bratera.order.orderlist.adapter.OrderedProductFinanceDetailsAdapter

/**
 * parcelShippingPrice defaults to 0 and is only forwarded, unchanged, to showProblemClicked;
 * orderFragment serves as the LiveData lifecycle owner and as the host of the cancel dialog.
 */
class OrderedProductsAdapter(
    private val orderFragment: OrderFragment,
    private val orderedProducts: List<OrderModel.Item>,
    private val parcelShippingPrice: Int = 0,
    val listener: OrderedProductListener
) : RecyclerView.Adapter<OrderedProductsAdapter.OrderedProductHolder>() {

    /**
     * Declared inner so bind can reach the adapter's listener, orderFragment, parcelShippingPrice
     * and the adapter-level helpers getStatusTitle and showReplyToCancelOrderRequestButton.
     */
    inner class OrderedProductHolder(private val binding: ListItemOrderedProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context = itemView.context

        /**
         * Appends one total row labelled with the fixed string below, whose amount is the sum of
         * the given items; for amounts 1000 and 2500 the row holds 3500. The sum is taken before
         * the row is added, so the total does not count itself, and any null amount throws through
         * the non-null assertion.
         */
        private fun addSumOfItems(
            adapter: OrderedProductFinanceDetailsAdapter,
            reportItems: List<OrderModel.Item.FinancialReport.ReportItem>
        ) {
            adapter.add(
                OrderModel.Item.FinancialReport.ReportItem(
                    reportItems.sumBy { reportItem ->
                        reportItem.amount!!
                    },
                    "مجموع"
                )
            )
        }

        /**
         * Keeps the inner list's visibility and the arrow icon in step with the expanded flag; it
         * is called after each toggle and once during bind, so a rebound row matches the new
         * adapter's starting state.
         */
        private fun initExpanded(expanded: Boolean) {
            if (expanded) {
                binding.orderedProductFinanceDetailsRecycler.visibility = View.VISIBLE
                binding.orderedProductFinanceDetailsImage.setImageResource(R.drawable.ic_collapse_gray_8dp)
            } else {
                binding.orderedProductFinanceDetailsRecycler.visibility = View.GONE
                binding.orderedProductFinanceDetailsImage.setImageResource(R.drawable.ic_expand_gray_8dp)
            }
        }

        /**
         * Holders are recycled, so every branch below sets both the shown and the hidden state of
         * its views; otherwise a row would keep values from the item it showed before.
         */
        fun bind(product: OrderModel.Item) {
            itemView.setOnClickListener {
                binding.orderedProductNameTextview.isSelected = true
            }

            // Loads the first photo with a placeholder while it loads; when the product, its
            // photos or the first photo is missing, the placeholder itself is loaded so an old
            // image is replaced.
            product.product?.photos?.firstOrNull()?.let { photo ->
                Glide.with(context)
                    .load(photo.url)
                    .placeholder(R.drawable.drawable_picture_placeholder)
                    .into(binding.productThumbnailSelectableroundedimageview)
            } ?: Glide.with(context)
                .load(R.drawable.drawable_picture_placeholder)
                .into(binding.productThumbnailSelectableroundedimageview)
            binding.orderedProductNameTextview.text = product.productName
            // The price is converted from rial to toman before it is formatted; a null price
            // leaves the text empty.
            if (product.price != null) {
                binding.orderedProductPriceTextview.text = Utils.getFormattedPriceWithToman(itemView.context, (product.price!!.rialToToman()).toLong());
            } else if (product.price != null) {
                binding.orderedProductPriceTextview.text = Utils.getFormattedPriceWithToman(itemView.context, Utils.rialToToman(product.price!!.toLong()));
            } else {
                binding.orderedProductPriceTextview.text = ""
            }
            itemView.setOnClickListener {
                binding.orderedProductNameTextview.isSelected = true
            }

            // The warehouse label appears only when locationDeployment is exactly "3018"; null or
            // any other value hides it.
            if (product.locationDeployment != null && product.locationDeployment!! == "3018") {
                binding.warehouseTextview.visibility = View.VISIBLE
            } else {
                binding.warehouseTextview.visibility = View.GONE
            }
            val orderedProductQuantityTitle =
                context.getString(R.string.ordered_product_quantity, product.quantity)
            binding.orderedProductQuantityTextview.text = orderedProductQuantityTitle

            showOrderedProductStatus(product)

            // The problem layout appears only when a feedback status id exists and is not one of
            // the three ids excluded in showProblemDetailsButton.
            if (showProblemDetailsButton(product)) {
                binding.orderedProductShowProblemLayout.visibility = View.VISIBLE
                binding.orderedProductShowProblemLayout.setOnClickListener {
                    listener.showProblemClicked(product, parcelShippingPrice)
                }
            } else {
                binding.orderedProductShowProblemLayout.visibility = View.GONE
            }

            if (showReplyToCancelOrderRequestButton(product)) {
                binding.orderedProductReplyToCancelOrderRequestButton.visibility = View.VISIBLE
                // A tap hides the button with INVISIBLE, which keeps its layout space, and shows
                // the progress view until a result arrives.
                binding.orderedProductReplyToCancelOrderRequestButton.setOnClickListener {
                    binding.orderedProductReplyToCancelOrderRequestButton.visibility =
                        View.INVISIBLE
                    binding.orderedProductReplyToCancelOrderRequestProgress.visibility =
                        View.VISIBLE
                    // The run block below restores the button when the item id is null or when the
                    // listener returns null instead of LiveData, because either case makes the
                    // whole let expression null.
                    product.id?.let { productId ->
                        listener.getCustomerCancelRequestData(productId)
                            ?.observe(
                                orderFragment,
                                Observer<DataWrapper<CustomerCancelRequestDataResponse>> { dataState: DataWrapper<CustomerCancelRequestDataResponse> ->
                                    binding.orderedProductReplyToCancelOrderRequestProgress.visibility =
                                        View.INVISIBLE
                                    binding.orderedProductReplyToCancelOrderRequestButton.visibility =
                                        View.VISIBLE
                                    // Each emission restores the button first; the dialog opens
                                    // only when the wrapper carries data, so an emission without
                                    // data only ends the loading state.
                                    val data = dataState.data
                                    if (data != null) {
                                        val dialog = CancelOrderByCustomerDialog.newInstance(
                                            data.title,
                                            data.description
                                        )
                                        // The callback dismisses the dialog before acting; chat
                                        // and cancel go to the listener, with the captured item id
                                        // for cancel, and any other action does nothing.
                                        dialog.setCallback(object : CancelOrderByCustomerDialog.DialogBtnClickCallBack {
                                            override fun onDialogBtnClick(action: CancelOrderByCustomerDialog.ACTION) {
                                                dialog.dismiss()
                                                when (action) {
                                                    CancelOrderByCustomerDialog.ACTION.TALK_TO_CUSTOMER -> listener.showChatFragment()
                                                    CancelOrderByCustomerDialog.ACTION.CANCEL_ORDER -> listener.cancelOrder(
                                                        productId
                                                    )
                                                    else -> {
                                                    }
                                                }
                                            }
                                        })
                                        // Shown through the fragment's child fragment manager
                                        // under a fixed tag.
                                        dialog.show(
                                            orderFragment.childFragmentManager,
                                            "cancel_order_dialog"
                                        )
                                    }
                                })
                    } ?: run {
                        binding.orderedProductReplyToCancelOrderRequestProgress.visibility =
                            View.INVISIBLE
                        binding.orderedProductReplyToCancelOrderRequestButton.visibility =
                            View.VISIBLE
                    }
                }
            } else {
                binding.orderedProductReplyToCancelOrderRequestButton.visibility = View.GONE
            }

            // The settlement value is shown through its toString inside the formatted resource
            // string; null hides the line.
            if (product.settlement != null) {
                binding.orderedProductSettlementIdTextview.visibility = View.VISIBLE
                val settlementIdTitles: String = context.getString(
                    R.string.ordered_product_settlement_id,
                    product.settlement.toString()
                )
                binding.orderedProductSettlementIdTextview.text = settlementIdTitles
            } else {
                binding.orderedProductSettlementIdTextview.visibility = View.GONE
            }

            // The finance section exists only when reportItems is non-null. A new inner adapter is
            // built on every bind, so its expanded flag starts from that adapter's default each
            // time the row is rebound.
            if (product.financialReport?.reportItems != null) {
                binding.orderedProductFinanceDetailsRoot.visibility = View.VISIBLE
                binding.orderedProductFinanceDetailsRecycler.layoutManager =
                    LinearLayoutManager(context)
                // Nested scrolling is turned off so the inner list moves with the outer list
                // rather than scrolling on its own.
                binding.orderedProductFinanceDetailsRecycler.setNestedScrollingEnabled(false)
                val adapter =
                    OrderedProductFinanceDetailsAdapter(product.financialReport!!.reportItems!! as MutableList<OrderModel.Item.FinancialReport.ReportItem>)
                addSumOfItems(adapter, product.financialReport!!.reportItems!!)
                binding.orderedProductFinanceDetailsRecycler.adapter = adapter
                // Each tap on the section header flips the flag on the current inner adapter and
                // reapplies visibility and icon.
                binding.orderedProductFinanceDetailsRoot.setOnClickListener { view: View? ->
                    adapter.expanded = !adapter.expanded
                    initExpanded(adapter.expanded)
                }
                initExpanded(adapter.expanded)
            } else {
                binding.orderedProductFinanceDetailsRoot.visibility = View.GONE
                binding.orderedProductFinanceDetailsRecycler.visibility = View.GONE
            }
            // At most two variants are shown, in list order; any further entries are not
            // displayed, and a null or empty list hides both labels.
            val variants = product.variants
            if (variants != null && variants.isNotEmpty()) {
                binding.tvFirstVariantValue.visible()
                binding.tvFirstVariantValue.text = variants[0]
                if (variants.size > 1) {
                    binding.tvSecondVariantValue.visible()
                    binding.tvSecondVariantValue.text = variants[1]
                } else {
                    binding.tvSecondVariantValue.gone()
                }
            } else {
                binding.tvFirstVariantValue.gone()
                binding.tvSecondVariantValue.gone()
            }
        }

        /**
         * Maps the exact status id, parsed to Int with 0 when missing, to a badge background and
         * text colour by comparing it with OrderFilter ids. Two groups are refined by the feedback
         * id: a reported problem is blue only with feedback "5056", else yellow, while the third
         * group is yellow only with feedback "4633", else blue. Any id that matches no group,
         * including 0, is grey. A non-numeric id makes toInt throw.
         */
        private fun showOrderedProductStatus(product: OrderModel.Item) {
            val statusInt = product.exactStatus?.status?.id?.toInt() ?: 0

            val backgroundDrawable: Int
            val textColor: Int

            when {
                statusInt == OrderFilterFactory.OrderFilter.DEADLINE_IS_MISSED.id ||
                        statusInt == OrderFilterFactory.OrderFilter.CANCELED_BEFORE_POSTING.id -> {
                    backgroundDrawable = R.drawable.drawable_order_status_red_background
                    textColor = R.color.order_status_red_text_color
                }
                statusInt == OrderFilterFactory.OrderFilter.PROBLEM_IS_REPORTED.id -> {
                    if (product.feedbackStatus?.status?.id != "5056") {
                        backgroundDrawable = R.drawable.drawable_order_status_yellow_background
                        textColor = R.color.order_status_yellow_text_color
                    } else {
                        backgroundDrawable = R.drawable.drawable_order_status_blue_background
                        textColor = R.color.order_status_blue_text_color
                    }
                }
                statusInt == OrderFilterFactory.OrderFilter.OVERDUE_AGREEMENT_REQUEST_FROM_VENDOR.id ||
                        statusInt == OrderFilterFactory.OrderFilter.CANCEL_REQUEST_FROM_CUSTOMER.id ||
                        statusInt == OrderFilterFactory.OrderFilter.DEADLINE_IS_REACHED.id -> {
                    backgroundDrawable = R.drawable.drawable_order_status_yellow_background
                    textColor = R.color.order_status_yellow_text_color
                }
                statusInt == OrderFilterFactory.OrderFilter.IS_NOT_SETTLED.id ||
                        statusInt == OrderFilterFactory.OrderFilter.NEW_ORDER.id ||
                        statusInt == OrderFilterFactory.OrderFilter.IS_SETTLED.id ||
                        statusInt == OrderFilterFactory.OrderFilter.CUSTOMER_SATISFACTION.id ||
                        statusInt == OrderFilterFactory.OrderFilter.POSTED.id -> {
                    backgroundDrawable = R.drawable.drawable_order_status_green_background
                    textColor = R.color.order_status_green_text_color
                }
                statusInt == OrderFilterFactory.OrderFilter.OVERDUE_AGREEMENT_CUSTOMER.id ||
                        statusInt == OrderFilterFactory.OrderFilter.DEFINITIVE_DISSATISFACTION.id ||
                        statusInt == OrderFilterFactory.OrderFilter.PREPARATION_IN_PROGRESS.id -> {
                    if (product.feedbackStatus?.status?.id == "4633") {
                        backgroundDrawable = R.drawable.drawable_order_status_yellow_background
                        textColor = R.color.order_status_yellow_text_color
                    } else {
                        backgroundDrawable = R.drawable.drawable_order_status_blue_background
                        textColor = R.color.order_status_blue_text_color
                    }
                }
                else -> {
                    backgroundDrawable = R.drawable.drawable_order_status_gray_background
                    textColor = R.color.order_status_gray_text_color
                }
            }


            val statusTitle = getStatusTitle(product)
            // An empty title hides the whole badge container, so the colours chosen above only
            // matter when a title exists.
            if (statusTitle.isEmpty()) {

                binding.orderedProductStatusTextviewContainer.visibility = View.GONE
            } else {
                binding.orderedProductStatusTextviewContainer.visibility = View.VISIBLE
                binding.orderedProductStatusTextview.setBackgroundResource(backgroundDrawable)
                binding.orderedProductStatusTextview.setTextColor(context.resources.getColor(textColor))

                binding.orderedProductStatusTextview.text = statusTitle
            }
        }

        /**
         * True only when a feedback status id is present and differs from all three listed ids; a
         * missing id hides the problem button.
         */
        private fun showProblemDetailsButton(product: OrderModel.Item): Boolean =
            product.feedbackStatus?.status?.id != null &&
                    product.feedbackStatus?.status?.id != "3195" &&
                    product.feedbackStatus?.status?.id != "5075" &&
                    product.feedbackStatus?.status?.id != "4633"

    }

    // Only a fixed set of exact statuses shows its title; everything else shows none.
    private fun getStatusTitle(product: OrderModel.Item): String {
        return if (
            product.exactStatus?.status?.id == "3226" ||
            product.exactStatus?.status?.id == "3233" ||
            product.exactStatus?.status?.id == "3067" ||
            product.exactStatus?.status?.id == "3195" ||
            product.exactStatus?.status?.id == "3238"
        ) {
            // A matching status with a null title also yields an empty string, which hides the
            // badge.
            product.exactStatus?.status?.title ?: ""
        } else if (product.feedbackStatus?.status?.id == null && product.feedbackStatus?.status?.id == "4633") {
            ""
        } else if (product.feedbackStatus?.status?.id == "5075") {
            if (product.feedbackStatus?.moreData != null) {
                if (
                    product.feedbackStatus?.moreData!!.isAccept == true
                ) {
                } else {
                }
            }
            ""
        } else ""
    }

    /**
     * Callbacks the row uses to hand user actions to its host; the adapter itself performs no
     * requests or navigation.
     */
    interface OrderedProductListener {
        fun showProblemClicked(product: OrderModel.Item, parcelShippingPrice: Int)
        /**
         * Returning null means no data will arrive; the row then restores its button instead of
         * waiting.
         */
        fun getCustomerCancelRequestData(itemId: String): LiveData<DataWrapper<CustomerCancelRequestDataResponse>>?
        fun showChatFragment()
        fun cancelOrder(id: String)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderedProductHolder {
        return OrderedProductHolder(
            ListItemOrderedProductBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: OrderedProductHolder, position: Int) {
        holder.bind(orderedProducts[position])
    }

    override fun getItemCount(): Int {
        return orderedProducts.size
    }

    /**
     * Returns false when exactStatus is present and its id is null or one of the listed ids, or
     * when the feedback id is null. Otherwise it is true only for feedback id "4633". For example,
     * a null exactStatus with feedback "4633" shows the button, while the same feedback with exact
     * id "3238" hides it.
     */
    private fun showReplyToCancelOrderRequestButton(product: OrderModel.Item): Boolean {
        return if (
            product.exactStatus != null && (
                product.exactStatus?.status?.id == null ||
                product.exactStatus?.status?.id == "3238" ||
                product.exactStatus?.status?.id == "3067" ||
                product.exactStatus?.status?.id == "3226" ||
                product.exactStatus?.status?.id == "3263" ||
                product.exactStatus?.status?.id == "3195" ||
                product.exactStatus?.status?.id == "3233"
            ) ||
            product.feedbackStatus?.status?.id == null
        ) {
            false
        } else {
            product.feedbackStatus?.status?.id == "4633"
        }
    }
}
