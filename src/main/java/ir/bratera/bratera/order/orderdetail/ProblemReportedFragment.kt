/*
 * Shows a customer's problem report for one order item and lets the seller answer with a full
 * refund or a partial refund offer. onCreate finds the item in the activity-scoped
 * OrderSharedViewModel's order using the product id from the arguments. onViewCreated fills the
 * product, price, quantity, problem and photo views from that item, then either builds the refund
 * form or shows the state of an earlier suggestion. Choosing a spinner entry rewires the send
 * button, and a successful request calls the Listener, then closes the screen after one second.
 * Arguments must come from newInstance, and setCallback must be called for the refresh to reach
 * the caller.
 */
package ir.bratera.bratera.order.orderdetail

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.MergeBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.rialToToman
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.conversation.chat.ChatContainerFragment
import ir.bratera.bratera.databinding.FragmentProblemReportedBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.bottomsheet.help.HelpBottomSheetDialogFragment
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.model.SetCompleteRefundModel
import ir.bratera.bratera.order.model.SetRefundSuggestionModel
import ir.bratera.bratera.producteditor.CustomMaterialSpinner
import ir.bratera.bratera.view.photo.ShowPhotoDialogFragment
import ir.bratera.bratera.view.widget.BrateraEditText

@AndroidEntryPoint(MergeBaseFragment::class)
class ProblemReportedFragment :
    Hilt_ProblemReportedFragment<FragmentProblemReportedBinding>(FragmentProblemReportedBinding::inflate),
    AdapterView.OnItemSelectedListener {
    private val orderViewModel: OrderViewModel by viewModels()
    /**
     * Item from the shared order whose id equals the PRODUCT_ID argument; stays null when no item
     * matches, and every view-filling method then falls back to defaults or hides views.
     */
    private var product: OrderModel.Item? = null
    /**
     * Created in onViewCreated with this fragment as owner; before that the refund calls reach
     * nothing because they go through ?.apply.
     */
    private var orderApiViewModel: OrderApiViewModel? = null
    /**
     * Read from the arguments with an empty-string default and used only as the value of the
     * conversation-click log event.
     */
    private lateinit var orderId: String
    /**
     * Taken from the activity so it holds the same order the previous screen loaded; it is
     * assigned before the arguments block reads it in onCreate.
     */
    private lateinit var sharedViewModel: OrderSharedViewModel
    /**
     * Set through setCallback and told to refresh only after a refund request succeeds.
     */
    private var listener: Listener? = null
    /**
     * Sent to the chat screen as the conversation target; a null passed to newInstance is read
     * back as "" because getString with a default returns the default for a stored null.
     */
    private lateinit var customerHashId: String

    companion object {
        private const val ORDER_ID = "orderId"
        private const val PRODUCT_ID = "productId"
        private const val CUSTOMER_HASH_ID = "customerHashId"

        /**
         * Packs the three ids into the arguments bundle so they are read again in onCreate,
         * including after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(
            orderId: String, productId: String, customerHashId: String?
        ): ProblemReportedFragment = ProblemReportedFragment().apply {
            arguments = Bundle().apply {
                putString(PRODUCT_ID, productId)
                putString(ORDER_ID, orderId)
                putString(CUSTOMER_HASH_ID, customerHashId)
            }
        }
    }

    /**
     * Fills the problem section: status title, description, and up to three report photos, hiding
     * each group whose data is null or empty.
     */
    private fun initDetails() {
        if (!product?.feedbackStatus?.status?.title.isNullOrEmpty()) {
            binding?.showProblemReportedProblemTextTextview?.text = product?.feedbackStatus?.status?.title
        } else {
            binding?.showProblemReportedProblemTitleTextview?.gone()
            binding?.showProblemReportedProblemTextTextview?.gone()
        }
        if (!product?.feedbackStatus?.description.isNullOrEmpty()) {
            binding?.showProblemReportedDescriptionTextTextview?.text =
                product?.feedbackStatus?.description
            binding?.showProblemReportedDescriptionTitleTextview?.visible()
            binding?.showProblemReportedDescriptionTextTextview?.visible()
        } else {
            binding?.showProblemReportedDescriptionTitleTextview?.gone()
            binding?.showProblemReportedDescriptionTextTextview?.gone()
        }
        val listOfPhotos = listOf(
            binding?.showProblemAddedImage1Shapeableimageview,
            binding?.showProblemAddedImage2Shapeableimageview,
            binding?.showProblemAddedImage3Shapeableimageview
        )
        if (!product?.feedbackStatus?.photos.isNullOrEmpty()) {
            // Photos map by index onto the three image views; with five photos, indexes 0 to 2 are
            // loaded and 3 and 4 are skipped, while with one photo the second and third views are
            // left as the layout defines them.
            product?.feedbackStatus?.photos?.forEachIndexed { index, photo ->
                if (index < 3)
                    listOfPhotos[index]?.apply {
                        initProductImage(this, photo.url)
                        setImageClickListener(this, photo.url)
                    }
            }
        } else {
            binding?.showProblemAddedImage1Shapeableimageview?.gone()
            binding?.showProblemAddedImage2Shapeableimageview?.gone()
            binding?.showProblemAddedImage3Shapeableimageview?.gone()
            binding?.showProblemImagesTitle?.gone()
        }
    }

    /**
     * Loads the url with a placeholder only when the context is usable by Glide and the url is
     * non-null, but rounds the corners in every case, so an empty image still gets the card shape.
     */
    private fun initProductImage(
        imageView: ShapeableImageView,
        url: String?
    ) {
        imageView.apply {
            context?.let {
                if (Utils.isValidContextForGlide(it) && url != null) {
                    Glide.with(it).load(url).placeholder(R.drawable.drawable_picture_placeholder)
                        .into(this)
                }
            }
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, resources.getDimension(R.dimen.default_corner_radius))
                .build()
        }
    }

    private fun initProductPrice() {
        // Prices arrive in rial and are shown in toman; a null price shows as zero.
        binding?.showProblemPriceTextview?.text =
            Utils.getFormattedPriceWithToman(context, (product?.price?.rialToToman() ?: 0).toLong())
    }

    private fun initProductQuantity() {
        binding?.showProblemQuantityTextview?.text =
            context?.getString(R.string.ordered_product_quantity, product?.quantity)
    }

    /**
     * Picks one of three states: an editable refund form, or a read-only message about a
     * suggestion already sent, accepted or denied; the form container is hidden in every non-form
     * case.
     */
    private fun initRefundViews() {
        // The refund form is offered only while no refund amount has been suggested yet
        if (product?.exactStatus?.status?.id != "3233" && product?.feedbackStatus?.moreData?.amount == null) {
            context?.let { context ->
                val hint = getString(R.string.spinner_select_hint)
                // The adapter receives the RefundTypes values in their declared order, behind the
                // spinner hint.
                val adapter: CustomMaterialSpinner.Adapter<RefundTypes> = RefundAdapter(context, hint)
                adapter.setData(RefundTypes.values().toList())
                binding?.let { binding ->
                    binding.refundTypesSpinner.setAdapter(adapter)
                    binding.refundTypesSpinner.setOnItemSelectedListener(this)
                    binding.enterRefundAmountText?.let {
                        it.visible()
                    }
                    binding.refundAmountEditText
                        .setOnTextChangeListener(object : BrateraEditText.OnTextChangeListener {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            // Validates the typed amount live: empty or non-numeric text counts as
                            // 0 and resets the hint, so only a non-zero amount can trigger the
                            // error state.
                            override fun onTextChanged(s: String, i: Int) {
                                var refundAmount: Int
                                try {
                                    refundAmount = s.toInt()
                                } catch (e: Exception) {
                                    refundAmount = 0
                                }
                                // The entered amount is in toman while the prices are in rial
                                binding.refundAmountEditText.setHintMessage(
                                    if (refundAmount == 0) {
                                        binding.refundAmountEditText.status = BrateraEditText.Status.NORMAL
                                        getString(R.string.refund_enter_hint_message)
                                    } else
                                        if (refundAmount >= (product?.price!! * product?.quantity!! + product?.deliveryCost!!) / 10) {
                                            binding.refundAmountEditText.status = BrateraEditText.Status.ERROR
                                            getString(R.string.refund_enter_hint_error)
                                        } else {
                                            binding.refundAmountEditText.status = BrateraEditText.Status.NORMAL
                                            getString(R.string.refund_enter_hint_message)
                                        })
                            }
                        })
                }
                binding?.refundContainer?.visible()
            }
        } else {
            // Status id "3233" hides the request-sent text and shows nothing else here; otherwise
            // the outcome of a stored suggestion is read from isAccept.
            if (product?.exactStatus?.status?.id == "3233") {
                binding?.refundRequestSentText?.gone()
            } else if (product?.feedbackStatus?.moreData?.amount != null && product?.feedbackStatus?.moreData != null) {
                // A null isAccept means the customer has not answered yet, so the pending message
                // is shown with the suggested amount converted from rial to toman.
                if (product?.feedbackStatus?.moreData?.isAccept == null) {
                    binding?.refundRequestSentText?.let {
                        it.text =
                            getString(
                                R.string.refund_request_sent_help,
                                Utils.getFormattedPrice(Utils.rialToToman(product?.feedbackStatus?.moreData?.amount!!).toLong())
                            )
                        it.visible()
                    }
                } else if (product?.feedbackStatus?.moreData?.isAccept!!) {
                    binding?.refundRequestAcceptedText?.visible()
                } else {
                    binding?.refundRequestDeniedText?.let {
                        it.text =
                            getString(
                                R.string.refund_request_denied_help,
                                Utils.getFormattedPrice(Utils.rialToToman(product?.feedbackStatus?.moreData?.amount!!).toLong())
                            )
                        it.visible()
                    }
                }
            }
            binding?.refundContainer?.gone()
        }
    }

    /**
     * Sends a full-refund request for the item; the id string is parsed to Int for the request
     * model, and the observer runs only while the view lifecycle is active.
     */
    private fun setCompleteRefund(itemId: String, description: String) {
        orderApiViewModel?.apply {
            setCompleteRefund(
                SetCompleteRefundModel(itemId.toInt(), description)
            )?.observe(viewLifecycleOwner) {
                // The button is restored before the result is checked, so the user can retry after
                // an error dialog.
                binding?.sendOfferToCustomerProgress?.invisible()
                binding?.sendOfferToCustomerButton?.visible()
                if (it.hasException()) {
                    // Shows the exception message, or an empty body when the exception has no
                    // message.
                    showMessageDialog(
                        getString(R.string.error_sending_refund_request),
                        it.exception?.message ?: ""
                    )
                } else {
                    listener?.refresh()
                    // Waits one second before leaving the screen, giving the caller's refresh time
                    // to start while this screen is still visible.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            mainViewModel?.popFragment()
                        },
                        1000
                    )
                }
            }
        }
    }

    /**
     * Same flow as setCompleteRefund, but for a partial offer; the amount is typed in toman and
     * converted to rial before it is sent.
     */
    private fun setRefundSuggestion(amount: Int, itemId: Int, description: String) {
        binding?.let { binding ->
            orderApiViewModel?.apply {
                setRefundSuggestion(
                    SetRefundSuggestionModel(Utils.tomanToRial(amount), itemId, description)
                )?.observe(viewLifecycleOwner) {
                    binding.sendOfferToCustomerProgress.invisible()
                    binding.sendOfferToCustomerButton.visible()
                    if (it.hasException()) {
                        showMessageDialog(
                            getString(R.string.error_sending_refund_request),
                            it.exception?.message ?: ""
                        )
                    } else {
                        listener?.refresh()
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                mainViewModel?.popFragment()
                            },
                            1000
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the help sheet only while the fragment has a context, using the child fragment manager
     * so it is tied to this screen.
     */
    private fun showHelpBottomSheet() {
        context?.let {
            val fragment =
                HelpBottomSheetDialogFragment()
            fragment.show(
                childFragmentManager,
                "HelpBottomSheetDialogFragment"
            )
        }
    }

    /**
     * commitAllowingStateLoss avoids the exception a plain commit raises when the activity state
     * has already been saved, at the cost of the dialog possibly not being restored.
     */
    private fun showPhotoDialog(photoAddress: String) {
        val photoDialog =
            ShowPhotoDialogFragment.newInstance(photoAddress)
        childFragmentManager
            .beginTransaction()
            .add(photoDialog, "")
            .commitAllowingStateLoss()
    }

    /**
     * Resolves the product before any view exists, so onViewCreated can fill every view directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            sharedViewModel = ViewModelProvider(it).get(OrderSharedViewModel::class.java)
        }
        arguments?.let {
            customerHashId = it.getString(CUSTOMER_HASH_ID, "")
            orderId = it.getString(ORDER_ID, "")
            // If the shared order is null or has no item with that id, product stays null for the
            // rest of the screen's life.
            val products = sharedViewModel.orderModel?.items
            val productId = it.getString(PRODUCT_ID)
            product = products?.firstOrNull { item -> item.id == productId }
        }
    }

    /**
     * Positions 1 and 2 set up the full and partial refund flows; any other position only reveals
     * the send button without giving it a new action.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        binding?.let { binding ->
            binding.sendOfferToCustomerButton.visible()
            when (position) {
                1 -> {
                    binding.enterRefundAmountText.text = getString(R.string.enter_full_refund_amount_help)
                    binding.conversationWithCustomerEdit.visible()
                    binding.conversationWithCustomerTitle.visible()
                    binding.refundAmountEditText.gone()
                    binding.priceLayout.visible()
                    // The full refund shows the product price and shipping cost separately, both
                    // converted from rial to toman.
                    binding.productPriceValue.text = Utils.getFormattedPriceWithToman(context, (product?.price?.rialToToman() ?: 0).toLong())
                    binding.shippingPriceValue.text = Utils.getFormattedPriceWithToman(context, (product?.deliveryCost?.rialToToman() ?: 0).toLong())
                    binding.sendOfferToCustomerButton.setText(R.string.refund_to_customer)
                    binding.sendOfferToCustomerButton.setOnClickListener {
                        // A description is required, and the request is blocked while the product
                        // has no id.
                        if (binding.conversationWithCustomerEdit.text.toString()
                                .isNullOrEmpty() || (product?.id == null)
                        ) {
                            showToast(R.string.conversation_with_customer_hint)
                            binding.conversationWithCustomerEdit.requestFocus()
                        } else {
                            binding.sendOfferToCustomerProgress.visible()
                            binding.sendOfferToCustomerButton.invisible()
                            setCompleteRefund(
                                product?.id!!,
                                binding.conversationWithCustomerEdit.text.toString()
                            )
                        }
                    }
                }
                2 -> {
                    binding.enterRefundAmountText.text = getString(R.string.enter_partial_refund_amount_help)
                    binding.conversationWithCustomerEdit.visible()
                    binding.conversationWithCustomerTitle.visible()
                    binding.refundAmountEditText.visible()
                    binding.priceLayout.gone()
                    binding.sendOfferToCustomerButton.setText(R.string.send_offer_to_customer)
                    binding.sendOfferToCustomerButton.setOnClickListener {
                        val offeredAmount =
                            runCatching { binding.refundAmountEditText.text.toInt() }.getOrDefault(0)
                        // Rejects a missing id, an empty description, a zero or negative amount,
                        // or an amount at or above the same ceiling the text watcher uses; for
                        // example, with a 110000 toman ceiling an offer of 110000 is rejected.
                        if (product?.id == null ||
                            binding.conversationWithCustomerEdit.text.toString().isNullOrEmpty() ||
                            (offeredAmount <= 0) ||
                            (offeredAmount >= (product?.price!! * product?.quantity!! + product?.deliveryCost!!) / 10)
                        ) {
                            // A toast appears only for an empty description or a zero amount;
                            // other rejected amounts show no toast here and rely on the error hint
                            // from the text watcher.
                            if (binding.conversationWithCustomerEdit.text.toString().isNullOrEmpty()
                            ) {
                                showToast(R.string.conversation_with_customer_hint)
                                binding.conversationWithCustomerEdit.requestFocus()
                            } else {
                                if (offeredAmount == 0) {
                                    showToast(R.string.enter_partial_refund_amount_toast)
                                    binding.refundAmountEditText.requestFocus()
                                }
                            }
                        } else {
                            binding.sendOfferToCustomerProgress.visible()
                            binding.sendOfferToCustomerButton.invisible()
                            setRefundSuggestion(
                                offeredAmount,
                                product?.id!!.toInt(),
                                binding.conversationWithCustomerEdit.text.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The view model is created before the refund views so the send buttons have a target;
     * initDetails runs last and may hide the problem and photo groups.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderApiViewModel = ViewModelProvider(this).get(OrderApiViewModel::class.java)
        setToolbarTitle(R.string.show_customer_problem)
        binding?.showProblemNameTextview?.text = product?.productName
        initHelpButtonClick()
        initRefundViews()
        setConversationClick()
        initProductImage(
            binding?.showProblemThumbnailShapeableimageview!!,
            product?.product?.photos?.firstOrNull()?.url
        )
        initProductPrice()
        initProductQuantity()
        initBackButton()
        initDetails()
    }

    private fun initBackButton() {
        binding?.showProblemToolbar?.imageBackButton?.setOnClickListener {
            mainViewModel?.popFragment()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun initHelpButtonClick() {
        binding?.refundHelper?.setOnClickListener { showHelpBottomSheet() }
    }

    /**
     * Shows each RefundTypes title in the spinner rows, or empty text when the row has no item.
     */
    private class RefundAdapter(context: Context, hint: String) :
        CustomMaterialSpinner.Adapter<RefundTypes>(context, hint) {
        override fun bindView(textView: TextView?, item: RefundTypes?) {
            textView?.let {
                it.text = item?.title ?: ""
            }
        }
    }

    /**
     * Opens a chat with the customer tagged as coming from this screen, and logs the click
     * together with the order id.
     */
    private fun setConversationClick() {
        binding?.conversationButton?.setOnClickListener {
            mainViewModel?.pushFragment(
                ChatContainerFragment.newInstance(
                    null,
                    customerHashId,
                    null,
                    null,
                    MessageSourceScreen.OrderProblemReported,
                )
            )
            logEvent("orderDetailConversationButtonClicked", orderId)
        }
    }

    /**
     * A null url leaves the image unclickable in effect, because the click then does nothing.
     */
    private fun setImageClickListener(
        imageView: ShapeableImageView,
        url: String?
    ) {
        imageView.setOnClickListener {
            url?.let { url -> showPhotoDialog(url) }
        }
    }

    /**
     * Must be called by the host for successful refund requests to trigger a refresh there.
     */
    fun setCallback(listener: Listener) {
        this.listener = listener
    }

    /**
     * Entries are handed to the spinner adapter in this order, and each title is the text shown in
     * its row.
     */
    enum class RefundTypes constructor(val title: String) {
        DEFINITIVE_DISSATISFACTION("بازگشت وجه کامل"),
        PARTIAL_REFUND("بازگشت وجه جزئی")
    }

    /**
     * Implemented by the host to reload the order after this screen sends a refund request.
     */
    interface Listener {
        fun refresh()
    }
}
