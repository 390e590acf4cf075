/*
 * Shows one settled product as a list row: image, title, unit price, quantity and a signed total
 * price, plus an optional nested list of sub-items that a tap on the row opens and closes. setData
 * is the only entry point. It fills each field or hides it when the value is missing, and it sets
 * the tap handler only when sub-items exist. The open state starts from a styled attribute read
 * once at construction, survives rebinds of the same product and returns to that starting value
 * for a different one. A tap flips the state and asks the host to rebind this position, which
 * redraws the chevron and list.
 */
package ir.bratera.bratera.view.settlement.ordersettledproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.invisible
import ir.bratera.bratera.extension.setTextColorRes
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.RecyclerItemView
import ir.bratera.bratera.databinding.ViewSettlementOrderSettledProductBinding

class SettlementOrderSettledProductView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerItemView(context, attributeSet, defStyle) {

    // The expanded flag belongs to this view instance and is reset to its starting value when a
    // different product is bound.
    private val layoutManager = LinearLayoutManager(context)
    /**
     * One adapter and layout manager serve every bind; setupRecyclerItems reattaches them and
     * replaces only the adapter's data.
     */
    private val adapter = SettlementOrderSettledProductAdapter()
    /**
     * Current open state of the sub-item list; a row tap flips it, and setData reads it to choose
     * the list visibility and the chevron.
     */
    private var expanded: Boolean = false
    /**
     * Starting open state from the view's attributes, false when none were given; it is restored
     * whenever a different product is bound.
     */
    private var defaultExpanded: Boolean = false
    /**
     * Last bound product, compared with equals in setData to tell a rebind of the same product
     * from a new one.
     */
    private var expandedProduct: SettlementOrderSettledProduct? = null

    private lateinit var binding: ViewSettlementOrderSettledProductBinding
    private val image_SettlementOrderSettledProduct_expand get() = binding.imageSettlementOrderSettledProductExpand
    private val image_SettlementOrderSettledProduct_image get() = binding.imageSettlementOrderSettledProductImage
    private val recycler_SettlementOrderSettledProduct_items get() = binding.recyclerSettlementOrderSettledProductItems
    private val relative_SettlementOrderSettledProduct_itemRoot get() = binding.relativeSettlementOrderSettledProductItemRoot
    private val text_SettlementOrderSettledProduct_price get() = binding.textSettlementOrderSettledProductPrice
    private val text_SettlementOrderSettledProduct_quantity get() = binding.textSettlementOrderSettledProductQuantity
    private val text_SettlementOrderSettledProduct_title get() = binding.textSettlementOrderSettledProductTitle
    private val text_SettlementOrderSettledProduct_totalPrice get() = binding.textSettlementOrderSettledProductTotalPrice

