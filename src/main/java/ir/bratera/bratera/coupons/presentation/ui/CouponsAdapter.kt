/*
 * Renders a RecyclerView list of coupons, mixing coupon rows with loading rows that the base
 * adapter marks with its `loading` item. For each coupon row, bind fills the fixed text fields and
 * then runs one handler per detail block, each deciding that block's visibility and text from
 * nullable coupon fields. Expand/collapse state is stored on the CouponItem itself, and a click
 * flips it and rebinds the row. Share, copy and activation taps are forwarded to the ItemActions
 * listener, which must be set before rows are bound to receive them.
 */
package ir.bratera.bratera.coupons.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.coupons.domain.entity.Coupons
import ir.bratera.bratera.coupons.presentation.entity.CouponItem
import ir.bratera.bratera.databinding.ItemCouponBinding
import ir.bratera.bratera.databinding.ItemEmptyRowBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter

class CouponsAdapter : BaseAdapter() {

    /**
     * Read only inside handleClicks during a bind, so rows bound before setItemActions is called
     * get no share, copy or activation listeners until they are rebound.
     */
    private var itemActions: ItemActions? = null

    /**
     * The enum's value is the integer handed to RecyclerView as the view type, and
     * onCreateViewHolder matches on it again.
     */
    private enum class ItemViewType(val value: Int) {
        NORMAL(0),
        LOADING(1)
    }

