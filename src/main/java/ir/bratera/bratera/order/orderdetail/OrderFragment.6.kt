package ir.bratera.bratera.order.orderdetail

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.LayoutOrderBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment(), OrderDetailTimelineView.Listener,
    CancelOrderFragment.CancelOrderListener, SendWithDelayFragment.SendWithDelayListener,
    OrderedProductsAdapter.OrderedProductListener, ConfirmOrderSubmitProblemFragment.Listener,
    ProblemReportedFragment.Listener {

    private lateinit var sharedViewModel: OrderSharedViewModel

    private var shippingCost: Int = 0

    private var stubBinding: LayoutOrderBinding? = null

    private fun showBasicInfo() {
        // Without an order model nothing is bound, and the views keep their previous state.
        val order = sharedViewModel.orderModel ?: return
        order.user?.let { user ->
            user.avatar?.let { avatar ->
                if (Utils.isValidContextForGlide(context)) {
                    context?.let { context ->
                        stubBinding?.customerAvatarSelectableroundedimageview?.let { imageView ->
                            Glide.with(context)
                                .load(avatar)
                                .placeholder(R.drawable.profile_picture_placeholder)
                                .apply(RequestOptions.circleCropTransform())
                                .into(imageView)
                        }
                    }
                }
            }
        }

        // A null shopping count leaves the count and offer views as they are. Zero or a negative
        // count hides the count layout.
        order.user?.shoppingCount?.let { shoppingCount ->
            if (shoppingCount > 0) {
                stubBinding?.customerOrderCountLayout?.visibility = View.VISIBLE
                stubBinding?.customerOrderCountTextview?.setOnClickListener { view ->
                    onOrderCountClick(order, this@OrderFragment, view)
                }
                
                // A count of exactly 1 is the first order and always shows the first-order offer.
                // Counts above 1 show the number, and only exactly 10 adds the tenth-order offer.
                if (shoppingCount > 1){
                    stubBinding?.customerOrderCountTextview?.text =
                        getString(R.string.more_than_one_order_text, shoppingCount)
                    if (shoppingCount == 10) {
                        stubBinding?.orderOfferLayout?.visibility = View.VISIBLE
                        stubBinding?.orderOfferTextview?.setText(R.string.tenth_order_offer_text)
                    }
                } else {
                    stubBinding?.customerOrderCountTextview?.setText(R.string.first_order_text)
                    stubBinding?.orderOfferLayout?.visibility = View.VISIBLE
                    stubBinding?.orderOfferTextview?.setText(R.string.first_order_offer_text)
                }
            } else {
                stubBinding?.customerOrderCountLayout?.visibility = View.GONE
            }
        }

        // The phone is shown only when customer info is enabled, the order allows it, and the
        // number is not blank. Otherwise both icon and text are hidden.
        if (showCustomerInfo && order.showRecipientMobile == true && !order.recipientMobile.isNullOrBlank()) {
            stubBinding?.orderCustomerPhoneNumberIconImageview?.visibility = View.VISIBLE
            stubBinding?.orderCustomerPhoneNumberTextview?.visibility = View.VISIBLE
            stubBinding?.orderCustomerPhoneNumberTextview?.text = order.recipientMobile
            stubBinding?.orderCustomerPhoneNumberTextview?.setOnClickListener { view ->
                onPhoneNumberClick(this@OrderFragment, order, view)
            }
        } else {
            stubBinding?.orderCustomerPhoneNumberTextview?.visibility = View.GONE
            stubBinding?.orderCustomerPhoneNumberIconImageview?.visibility = View.GONE
        }

        stubBinding?.customerNameTextview?.visibility = View.VISIBLE
        stubBinding?.customerNameTextview?.text = order.recipientName

        // For example, this gives "Parent - City - street" and then "PostalLabel: code" on a
        // second line. The trim drops spaces and control characters at both ends of the street
        // address.
        val address = String.format(
            "%s - %s - %s\n%s: %s",
            order.city?.parent?.title.orEmpty(),
            order.city?.title.orEmpty(),
            order.recipientPostalAddress?.trim { it <= ' ' },
            getString(R.string.postal_code),
            order.recipientPostalCode.orEmpty()
        )

        if (showCustomerInfo) {
            stubBinding?.customerAddressIcon?.visibility = View.VISIBLE
            stubBinding?.customerAddressTextview?.visibility = View.VISIBLE
            stubBinding?.customerAddressTextview?.text = address
            // The click handler receives the same formatted string that is displayed.
            stubBinding?.customerAddressTextview?.setOnClickListener {
                onAddressClick(this@OrderFragment, address, it)
            }
        } else {
            stubBinding?.customerAddressTextview?.visibility = View.GONE
            stubBinding?.customerAddressIcon?.visibility = View.GONE
        }

        order.parcelData?.shippingMethod?.let {
            stubBinding?.shippingMethodTextview?.visibility = View.VISIBLE
            stubBinding?.shippingMethodTitle?.visibility = View.VISIBLE
            stubBinding?.shippingMethodTextview?.text = it.title?.trim()
        }

        // A missing shipping cost also hides the shipping method views, even when a method was
        // shown above. This block must run after the method block so that it can override it.
        order.parcelData?.shippingCost?.let {
            stubBinding?.shippingCostTextview?.visibility = View.VISIBLE
            stubBinding?.shippingCostTitle?.visibility = View.VISIBLE
            stubBinding?.shippingCostTextview?.text = Utils.getFormattedPriceWithToman(
                context,
                Utils.rialToToman(it)
            )
        } ?: run {
            stubBinding?.shippingCostTextview?.visibility = View.GONE
            stubBinding?.shippingCostTitle?.visibility = View.GONE
            stubBinding?.shippingMethodTextview?.visibility = View.GONE
            stubBinding?.shippingMethodTitle?.visibility = View.GONE
        }

        // A null due date leaves the deadline text unchanged.
        order.due?.let {
            stubBinding?.orderDeadlineTextview?.text = Utils.getJalaliDate(it)
        }

        stubBinding?.textviewOrderDetailConversation?.setOnClickListener {
            onConversationClick(this@OrderFragment, order, it)
        }

        stubBinding?.customerAvatarSelectableroundedimageview?.setOnClickListener {
            onAvatarClick(order, this@OrderFragment, it)
        }

        stubBinding?.customerNameTextview?.setOnClickListener {
            onCustomerNameClick(order, this@OrderFragment, it)
        }
    }

}
