package ir.bratera.bratera.order.orderdetail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.conversation.chat.ChatContainerFragment
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.databinding.LayoutOrderBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.orderdetail.adapter.OrderedProductsAdapter
import ir.bratera.bratera.view.showcase.ShowCaseHelper

@AndroidEntryPoint
class OrderFragment :
    Hilt_OrderFragment(),
    CancelOrderFragment.CancelOrderListener,
    SendWithDelayFragment.SendWithDelayListener,
    OrderedProductsAdapter.OrderedProductListener,
    OrderDetailTimelineView.Listener,
    ConfirmOrderSubmitProblemFragment.Listener,
    ProblemReportedFragment.Listener {

    private lateinit var sharedViewModel: OrderSharedViewModel
    /**
     * Stays null until the order layout is bound, so every use goes through a safe call.
     */
    private var stubBinding: LayoutOrderBinding? = null
    private var canCancelItems = false

    /**
     * If either button is null, the showcase that targets it is skipped.
     */
    private var btnSubmitOrderPreparation: Button? = null
    private var btnOpenBarcodeScanner: ImageButton? = null

    companion object {
        @JvmStatic
        fun newInstance(hashId: String?, orderId: Int): OrderFragment {
            val bundle = Bundle()
            bundle.putString("hashId", hashId)
            bundle.putInt("orderId", orderId)
            val fragment = OrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun showCancelOrderRequestItem() {
        sharedViewModel.orderModel?.items?.forEach { item ->
            if (item?.exactStatus?.status?.id != AppEnums.OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value) {
                if (item?.feedbackStatus?.status?.id == AppEnums.OrderStatusProcessingEnum.CANCEL_REQUEST_FROM_CUSTOMER.value) {
                    // The prompt is posted 200 ms later, and the return means only the first item
                    // with a pending customer cancel request schedules it. Items already cancelled
                    // before posting are skipped even if their feedback status shows a request.
                    Handler(Looper.getMainLooper()).postDelayed({ showCancelOrderRequestItemDelayed(this) }, 200)
                    return
                }
            }
        }
    }

    private fun showCancelOrderDialog() {
        // The cancel dialog opens only when item cancelling is allowed and the order has an item
        // list. The click is logged only when the dialog is pushed.
        if (canCancelItems && sharedViewModel.orderModel?.items != null) {
            val cancelOrderFragment = CancelOrderFragment.newInstance()
            cancelOrderFragment.setCancelItemsListener(this)
            mainViewModel?.pushFragment(cancelOrderFragment)
            logEvent("orderOnCancelOrderClicked", sharedViewModel.orderModel?.id)
        }
    }

    private fun showBasicInfoProfileClick(orderModel: OrderModel, fragment: OrderFragment, view: View) {
        // The profile opens only when the user has an id.
        orderModel.user.id?.let {
            fragment.goToProfile(it)
        }
    }

    private fun showBasicInfoCallClick(fragment: OrderFragment, orderModel: OrderModel, view: View) {
        fragment.openCallActivity(fragment.getInternationalFormat(orderModel.recipientMobile))
    }

    private fun showBasicInfoCopyAddressClick(fragment: OrderFragment, address: String, view: View) {
        // Without a context, neither the copy nor the toast happens.
        if (fragment.context != null) {
            Utils.copyTextToClipboard(fragment.context, address)
            fragment.showToast(fragment.getString(R.string.address_copied_in_clipboard))
        }
    }

    private fun showBasicInfoChatClick(fragment: OrderFragment, orderModel: OrderModel, view: View) {
        // A null mainViewModel counts as a disabled flag and falls through to the toast.
        if (fragment.mainViewModel?.chatFeatureFlag() == true) {
            fragment.mainViewModel?.pushFragment(
                ChatContainerFragment.newInstance(
                    null,
                    orderModel.user?.hashId,
                    orderModel.user?.id?.toLongOrNull(),
                    null,
                    MessageSourceScreen.OrderVendor
                )
            )
            fragment.logEvent("orderDetailConversationButtonClicked", orderModel.id)
        } else {
            fragment.showToast("هم اکنون پیام ها در دسترس نیست")
        }
    }

    private fun showBasicInfoAvatarClick(orderModel: OrderModel, fragment: OrderFragment, view: View) {
        orderModel.user?.id?.let {
            fragment.goToProfile(it)
        }
    }

    private fun showBasicInfoUserClick(orderModel: OrderModel, fragment: OrderFragment, view: View) {
        orderModel.user?.id?.let {
            fragment.goToProfile(it)
        }
    }

    // ShowCase -------------------------------------------------------

    private fun showCaseBarcodeScan() {
        activity?.let { activity ->
            btnOpenBarcodeScanner?.rootView?.let { view ->
                stubBinding?.orderActionContainerCardview?.let { layout ->
                    val y = layout.top
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // The card's top is relative to its parent, so the grandparent's top
                            // is added to get a scroll offset. The cast needs that parent chain to
                            // be present when the delayed block runs. Only y is read before the
                            // delay; the grandparent offset is read when the block runs.
                            val pos = (stubBinding?.orderActionContainerCardview?.parent?.parent as View).top + y
                            stubBinding?.nestedScrollViewOrder?.smoothScrollTo(0, pos)
                            // The prompt waits another 100 ms so it is shown after the scroll has
                            // started.
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    ShowCaseHelper.showCase(
                                        activity,
                                        view,
                                        ShowCaseHelper.ShapePrompt.RECTANGLE,
                                        R.string.show_case_barcode_scan_title,
                                        R.string.show_case_barcode_scan_text,
                                        ShowCaseBarcodeScanCallback(this)
                                    )
                                },
                                100
                            )
                        },
                        200
                    )
                }
            }
        }
    }

    private fun showCaseConversationWithCustomer() {
        activity?.let { activity ->
            stubBinding?.let { binding ->
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // The title's top is relative to its parent; adding the grandparent's top
                        // gives a scroll offset inside the nested scroll view.
                        val pos = (stubBinding?.productMainTitleView?.parent?.parent as View).top +
                            binding.productMainTitleView.top
                        stubBinding?.nestedScrollViewOrder?.smoothScrollTo(0, pos)
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                val view = binding.textviewOrderDetailConversation
                                ShowCaseHelper.showCase(
                                    activity,
                                    view,
                                    ShowCaseHelper.ShapePrompt.RECTANGLE,
                                    R.string.show_case_conversation_with_customer_title,
                                    R.string.show_case_conversation_with_customer_text,
                                    ShowCaseConversationWithCustomerCallback(this)
                                )
                            },
                            100
                        )
                    },
                    200
                )
            }
        }
    }

    private fun showCaseConfirmOrder() {
        activity?.let { activity ->
            stubBinding?.let {
                stubBinding?.orderActionContainerCardview?.let { layout ->
                    val y = layout.top
                    // This inner layout hides the outer one, so the prompt is anchored to the
                    // submit button's root view, not the action card.
                    btnSubmitOrderPreparation?.rootView?.let { layout ->
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                val pos = (stubBinding?.orderActionContainerCardview?.parent?.parent as View).top + y
                                stubBinding?.nestedScrollViewOrder?.smoothScrollTo(0, pos)
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        ShowCaseHelper.showCase(
                                            activity,
                                            layout,
                                            ShowCaseHelper.ShapePrompt.RECTANGLE,
                                            R.string.show_case_confirm_order_title,
                                            R.string.show_case_confirm_order_text,
                                            ShowCaseConfirmOrderCallback(this)
                                        )
                                    },
                                    100
                                )
                            },
                            200
                        )
                    }
                }
            }
        }
    }
}