    private class CouponsViewHolder(val binding: ItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds no fields because onBindViewHolder never binds a loading row.
     */
    private class CouponsLoadingViewHolder(binding: ItemEmptyRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Handlers set both the visible and the gone case, so a recycled holder never keeps a block
     * shown for its previous coupon.
     */
    private fun bind(holder: CouponsViewHolder, couponItem: CouponItem) {

        val binding = holder.binding
        val coupon = couponItem.coupon

        binding.textTitle.text = coupon.title
        binding.textStartDate.text = coupon.startTimeFa
        binding.textExpireDate.text = coupon.endTimeFa
        binding.textCode.text = coupon.code

        handleProductDiscount(couponItem, binding)
        handleActivationAndStatus(couponItem, binding)
        handleMaxUsableCount(couponItem, binding)
        handleMaxDiscountLimit(couponItem, binding)
        handleMinOrderedLimit(couponItem, binding)
        handleOneTimeUsageLimit(couponItem, binding)
        handleSpecialPeopleLimit(couponItem, binding)
        handleSpecialProductsLimit(couponItem, binding)
        handleMoreDetailVisibility(couponItem, binding)
        handleClicks(couponItem, holder)
    }

    private fun handleActivationAndStatus(couponItem: CouponItem, binding: ItemCouponBinding) {
        val coupon = couponItem.coupon
        // A null date difference falls back to 0, which is not below 0, so a coupon with an
        // unparsable end time counts as not expired; a difference of -5000 ms counts as expired.
        val isExpired = (Utils.getDateDiffsFromNow(coupon.endTimeEn, Utils.Unit.MILLISECONDS) ?: 0) < 0
        if (isExpired) {
            // Expired coupons hide the switch entirely, so they cannot be toggled; this check runs
            // before isActive, so an expired coupon that is still flagged active shows status 2.
            binding.switchActivation.gone()
            // 2: expired status
            val status = 2
            binding.textActivationStatus.setStatus(status)
        } else if (coupon.isActive) {
            binding.switchActivation.visible()
            binding.switchActivation.isChecked = true
            // Status 0 is used for active, unexpired coupons and status 1 for inactive ones.
            val status = 0
            binding.textActivationStatus.setStatus(status)
        } else if (!coupon.isActive) {
            binding.switchActivation.visible()
            binding.switchActivation.isChecked = false
            val status = 1
            binding.textActivationStatus.setStatus(status)
        }
    }

    private fun handleClicks(couponItem: CouponItem, holder: CouponsViewHolder) {
        val binding = holder.binding
        binding.linearLayoutExpandMoreDetail.setOnClickListener {
            // The flag lives on the item rather than the holder, so the expanded state survives
            // scrolling and recycling and is read back by handleMoreDetailVisibility on the
            // rebind.
            couponItem.isMoreDetailExpanded = !couponItem.isMoreDetailExpanded
            // The position is read at click time rather than captured at bind, because recycled
            // holders can move. While a layout is pending it is RecyclerView.NO_POSITION (-1), and
            // that layout rebinds the row anyway.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
        }

        itemActions?.let { listener ->
            val coupon = couponItem.coupon

            binding.imageShare.setOnClickListener {
                listener.onShareClick(coupon)
            }

            binding.imageCopyCode.setOnClickListener {
                listener.onCopyCodeClick(coupon.code)
            }

            // isChecked is read inside the listener, after the tap has already toggled the switch,
            // so it reports the new state; the row's look is not changed here and stays as the
            // listener leaves it.
            binding.switchActivation.setOnClickListener {
                listener.onCouponActivationChanged(
                    binding.switchActivation.isChecked,
                    couponItem,
                    holder.adapterPosition
                )
            }
        }
    }

    private fun handleMaxDiscountLimit(couponItem: CouponItem, binding: ItemCouponBinding) {
        // The whole block runs only when a context is available; the amount is converted from rial
        // to toman before formatting.
        binding.root.context?.let { context ->
            couponItem.coupon.maxDiscountAmount?.let { maxDiscountRial ->
                binding.linearLayoutMaxDiscountLimit.visible()
                binding.textMaxDiscountLimit.text = context.getString(
                    R.string.x_toman,
                    Utils.getFormattedPrice(Utils.rialToToman(maxDiscountRial.toLong()))
                )
            } ?: binding.linearLayoutMaxDiscountLimit.gone()
        }
    }

    private fun handleMaxUsableCount(couponItem: CouponItem, binding: ItemCouponBinding) {
        val coupon = couponItem.coupon

        // The Int conversion serves only as a null check; the displayed string is formatted with
        // the raw maxUsableCount field.
        coupon.maxUsableCount?.toInt()?.let { maxUsableCount ->
            binding.linearLayoutMaxUsageLimit.visible()
            binding.root.context?.getString(R.string.x_times, coupon.maxUsableCount)?.let { checkout ->
                binding.textMaxUsageLimit.text =
                     checkout
            } ?: binding.linearLayoutMaxUsageLimit.gone()

        } ?: binding.linearLayoutMaxUsageLimit.gone()
    }

    private fun handleMinOrderedLimit(couponItem: CouponItem, binding: ItemCouponBinding) {
        val coupon = couponItem.coupon

        // A product-count limit takes precedence: the amount limit is only shown when
        // minPurchaseProductLimit is null, since the first block ends in an assignment and so
        // never yields null into the elvis.
        coupon.minPurchaseProductLimit?.let {
            binding.linearLayoutMinPurchaseLimit.visible()
            binding.textMinPurchaseLimit.text =
                binding.root.context?.getString(R.string.x_products,
                    coupon.minPurchaseProductLimit)
        } ?: coupon.minPurchaseAmountLimit?.let { minPrice ->
            binding.linearLayoutMinPurchaseLimit.visible()
            binding.textMinPurchaseLimit.text =
                binding.root.context?.getString(R.string.x_toman, Utils.getFormattedPrice(
                    Utils.rialToToman(minPrice.toLong())))
        } ?: binding.linearLayoutMinPurchaseLimit.gone()
    }

    private fun handleMoreDetailVisibility(couponItem: CouponItem, binding: ItemCouponBinding) {

        // Without more detail, both the toggle and the detail section are hidden regardless of the
        // stored expanded flag.
        if (couponItem.hasMoreDetail) {
            binding.linearLayoutExpandMoreDetail.visible()
            if (couponItem.isMoreDetailExpanded) {
                binding.textExpandDetail.setText(R.string.less_detail)
                binding.imageExpandDetail.setImageResource(R.drawable.ic_collapse_gray_8dp)
                binding.constraintLayoutMoreDetail.visible()
            } else {
                binding.textExpandDetail.setText(R.string.more_detail)
                binding.imageExpandDetail.setImageResource(R.drawable.ic_expand_gray_8dp)
                binding.constraintLayoutMoreDetail.gone()
            }
        } else {
            binding.linearLayoutExpandMoreDetail.gone()
            binding.constraintLayoutMoreDetail.gone()
        }
    }

    private fun handleOneTimeUsageLimit(couponItem: CouponItem, binding: ItemCouponBinding) {
        if (couponItem.coupon.isOneTimeUsable) {
            binding.linearLayoutOneTimeUsage.visible()
        } else {
            binding.linearLayoutOneTimeUsage.gone()
        }
    }

    private fun handleProductDiscount(couponItem: CouponItem, binding: ItemCouponBinding) {

        val context = binding.root.context
        val coupon = couponItem.coupon

        // Precedence is shipping percent with a product amount, then shipping percent with a
        // product percent, then product amount alone, then product percent alone. A shipping
        // percent with no product discount makes the first branch null, so the later branches run
        // and also yield null. For example, shipping 10 with productDiscountAmount 50000 rial uses
        // the combined title with the toman value of 50000.
        val result = coupon.shippingDiscountPercent?.toInt()?.let { shippingDiscountPercent ->
            coupon.productDiscountAmount?.let { productDiscountRial ->
                context.getString(
                    R.string.title_product_discount_and_shipping_discount,
                    context.getString(
                        R.string.x_toman,
                        Utils.getFormattedPrice(Utils.rialToToman(productDiscountRial.toLong()))
                    ),
                    shippingDiscountPercent
                )
            } ?: coupon.productDiscountPercent?.let { productDiscountPercent ->
                context.getString(
                    R.string.title_product_discount_and_shipping_discount,
                    context.getString(R.string.x_percent, productDiscountPercent.toInt()),
                    shippingDiscountPercent
                )
            }
        } ?: coupon.productDiscountAmount?.let { productDiscountRial ->
            context.getString(
                R.string.title_product_discount,
                context.getString(
                    R.string.x_toman,
                    Utils.getFormattedPrice(Utils.rialToToman(productDiscountRial.toLong()))
                )
            )
        } ?: coupon.productDiscountPercent?.let { productDiscountPercent ->
           context.getString(
                R.string.title_product_discount,
                context.getString(R.string.x_percent, productDiscountPercent.toInt())
            )
        }

        // When no discount combination applies, the text is hidden so a recycled row does not keep
        // an old discount.
        result?.let {
            binding.textDiscount.visible()
            binding.textDiscount.text = it
        } ?: binding.textDiscount.gone()

    }

    private fun handleSpecialPeopleLimit(
        couponItem: CouponItem,
        binding: ItemCouponBinding
    ) {
        if (couponItem.coupon.isForSpecificUsers) {
            binding.linearLayoutForSpecialPeople.visible()
        } else {
            binding.linearLayoutForSpecialPeople.gone()
        }
    }

    private fun handleSpecialProductsLimit(
        couponItem: CouponItem,
        binding: ItemCouponBinding
    ) {
        if (couponItem.coupon.isForSpecificProducts) {
            binding.linearLayoutForSpecialProducts.visible()
        } else {
            binding.linearLayoutForSpecialProducts.gone()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Compared by equality against the base adapter's loading marker; every other item is
        // treated as a coupon row.
        return if (getItem(position) == loading)
            ItemViewType.LOADING.value
        else
            ItemViewType.NORMAL.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading holders fall through without binding; every non-loading item is cast to
        // CouponItem, so the list may only hold CouponItem entries besides the loading marker.
        if (holder is CouponsViewHolder)
            bind(holder, getItem(position) as CouponItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both layouts inflate with attachToRoot false because RecyclerView attaches the row view
        // itself.
        return if (viewType == ItemViewType.LOADING.value)
            CouponsLoadingViewHolder(
                ItemEmptyRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else
            CouponsViewHolder(
                ItemCouponBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    fun setItemActions(itemActions: ItemActions) {
        this.itemActions = itemActions
    }

    /**
     * Implemented by the screen using this adapter; the adapter only forwards taps and does not
     * change coupon state for activation itself.
     */
    interface ItemActions {
        fun onShareClick(coupon: Coupons.Coupon)
        fun onCopyCodeClick(code: String)
        fun onCouponActivationChanged(isActivated: Boolean, couponItem: CouponItem, position: Int)
    }
}
