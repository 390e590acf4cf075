/*
 * Binds one settlement order into a reusable list row: order id, date, customer avatar, and three
 * nested lists of settled, cannot-settle and unsettled products. setData is the only entry point.
 * It shows or hides each section depending on whether its value is present, and calls a private
 * setup method that attaches that list's layout manager, divider and adapter before passing in the
 * items. The unsettled section can be collapsed. Its open state lives in expandedUnsettledItems
 * and is flipped by a header click, which calls notifyPosition instead of changing any visibility
 * itself. Both listeners are read during setData, so assign them before binding.
 */
package ir.bratera.bratera.settlement.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewSettlementOrderBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.settlement.ordercannotsettleproduct.SettlementOrderCanNotSettleProduct
import ir.bratera.bratera.settlement.ordersettledproduct.SettlementOrderSettledProduct
import ir.bratera.bratera.settlement.orderunsettledproduct.SettlementOrderUnsettledProduct
import ir.bratera.bratera.settlement.orderunsettledproduct.SettlementOrderUnsettledProductView
import ir.bratera.bratera.view.RecyclerItemView

class SettlementOrderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerItemView(context, attrs, defStyleAttr) {

    interface SettlementOrderListener {
        /**
         * Both ids are passed straight from the bound SettlementOrder and may be null.
         */
        fun onOrderClick(orderId: String?, hashId: String?)
    }

    var listener: SettlementOrderListener? = null
    /**
     * Handed to the unsettled adapter only when a non-empty unsettled list is bound, so a change
     * takes effect on the next setData.
     */
    var listenerSettlementOrderUnsettledProduct: SettlementOrderUnsettledProductView.SettlementOrderUnsettledProductListener? =
        null
    private val binding: ViewSettlementOrderBinding
    /**
     * Each RecyclerView gets its own LinearLayoutManager because one manager can be attached to
     * only one RecyclerView. The adapters are likewise created once and refilled on every bind.
     */
    private val settledLayoutManager = LinearLayoutManager(context)
    private val settledAdapter = SettlementOrderSettledAdapter()
    private val unsettledLayoutManager = LinearLayoutManager(context)
    private val unsettledAdapter = SettlementOrderUnsettledAdapter()
    private val canNotSettleLayoutManager = LinearLayoutManager(context)
    private val canNotSettleAdapter = SettlementOrderCanNotSettleAdapter()
    /**
     * This belongs to the view, not to the order. setData resets it to its starting value when a
     * different order is bound.
     */
    private var expandedUnsettledItems = false
    /**
     * Starting value of expandedUnsettledItems taken from XML, or false when the view is created
     * without attributes.
     */
    private var defaultExpandedUnsettledItems = false
    /**
     * Last bound order, compared with equals. Rebinding an equal order therefore keeps the current
     * toggle state.
     */
    private var expandedOrder: SettlementOrder? = null

