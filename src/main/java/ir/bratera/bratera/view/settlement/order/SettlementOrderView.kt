/*
 * Shows one settlement order inside a list row: its id, date, customer avatar and three product
 * lists (settled, cannot-settle and unsettled), each in its own nested RecyclerView. The layout is
 * inflated once in init, and setData fills it for each order, showing or hiding every section
 * depending on whether its field is null or empty. Each list keeps its own layout manager and
 * adapter across binds, and the setup helpers are rerun on every bind. Only the unsettled section
 * can be expanded or collapsed; its state lives in this view and is reset to the XML default when
 * a different order is bound. Both listeners must be set before setData, because they are read
 * only while binding.
 */
package ir.bratera.bratera.view.settlement.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.RecyclerItemView
import ir.bratera.bratera.view.settlement.ordercannotsettleproduct.SettlementOrderCanNotSettleProduct
import ir.bratera.bratera.view.settlement.ordersettledproduct.SettlementOrderSettledProduct
import ir.bratera.bratera.view.settlement.orderunsettledproduct.SettlementOrderUnsettledProduct
import ir.bratera.bratera.view.settlement.orderunsettledproduct.SettlementOrderUnsettledProductView
import ir.bratera.bratera.view.widget.UnderlineTextView

class SettlementOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerItemView(
    context, attrs, defStyleAttr
) {
    /**
     * Read only inside setData: the order-id click handler is attached only when this is non-null
     * at bind time, and the handler reads the property again when the click happens.
     */
    var listener: SettlementOrderListener? = null
    /**
     * Handed to the unsettled adapter each time that list is set up, so a value set after setData
     * reaches the rows only on the next bind.
     */
    var listenerSettlementOrderUnsettledProduct: SettlementOrderUnsettledProductView.SettlementOrderUnsettledProductListener? = null
    /**
     * Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be attached
     * to only one RecyclerView at a time. These are created once per view and reused on every
     * bind.
     */
    private val settledLayoutManager = LinearLayoutManager(context)
    private val settledAdapter = SettlementOrderSettledAdapter()
    private val unsettledLayoutManager = LinearLayoutManager(context)
    private val unsettledAdapter = SettlementOrderUnsettledAdapter()
    private val canNotSettleLayoutManager = LinearLayoutManager(context)
    private val canNotSettleAdapter = SettlementOrderCanNotSettleAdapter()
    /**
     * Whether the unsettled list is currently open; flipped by the header click and read by
     * setData.
     */
    private var expandedUnsettledItems: Boolean = false
    /**
     * Keeps the value read from XML, so that switching to another order can restore it after the
     * user has toggled.
     */
    private var defaultExpandedUnsettledItems: Boolean = false
    /**
     * Last order bound. It is compared with !=, so rebinding an equal order keeps the current
     * expanded state instead of resetting it.
     */
    private var expandedOrder: SettlementOrder? = null


    init {
        // Attaches the inflated children to this view, which is what lets every later findViewById
        // lookup find them.
        LayoutInflater.from(context).inflate(
            R.layout.settlement_order_layout,
            this,
            true
        )
        // A view created in code has no attrs, so both expanded flags stay false.
        attrs?.let {
            val array = context.obtainStyledAttributes(
                attrs, R.styleable.SettlementOrderView
            )
            expandedUnsettledItems = array.getBoolean(
                R.styleable.SettlementOrderView_expandedUnsettledItems, false
            )
            // A TypedArray from obtainStyledAttributes must be recycled once its values have been
            // read.
            array.recycle()
            defaultExpandedUnsettledItems = expandedUnsettledItems
        }

    }

    /**
     * Prepares the cannot-settle list and hands it the new items. Item animations are turned off,
     * and nested scrolling is disabled so the inner list does not scroll on its own inside the
     * outer list.
     */
    private fun setupRecyclerSettlementOrderCanNotSettleItems(list: List<SettlementOrderCanNotSettleProduct>) {
        findViewById<RecyclerView>(R.id.recycler_SettlementOrder_canNotSettleItems)?.layoutManager =
            canNotSettleLayoutManager

        findViewById<RecyclerView>(R.id.recycler_SettlementOrder_canNotSettleItems)?.itemAnimator =
            null

        // Setup runs on every bind, so this check stops a second divider from being added each
        // time the row is rebound.
        if (findViewById<RecyclerView>(R.id.recycler_SettlementOrder_canNotSettleItems).itemDecorationCount == 0) {
            val itemDecor =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            itemDecor.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_line)!!)

            findViewById<RecyclerView>(R.id.recycler_SettlementOrder_canNotSettleItems).addItemDecoration(
                itemDecor
            )
        }

        findViewById<RecyclerView>(R.id.recycler_SettlementOrder_canNotSettleItems)?.isNestedScrollingEnabled =
            false

        findViewById<RecyclerView>(R.id.recycler_SettlementOrder_canNotSettleItems)?.adapter =
            canNotSettleAdapter

        canNotSettleAdapter.setData(list)
    }

    /**
     * Same steps as the cannot-settle setup, applied to the settled list and its adapter.
     */
    private fun setupRecyclerSettlementOrderSettledItems(list: List<SettlementOrderSettledProduct>) {
        findViewById<RecyclerView>(R.id.recycler_SettlementOrder_settledItems)?.layoutManager =
            settledLayoutManager

        findViewById<RecyclerView>(R.id.recycler_SettlementOrder_settledItems)?.itemAnimator =
            null

        if (findViewById<RecyclerView>(R.id.recycler_SettlementOrder_settledItems).itemDecorationCount == 0) {
            val itemDecor =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            itemDecor.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_line)!!)

            findViewById<RecyclerView>(R.id.recycler_SettlementOrder_settledItems).addItemDecoration(
                itemDecor
            )
        }

        findViewById<RecyclerView>(R.id.recycler_SettlementOrder_settledItems)?.isNestedScrollingEnabled =
            false

        findViewById<RecyclerView>(R.id.recycler_SettlementOrder_settledItems)?.adapter =
            settledAdapter

        settledAdapter.setData(list)
    }

    /**
     * Same steps as the other two setups, and it also passes the unsettled-product listener to the
     * adapter after the data.
     */
    private fun setupRecyclerSettlementOrderUnsettledItems(list: List<SettlementOrderUnsettledProduct>) {
        findViewById<RecyclerView>(R.id.recycler_SettlementOrder_unsettledItems)?.layoutManager =
            unsettledLayoutManager

        findViewById<RecyclerView>(R.id.recycler_SettlementOrder_unsettledItems)?.itemAnimator =
            null

        if (findViewById<RecyclerView>(R.id.recycler_SettlementOrder_unsettledItems).itemDecorationCount == 0) {
            val itemDecor =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            itemDecor.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_line)!!)

            findViewById<RecyclerView>(R.id.recycler_SettlementOrder_unsettledItems).addItemDecoration(
                itemDecor
            )
        }

        findViewById<RecyclerView>(R.id.recycler_SettlementOrder_unsettledItems)?.isNestedScrollingEnabled =
            false

        findViewById<RecyclerView>(R.id.recycler_SettlementOrder_unsettledItems)?.adapter =
            unsettledAdapter

        unsettledAdapter.setData(list)

        unsettledAdapter.setListener(listenerSettlementOrderUnsettledProduct)

    }


    /**
     * Does nothing when data is null, so the previous content stays on screen. isFilterSettled
     * only chooses which title string the unsettled header uses.
     */
    fun setData(isFilterSettled: Boolean?, data: SettlementOrder?) {
        data?.let {
            // For example, bind order A, open its unsettled list, then bind order B: the flag goes
            // back to the XML default. Binding A again with no change in between leaves it open.
            if (expandedOrder != data) {
                expandedOrder = data
                expandedUnsettledItems = defaultExpandedUnsettledItems
            }

            if (listener != null) {
                findViewById<UnderlineTextView>(
                    R.id.text_SettlementOrder_orderId
                ).setOnClickListener {
                    listener?.onOrderClick(
                        data.orderId, data.hashOrderId
                    )
                }
            }

            // The id label and the id value are shown or hidden together, so a label never appears
            // without its value.
            if (!data.orderId.isNullOrEmpty()) {
                findViewById<UnderlineTextView>(
                    R.id.text_SettlementOrder_orderId
                )?.text = data.orderId

                findViewById<MaterialTextView>(
                    R.id.text_SettlementOrder_orderTitle
                )?.visible()

                findViewById<UnderlineTextView>(
                    R.id.text_SettlementOrder_orderId
                )?.visible()
            } else {
                findViewById<MaterialTextView>(
                    R.id.text_SettlementOrder_orderTitle
                )?.gone()

                findViewById<UnderlineTextView>(
                    R.id.text_SettlementOrder_orderId
                )?.gone()
            }

            if (!data.date.isNullOrEmpty()) {
                findViewById<MaterialTextView>(
                    R.id.text_SettlementOrder_date
                )?.text = data.date

                findViewById<MaterialTextView>(
                    R.id.text_SettlementOrder_dateLabel
                )?.visible()

                findViewById<MaterialTextView>(
                    R.id.text_SettlementOrder_date
                )?.visible()
            } else {
                findViewById<MaterialTextView>(
                    R.id.text_SettlementOrder_dateLabel
                )?.gone()

                findViewById<MaterialTextView>(
                    R.id.text_SettlementOrder_date
                )?.gone()
            }

            // The avatar is hidden when there is no URL or when Utils.isValidContextForGlide
            // rejects the context. Otherwise Glide loads it cropped to a circle, with the same
            // icon used as placeholder and error image.
            if (data.customerAvatar.isNullOrEmpty() || !Utils.isValidContextForGlide(context)) {
                findViewById<AppCompatImageView>(
                    R.id.image_SettlementOrder_customerAvatar
                )?.gone()
            } else {
                Glide.with(context).load(data.customerAvatar).placeholder(R.drawable.no_image_icon)
                    .error(R.drawable.no_image_icon).apply(RequestOptions.circleCropTransform())
                    .into(
                        findViewById<AppCompatImageView>(R.id.image_SettlementOrder_customerAvatar)
                    )

                findViewById<AppCompatImageView>(
                    R.id.image_SettlementOrder_customerAvatar
                )?.visible()
            }

            // A list that is empty or null is hidden without being set up, so its adapter keeps
            // whatever it held before but nothing is shown.
            if (!data.settledItems.isNullOrEmpty()) {
                setupRecyclerSettlementOrderSettledItems(data.settledItems!!)

                findViewById<RecyclerView>(
                    R.id.recycler_SettlementOrder_settledItems
                )?.visible()
            } else {
                findViewById<RecyclerView>(
                    R.id.recycler_SettlementOrder_settledItems
                )?.gone()
            }

            if (!data.canNotSettleItems.isNullOrEmpty()) {


                setupRecyclerSettlementOrderCanNotSettleItems(data.canNotSettleItems!!)

                findViewById<RecyclerView>(
                    R.id.recycler_SettlementOrder_canNotSettleItems
                )?.visible()
            } else {
                findViewById<RecyclerView>(
                    R.id.recycler_SettlementOrder_canNotSettleItems
                )?.gone()
            }

            // Header title: true selects the single string, while false or null selects the plural
            // one. Both are formatted with the item count, so three unsettled items pass 3.
            if (!data.unsettledItems.isNullOrEmpty()) {
                isFilterSettled?.let {
                    if (isFilterSettled) {
                        findViewById<MaterialTextView>(
                            R.id.text_SettlementOrder_unsettledItemsTitle
                        )?.text = resources.getString(
                            R.string.unsettledItemsTitle_single, data.unsettledItems!!.size
                        )
                    } else {
                        findViewById<MaterialTextView>(
                            R.id.text_SettlementOrder_unsettledItemsTitle
                        )?.text = resources.getString(
                            R.string.unsettledItemsTitle_plural, data.unsettledItems!!.size
                        )
                    }
                } ?: run {
                    findViewById<MaterialTextView>(
                        R.id.text_SettlementOrder_unsettledItemsTitle
                    )?.text = resources.getString(
                        R.string.unsettledItemsTitle_plural, data.unsettledItems!!.size
                    )
                }

                // The list is filled even while collapsed, so opening it needs no further data.
                setupRecyclerSettlementOrderUnsettledItems(data.unsettledItems!!)

                findViewById<LinearLayoutCompat>(
                    R.id.linear_SettlementOrder_unsettledItemsRoot
                )?.visible()

                // The click only flips the flag and calls notifyPosition from RecyclerItemView.
                // The list visibility and chevron are applied by the block below, so they change
                // only when setData runs again.
                findViewById<RelativeLayout>(
                    R.id.relative_SettlementOrder_unsettledItemsRoot
                )?.setOnClickListener {
                    expandedUnsettledItems = !expandedUnsettledItems

                    notifyPosition()
                }



                // The expanded state belongs to the view, not to the SettlementOrder. It starts
                // from the XML attribute and is reset to it when a different order is bound.
                if (expandedUnsettledItems) {
                    // Open state: the list is visible and the chevron points up. Closed state: the
                    // list is gone and the chevron points down.
                    findViewById<RecyclerView>(
                        R.id.recycler_SettlementOrder_unsettledItems
                    )?.visible()

                    findViewById<AppCompatImageButton>(
                        R.id.image_SettlementOrder_unsettledItemsExpand
                    )?.setImageResource(R.drawable.chevron_up)
                } else {
                    findViewById<RecyclerView>(
                        R.id.recycler_SettlementOrder_unsettledItems
                    )?.gone()

                    findViewById<AppCompatImageButton>(
                        R.id.image_SettlementOrder_unsettledItemsExpand
                    )?.setImageResource(R.drawable.chevron_down)
                }
            } else {
                // With no unsettled items the whole section is hidden and its click handler is
                // removed, so a hidden header cannot flip the flag.
                findViewById<LinearLayoutCompat>(
                    R.id.linear_SettlementOrder_unsettledItemsRoot
                )?.gone()

                findViewById<RelativeLayout>(
                    R.id.relative_SettlementOrder_unsettledItemsRoot
                )?.setOnClickListener(
                    null
                )
            }
        }
    }


    /**
     * Implemented by the host to react to a tap on the order id. It receives both ids of the bound
     * order, and either may be null.
     */
    interface SettlementOrderListener {
        fun onOrderClick(orderId: String?, hashOrderId: String?)
    }
}
