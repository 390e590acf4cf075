/*
 * Runs a screen for writing one message to be sent to a list of customer ids passed in its
 * arguments. newInstance puts the ids in the arguments bundle and keeps the close listener in a
 * field. onViewCreated builds the repository chain, gets the view model, binds the view, then
 * wires the click, text and state handlers. A send tap calls sendBulkMessage, and the state
 * LiveData then drives the progress bar and the result dialog. The isSendClicked flag is shared by
 * the click handler and the observer.
 */
package ir.bratera.bratera.customers

import ir.bratera.bratera.App
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.R
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.databinding.DialogBulkMessageActionBinding
import ir.bratera.bratera.databinding.FragmentSendBulkMessageBinding
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.view.BaseFragment

@StabilityInferred(parameters = 0)
class SendBulkMessageFragment : BaseFragment() {
    /**
     * Set once a send starts and cleared only on Failure, so taps after a Success are ignored
     * while the dialog closes the screen.
     */
    private var isSendClicked: Boolean = false
    private var onActionDoneListener: SetOnActionDoneListener? = null

    companion object {
        fun newInstance(
            customerIds: List<String>,
            onActionDoneListener: SetOnActionDoneListener
        ): SendBulkMessageFragment {
            val args = Bundle()
            // Bundles hold String arrays rather than lists, so the ids are stored as an array and
            // turned back into a list on send.
            args.putStringArray(EXTRA_CUSTOMER_IDS, customerIds.toTypedArray())

            val fragment = SendBulkMessageFragment().apply {
                arguments = args
            }

            // Assign this to the created object
            fragment.onActionDoneListener = onActionDoneListener
            return fragment
        }

        const val EXTRA_CUSTOMER_IDS = "extra_customer_ids"

        /**
         * Called each time the screen closes: after the result dialog's positive button, or on
         * back or cancel while the message is blank.
         */
        interface SetOnActionDoneListener {
            fun onActionDone()
        }
    }

    private fun handleOnTextChangeEditText() {
        with(binding) {
            editTextMessage.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Trimming makes whitespace-only text count as empty, so "   " disables the
                    // button and tints it grey.
                    val isTextEmpty = editTextMessage.text.trim().toString().isEmpty()

                    buttonSendMessage.isEnabled = !isTextEmpty
                    // Without a context the tint is not updated, but the enabled state is still
                    // set.
                    context?.let {
                        val bgColor = if (isTextEmpty) R.color.lighterGrey else R.color.vendorBlue
                        buttonSendMessage.backgroundTintList =
                            ContextCompat.getColorStateList(it, bgColor)
                    }
                }
            })
        }
    }

    private fun observeSendBulkMessageState() {
        viewmodel.sendBulkMessageState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SendBulkMessageState.Ready -> {}
                is SendBulkMessageState.Loading -> {
                    binding.progressBarLoading.visible()
                }

                is SendBulkMessageState.Success -> {
                    binding.progressBarLoading.gone()
                    binding.editTextMessage.text.clear()
                    showActionDialog(false)
                    // The view model belongs to the activity, and LiveData replays its last value
                    // to new observers, so resetting to Ready stops a later instance of this
                    // screen from showing the success dialog again.
                    viewmodel.sendBulkMessageState.value = SendBulkMessageState.Ready
                }

                is SendBulkMessageState.Failure -> {
                    binding.progressBarLoading.gone()
                    isSendClicked = false
                }
            }
        }
    }

    private fun setOnClickListeners() {
        with(binding) {
            imageButtonCancel.setOnClickListener {
                shouldHandleBackPress()
            }
            buttonCancelSendingMessage.setOnClickListener {
                shouldHandleBackPress()
            }
            buttonSendMessage.setOnClickListener {
                // Taps are ignored while a send is in progress.
                if (!isSendClicked) {
                    val message = editTextMessage.text.trim().toString()
                    val customerIds = arguments?.getStringArray(EXTRA_CUSTOMER_IDS)?.toList()
                    customerIds?.let {
                        // A missing or empty id list sends nothing, and the tap is not recorded.
                        if (it.isNotEmpty()) {
                            viewmodel.sendBulkMessage(it, message)
                            isSendClicked = true
                        }
                    }
                }
            }
        }
    }

    /**
     * With true it shows the error icon, a cancel question and a No button. With false the
     * layout's own content is used. In both cases the positive button notifies the listener and
     * pops the screen.
     */
    private fun showActionDialog(isShowingCancel: Boolean) {
        context?.let {
            val dialog = Dialog(it)
            val localBinding = DialogBulkMessageActionBinding.inflate(LayoutInflater.from(it))
            with(localBinding) {
                dialog.setContentView(root)

                // The transparent window background lets the layout's own shape show instead of
                // the default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                if (isShowingCancel) {
                    imageActionStatus.setImageResource(R.drawable.ic_error)
                    textDesc.setText(R.string.msg_do_you_cancel)
                    buttonNegative.visible()
                    buttonNegative.setOnClickListener { dialog.dismiss() }
                    buttonPositive.setText(R.string.yes)
                }

                buttonPositive.setOnClickListener {
                    dialog.dismiss()
                    onActionDoneListener?.onActionDone()
                    mainViewModel?.popFragment()
                }

                dialog.show()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_send_bulk_message

    override fun showBottomNavigation(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup, including the observer, runs only when isNew is true.
        if (isNew) {
            val userSessionRepository = UserSessionRepository(
                AuthFetcher(UserSessionSharedPrefs(App.context)),
                VendorFetcher(RetrofitBuilder.getVendorEndpoint(), UserSessionSharedPrefs(App.context)),
                UserSessionSharedPrefs(App.context)
            )
            val factory = BulkMessageRepository(userSessionRepository)
            // Scoping to the activity gives every fragment of that activity the same
            // CustomerListViewModel and the same send state.
            activity?.let { activity ->
                viewmodel = ViewModelProvider(
                    activity,
                    CustomerListViewModelFactory(factory)
                )[CustomerListViewModel::class.java]
            }

            binding = FragmentSendBulkMessageBinding.bind(view)

            // Handlers are wired after binding, because each one reads the binding property.
            setOnClickListeners()

            handleOnTextChangeEditText()

            observeSendBulkMessageState()
        }
    }

    /**
     * Leaves the screen at once when the trimmed text is empty. Otherwise it asks for confirmation
     * through the dialog. It returns false in both cases.
     */
    override fun shouldHandleBackPress(): Boolean {
        val isTextEmpty = binding.editTextMessage.text.trim().toString().isEmpty()

        if (isTextEmpty) {
            onActionDoneListener?.onActionDone()
            mainViewModel?.popFragment()
        } else {
            showActionDialog(true)
        }

        return false
    }

    /**
     * Accessing either of these before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSendBulkMessageBinding
    lateinit var viewmodel: CustomerListViewModel
}