    init {
        binding = ViewSettlementOrderBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            // Reads index 0 of the SettlementOrderView styleable as a boolean, defaulting to
            // false. The TypedArray is recycled once the value is copied out.
            val a = context.obtainStyledAttributes(attrs, R.styleable.SettlementOrderView)
            expandedUnsettledItems = a.getBoolean(0, false)
            a.recycle()
            defaultExpandedUnsettledItems = expandedUnsettledItems
        }
    }

    private fun setupRecyclerSettlementOrderCanNotSettleItems(list: List<SettlementOrderCanNotSettleProduct>) {
        binding.recyclerSettlementOrderCanNotSettleItems.layoutManager = canNotSettleLayoutManager
        // With no item animator, replacing the list on rebind shows no change animations.
        binding.recyclerSettlementOrderCanNotSettleItems.itemAnimator = null
        // Rows are reused, so this runs on every bind. The count check adds the silver divider
        // once instead of stacking another on each bind. The !! throws if the drawable cannot be
        // resolved.
        if (binding.recyclerSettlementOrderCanNotSettleItems.itemDecorationCount == 0) {
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_vertical_silver)!!)
            binding.recyclerSettlementOrderCanNotSettleItems.addItemDecoration(itemDecoration)
        }
        // Nested scrolling is turned off, so scroll gestures on this inner list are not dispatched
        // as nested scrolling to the outer list.
        binding.recyclerSettlementOrderCanNotSettleItems.isNestedScrollingEnabled = false
        binding.recyclerSettlementOrderCanNotSettleItems.adapter = canNotSettleAdapter
        canNotSettleAdapter.setData(list)
    }

    private fun setupRecyclerSettlementOrderSettledItems(list: List<SettlementOrderSettledProduct>) {
        binding.recyclerSettlementOrderSettledItems.layoutManager = settledLayoutManager
        binding.recyclerSettlementOrderSettledItems.itemAnimator = null
        if (binding.recyclerSettlementOrderSettledItems.itemDecorationCount == 0) {
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_vertical_silver)!!)
            binding.recyclerSettlementOrderSettledItems.addItemDecoration(itemDecoration)
        }
        binding.recyclerSettlementOrderSettledItems.isNestedScrollingEnabled = false
        binding.recyclerSettlementOrderSettledItems.adapter = settledAdapter
        settledAdapter.setData(list)
    }

    private fun setupRecyclerSettlementOrderUnsettledItems(list: List<SettlementOrderUnsettledProduct>) {
        binding.recyclerSettlementOrderUnsettledItems.layoutManager = unsettledLayoutManager
        binding.recyclerSettlementOrderUnsettledItems.itemAnimator = null
        if (binding.recyclerSettlementOrderUnsettledItems.itemDecorationCount == 0) {
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_vertical_silver)!!)
            binding.recyclerSettlementOrderUnsettledItems.addItemDecoration(itemDecoration)
        }
        binding.recyclerSettlementOrderUnsettledItems.isNestedScrollingEnabled = false
        binding.recyclerSettlementOrderUnsettledItems.adapter = unsettledAdapter
        unsettledAdapter.setData(list)
        // The listener is set after the data on every bind, so the adapter picks up whatever value
        // the field holds at that moment.
        unsettledAdapter.listener = listenerSettlementOrderUnsettledProduct
    }

    fun setData(currentSettlement: Boolean?, data: SettlementOrder?) {
        // A null order returns before touching any view, so the row keeps whatever it showed from
        // the previous bind.
        if (data == null) {
            return
        }
        // Example: bind order A, expand it, then rebind A, and it stays expanded. Bind B instead,
        // and the flag goes back to the XML default.
        if (expandedOrder != data) {
            expandedOrder = data
            expandedUnsettledItems = defaultExpandedUnsettledItems
        }
        // When listener is null no handler is set here. The lambda captures this bind's data and
        // reads listener again at click time.
        if (listener != null) {
            binding.textSettlementOrderOrderId.setOnClickListener { v: View? ->
                listener?.onOrderClick(data.orderId, data.hashId)
            }
        }
        // Each label is shown or hidden together with its value, so an empty id or date also hides
        // its title.
        if (!data.orderId.isNullOrEmpty()) {
            binding.textSettlementOrderOrderId.text = data.orderId
            binding.textSettlementOrderOrderTitle.visible()
            binding.textSettlementOrderOrderId.visible()
        } else {
            binding.textSettlementOrderOrderTitle.gone()
            binding.textSettlementOrderOrderId.gone()
        }
        if (!data.date.isNullOrEmpty()) {
            binding.textSettlementOrderDate.text = data.date
            binding.textSettlementOrderDateLabel.visible()
            binding.textSettlementOrderDate.visible()
        } else {
            binding.textSettlementOrderDateLabel.gone()
            binding.textSettlementOrderDate.gone()
        }
        // With no URL, or when isValidContextForGlide returns false, no load starts and the avatar
        // is hidden. The placeholder also serves as the error image, and the result is
        // circle-cropped.
        if (!data.customerAvatar.isNullOrEmpty() && Utils.isValidContextForGlide(context)) {
            Glide.with(context).load(data.customerAvatar).placeholder(R.drawable.profile_picture_placeholder)
                .error(R.drawable.profile_picture_placeholder).apply(RequestOptions.circleCropTransform())
                .into(binding.imageSettlementOrderCustomerAvatar)
            binding.imageSettlementOrderCustomerAvatar.visible()
        } else {
            binding.imageSettlementOrderCustomerAvatar.gone()
        }
        // Each list section is hidden when its list is null or empty. Otherwise its recycler is
        // set up and shown.
        if (!data.settledItems.isNullOrEmpty()) {
            setupRecyclerSettlementOrderSettledItems(data.settledItems!!)
            binding.recyclerSettlementOrderSettledItems.visible()
        } else {
            binding.recyclerSettlementOrderSettledItems.gone()
        }
        if (!data.canNotSettleItems.isNullOrEmpty()) {
            setupRecyclerSettlementOrderCanNotSettleItems(data.canNotSettleItems!!)
            binding.recyclerSettlementOrderCanNotSettleItems.visible()
        } else {
            binding.recyclerSettlementOrderCanNotSettleItems.gone()
        }
        if (!data.unsettledItems.isNullOrEmpty()) {
            val unsettledItems: List<SettlementOrderUnsettledProduct> = data.unsettledItems!!
            // true selects the current-settlement title, while false and null both fall back to
            // the generic one. Both are formatted with the item count, so three unsettled products
            // pass 3.
            if (currentSettlement != null) {
                if (currentSettlement) {
                    binding.textSettlementOrderUnsettledItemsTitle.text =
                        getResources().getString(R.string.settlement_fragment_unsettled_items_current_settlement, unsettledItems.size)
                } else {
                    binding.textSettlementOrderUnsettledItemsTitle.text =
                        getResources().getString(R.string.settlement_fragment_unsettled_items, unsettledItems.size)
                }
            } else {
                binding.textSettlementOrderUnsettledItemsTitle.text =
                    getResources().getString(R.string.settlement_fragment_unsettled_items, unsettledItems.size)
            }
            setupRecyclerSettlementOrderUnsettledItems(unsettledItems)
            binding.linearSettlementOrderUnsettledItemsRoot.visible()
            // Tapping the header only flips the flag and calls notifyPosition. The visibility and
            // icon below are applied only when setData runs again.
            binding.relativeSettlementOrderUnsettledItemsRoot.setOnClickListener { v: View? ->
                expandedUnsettledItems = !expandedUnsettledItems
                notifyPosition()
            }
            // Collapsed hides the list and shows the expand arrow. Expanded shows the list with
            // the collapse arrow.
            if (expandedUnsettledItems) {
                binding.recyclerSettlementOrderUnsettledItems.visible()
                binding.imageSettlementOrderUnsettledItemsExpand.setImageResource(R.drawable.ic_collapse_gray_8dp)
            } else {
                binding.recyclerSettlementOrderUnsettledItems.gone()
                binding.imageSettlementOrderUnsettledItemsExpand.setImageResource(R.drawable.ic_expand_gray_8dp)
            }
        } else {
            binding.linearSettlementOrderUnsettledItemsRoot.gone()
            // Clearing the handler stops a recycled row from toggling a section that is hidden for
            // this order.
            binding.relativeSettlementOrderUnsettledItemsRoot.setOnClickListener(null)
        }
    }
}
