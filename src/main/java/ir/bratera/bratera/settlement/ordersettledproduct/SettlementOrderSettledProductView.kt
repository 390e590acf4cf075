/*
 * A RecyclerItemView that binds one SettlementOrderSettledProduct: image, title, price, quantity
 * and a signed total, plus a nested list of its items fed to SettlementOrderSettledProductAdapter.
 * The expanded flag starts from a styled attribute and is reset when a different product instance
 * is bound. When items exist, tapping the row flips the flag. A tap only flips the flag and calls
 * notifyPosition; the list and arrow icon follow the flag only when setData runs again.
 */
package ir.bratera.bratera.settlement.ordersettledproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewSettlementOrderSettledProductBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.RecyclerItemView
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class SettlementOrderSettledProductView @JvmOverloads constructor(context: Context,
                                                                  attrs: AttributeSet? = null,
                                                                  defStyleAttr: Int = 0)
    : RecyclerItemView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views are added as children of this view.
     */
    private val binding: ViewSettlementOrderSettledProductBinding = ViewSettlementOrderSettledProductBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One layout manager and one adapter live for the whole life of the view and are reattached on
     * each bind that has items.
     */
    private val layoutManager = LinearLayoutManager(context)
    private val adapter = SettlementOrderSettledProductAdapter()
    /**
     * setData resets this to its starting value when a different product is bound.
     */
    private var expanded = false
    /**
     * The expanded state read from XML, kept so that a newly bound product starts from it rather
     * than from the last toggle.
     */
    private var defaultExpanded = false
    /**
     * The product the current expanded flag belongs to. It is compared by reference, because the
     * model class does not override equals, so a new instance with equal contents still resets the
     * flag.
     */
    private var expandedProduct: SettlementOrderSettledProduct? = null

    init {
        // Without attributes both flags stay false, so items start collapsed.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettlementOrderSettledProductView)
            // First attribute of the styleable: initial expanded state
            expanded = typedArray.getBoolean(0, false)
            // recycle hands the TypedArray back for reuse once the single value has been read.
            typedArray.recycle()
            defaultExpanded = expanded
        }
    }

    private fun setupRecyclerItems(items: List<SettlementOrderSettledProductItem>) {
        binding.recyclerSettlementOrderSettledProductItems.layoutManager = layoutManager
        // Setting itemAnimator to null turns off change animations, so the rebind through
        // notifyDataSetChanged does not animate.
        binding.recyclerSettlementOrderSettledProductItems.itemAnimator = null
        binding.recyclerSettlementOrderSettledProductItems.isNestedScrollingEnabled = false
        binding.recyclerSettlementOrderSettledProductItems.adapter = adapter
        adapter.setData(items)
    }

    fun setData(data: SettlementOrderSettledProduct?) {
        // A null product leaves every view as it was after the previous bind.
        data?.let {
            if (expandedProduct != data) {
                expandedProduct = data
                expanded = defaultExpanded
            }
            // When Utils.isValidContextForGlide rejects the context, the placeholder is set
            // directly and Glide is not called.
            if (!Utils.isValidContextForGlide(context)) {
                binding.imageSettlementOrderSettledProductImage.setImageResource(R.drawable.vendor_logo_placeholder)
                binding.imageSettlementOrderSettledProductImage.visible()
            } else if (it.image.isNullOrEmpty()) {
                Glide.with(context)
                        .load(R.drawable.vendor_logo_placeholder)
                        .error(R.drawable.vendor_logo_placeholder)
                        .into(binding.imageSettlementOrderSettledProductImage)
                binding.imageSettlementOrderSettledProductImage.visible()
            } else {
                Glide.with(context)
                        .load(it.image)
                        .error(R.drawable.vendor_logo_placeholder)
                        .into(binding.imageSettlementOrderSettledProductImage)
                binding.imageSettlementOrderSettledProductImage.visible()
            }
            // A missing title, like a missing price, uses invisible so the row keeps its space,
            // while a missing quantity or total uses gone.
            if (it.title.isNullOrEmpty()) {
                binding.textSettlementOrderSettledProductTitle.invisible()
            } else {
                binding.textSettlementOrderSettledProductTitle.text = it.title
                binding.textSettlementOrderSettledProductTitle.visible()
            }
            it.price?.let { price ->
                binding.textSettlementOrderSettledProductPrice.text = Utils.getFormattedPrice(Utils.rialToToman(price.toLong()))
                binding.textSettlementOrderSettledProductPrice.visible()
            } ?: binding.textSettlementOrderSettledProductPrice.invisible()
            it.quantity?.let { quantity ->
                binding.textSettlementOrderSettledProductQuantity.text = quantity.toString()
                binding.textSettlementOrderSettledProductQuantity.visible()
            } ?: binding.textSettlementOrderSettledProductQuantity.gone()
            it.totalPrice?.let { totalPrice ->
                binding.textSettlementOrderSettledProductTotalPrice.text = Utils.getSignedPrice(Utils.rialToToman(totalPrice.toLong()))
                // A total of -12000 shows in teaberry, and zero and above use darkSecondary; both
                // colors are set explicitly because the view is reused.
                if (totalPrice < 0) {
                    binding.textSettlementOrderSettledProductTotalPrice.textColor(R.color.teaberry)
                } else {
                    binding.textSettlementOrderSettledProductTotalPrice.textColor(R.color.darkSecondary)
                }
                binding.textSettlementOrderSettledProductTotalPrice.visible()
            } ?: binding.textSettlementOrderSettledProductTotalPrice.gone()
            if (it.items.isNullOrEmpty()) {
                binding.imageSettlementOrderSettledProductExpand.gone()
                binding.recyclerSettlementOrderSettledProductItems.gone()
                // Clearing the listener stops a reused view from toggling when its new product has
                // no items.
                binding.relativeSettlementOrderSettledProductItemRoot.setOnClickListener(null)
            } else {
                setupRecyclerItems(it.items!!)
                binding.imageSettlementOrderSettledProductExpand.visible()
                binding.recyclerSettlementOrderSettledProductItems.visible()
                // The listener is replaced on each bind and reads the view's expanded field at tap
                // time, not a value captured at bind time.
                binding.relativeSettlementOrderSettledProductItemRoot.setOnClickListener {
                    expanded = !expanded
                    notifyPosition()
                }
                if (expanded) {
                    binding.recyclerSettlementOrderSettledProductItems.visible()
                    binding.imageSettlementOrderSettledProductExpand.setImageResource(R.drawable.ic_collapse_gray_8dp)
                } else {
                    binding.recyclerSettlementOrderSettledProductItems.gone()
                    binding.imageSettlementOrderSettledProductExpand.setImageResource(R.drawable.ic_expand_gray_8dp)
                }
            }
        }
    }
}