    init {
        binding = ViewSettlementOrderSettledProductBinding.inflate(LayoutInflater.from(context), this, true)
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.SettlementOrderSettledProductView).apply {
                // Index 0 is the first attribute of the SettlementOrderSettledProductView
                // styleable; it defaults to false and is read before recycle() releases the
                // TypedArray.
                expanded = getBoolean(0, false)
                recycle()
                defaultExpanded = expanded
            }
        }

    }


    /**
     * Attaches the shared layout manager and adapter and hands over the items. With no item
     * animator, the rebind after a tap changes the list without change animations, and nested
     * scrolling is off so the inner list does not scroll on its own inside the outer one.
     */
    private fun setupRecyclerItems(items: List<SettlementOrderSettledProductItem>) {
        recycler_SettlementOrderSettledProduct_items?.layoutManager = layoutManager
        recycler_SettlementOrderSettledProduct_items?.itemAnimator = null
        recycler_SettlementOrderSettledProduct_items?.isNestedScrollingEnabled = false
        recycler_SettlementOrderSettledProduct_items?.adapter = adapter
        adapter.setData(items)
    }

    /**
     * A null product leaves the row showing whatever it showed before.
     */
    fun setData(settledProduct: SettlementOrderSettledProduct?) {
        settledProduct?.let {
            // When the tap handler rebinds this row with the same product, this check keeps the
            // toggled state; without it the reset would undo every tap.
            if (expandedProduct != settledProduct) {
                expandedProduct = settledProduct
                expanded = defaultExpanded
            }

            // Without a context Glide can use, the placeholder drawable is set directly; otherwise
            // Glide loads either the placeholder or the image URL, falling back to the placeholder
            // on error.
            if (!Utils.isValidContextForGlide(context)) {
                image_SettlementOrderSettledProduct_image?.setImageResource(R.drawable.koochita)
                image_SettlementOrderSettledProduct_image?.visible()
            } else if (it.image.isNullOrEmpty()) {
                Glide.with(context).load(R.drawable.koochita).error(R.drawable.koochita)
                    .into(image_SettlementOrderSettledProduct_image)
                image_SettlementOrderSettledProduct_image?.visible()
            } else {
                Glide.with(context).load(settledProduct.image).error(R.drawable.koochita)
                    .into(image_SettlementOrderSettledProduct_image)
                image_SettlementOrderSettledProduct_image?.visible()
            }

            // Title and price turn invisible and still hold their space when missing, while
            // quantity and total price below turn gone and collapse.
            if (!it.title.isNullOrEmpty()) {
                text_SettlementOrderSettledProduct_title?.text = it.title
                text_SettlementOrderSettledProduct_title?.visible()
            } else {
                text_SettlementOrderSettledProduct_title?.invisible()
            }

            if (it.price != null) {
                text_SettlementOrderSettledProduct_price?.text =
                    Utils.getFormattedPrice(Utils.rialToToman(it.price!!.toLong()))
                text_SettlementOrderSettledProduct_price?.visible()
            } else {
                text_SettlementOrderSettledProduct_price?.invisible()
            }

            if (it.quantity != null) {
                text_SettlementOrderSettledProduct_quantity?.text = it.quantity!!.toString()
                text_SettlementOrderSettledProduct_quantity?.visible()
            } else {
                text_SettlementOrderSettledProduct_quantity?.gone()
            }

            if (it.totalPrice != null) {
                text_SettlementOrderSettledProduct_totalPrice?.text =
                    Utils.getSignedPrice(Utils.rialToToman(it.totalPrice!!.toLong()))
                // Negative totals take the teaberry color from the chat module's resources; zero
                // and positive totals use zambezi, so -5000 shows in teaberry and 0 in zambezi.
                if (it.totalPrice!! < 0) {
                    text_SettlementOrderSettledProduct_totalPrice?.setTextColorRes(com.bratera.chat.R.color.teaberry)
                } else {
                    text_SettlementOrderSettledProduct_totalPrice?.setTextColorRes(R.color.zambezi)
                }
                text_SettlementOrderSettledProduct_totalPrice?.visible()
            } else {
                text_SettlementOrderSettledProduct_totalPrice?.gone()
            }

            if (!it.items.isNullOrEmpty()) {
                setupRecyclerItems(it.items!!)
                image_SettlementOrderSettledProduct_expand.visible()
                // Made visible here, then hidden again below when the state is closed.
                recycler_SettlementOrderSettledProduct_items.visible()
                // Toggle the item list and have this row rebound
                relative_SettlementOrderSettledProduct_itemRoot?.setOnClickListener {
                    expanded = !expanded
                    notifyPosition()
                }
                if (expanded) {
                    recycler_SettlementOrderSettledProduct_items?.visible()
                    image_SettlementOrderSettledProduct_expand?.setImageResource(R.drawable.ic_chevron_up)
                } else {
                    recycler_SettlementOrderSettledProduct_items?.gone()
                    image_SettlementOrderSettledProduct_expand?.setImageResource(R.drawable.ic_chevron_bottom)
                }
            } else {
                image_SettlementOrderSettledProduct_expand.gone()
                recycler_SettlementOrderSettledProduct_items.gone()
                // Removing the listener keeps a recycled row without sub-items from toggling and
                // rebinding through a handler left from an earlier bind.
                relative_SettlementOrderSettledProduct_itemRoot?.setOnClickListener(null)
            }
        }
    }
}
