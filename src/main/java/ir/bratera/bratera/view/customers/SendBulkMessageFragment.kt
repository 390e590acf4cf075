/*
 * A full-screen form for writing one text message and sending it to a list of customers. The send
 * button is enabled only while the trimmed text is non-empty. Tapping it hands the ids and text to
 * the activity-scoped CustomerListViewModel, whose sendBulkMessageState LiveData drives the
 * progress bar and, on success, a result dialog. The cancel buttons and back press all go through
 * shouldHandleBackPress, which leaves at once on empty text or asks before discarding. Setup
 * happens in onViewCreated when isNew is true, and binding and viewmodel must be set there before
 * any other method touches them.
 */
package ir.bratera.bratera.view.customers

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bratera.chat.R
import ir.bratera.bratera.data.repository.CustomerRepository
import ir.bratera.bratera.data.repository.UserSessionRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.databinding.DialogBulkMessageActionBinding
import ir.bratera.bratera.databinding.FragmentSendBulkMessageBinding
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.viewmodel.customers.CustomerListViewModel
import ir.bratera.bratera.viewmodel.customers.CustomerListViewModelFactory

/**
 * customerIds are passed unchanged to sendBulkMessage. onActionDoneListener is called just before
 * the fragment is popped on each exit path.
 */
class SendBulkMessageFragment(
    private val customerIds: List<String>,
    private val onActionDoneListener: SendBulkMessageFragment.Companion.SetOnActionDoneListener,
) : BaseFragment() {
    lateinit var binding: FragmentSendBulkMessageBinding
    /**
     * This is assigned in onViewCreated only when an activity is present, and every later use
     * relies on that assignment.
     */
    lateinit var viewmodel: CustomerListViewModel
    override fun getLayoutResId(): Int {
        return R.layout.fragment_send_bulk_message
    }

    /**
     * The watcher keeps the send button's enabled flag and tint in step with the text. Until the
     * first edit, the button's state comes from the layout.
     */
    private fun handleOnTextChangeEditText() {
        val editTextMessage = binding.editTextMessage
        editTextMessage.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is trimmed, so input such as "   " counts as empty and disables
                // sending. The same trimmed form is what the click handler sends.
                val isTextEmpty = editTextMessage.text.trim().toString().isEmpty()
                val btnSend = binding.buttonSendMessage
                btnSend.isEnabled = !isTextEmpty
                // The tint is changed only while a context is available, but the enabled flag is
                // set regardless.
                context?.let {
                    btnSend.backgroundTintList = if (isTextEmpty) {
                        ContextCompat.getColorStateList(it, R.color.vendorGray500)
                    } else {
                        ContextCompat.getColorStateList(it, R.color.vendorBlue)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    private fun observeSendBulkMessageState() {
        // The observer is bound to the view's lifecycle, so it is removed when the view is
        // destroyed. Ready and any other state cause no change.
        viewmodel.sendBulkMessageState.observe(viewLifecycleOwner) { state ->
            when (state) {
                SendBulkMessageState.Loading -> {
                    binding.progressBarLoading.visible()
                }
                SendBulkMessageState.Success -> {
                    binding.progressBarLoading.gone()
                    binding.editTextMessage.text.clear()
                    showActionDialog(false)
                    // This resets the state to Ready because LiveData replays its last value to a
                    // new observer. Without it, a recreated view would show the success dialog
                    // again.
                    viewmodel.sendBulkMessageState.value = SendBulkMessageState.Ready
                }
                // On failure only the spinner is hidden, and the typed text is kept so the user
                // can retry.
                SendBulkMessageState.Failure -> {
                    binding.progressBarLoading.gone()
                }
                else -> {}
            }
        }
    }

    private fun setOnClickListeners() {
        binding.imageButtonCancel.setOnClickListener {
            shouldHandleBackPress()
        }
        binding.buttonCancelSendingMessage.setOnClickListener {
            shouldHandleBackPress()
        }
        binding.buttonSendMessage.setOnClickListener {
            val messageText = binding.editTextMessage.text.trim().toString()
            println(
                "test_ => customerIdsCount: ${customerIds.size}, customerIds: ${customerIds}, message: $messageText"
            )
            viewmodel.sendBulkMessage(customerIds, messageText)
        }
    }

    /**
     * When true, the dialog becomes a discard confirmation with a warning icon, a visible negative
     * button and a changed positive label. When false, the layout's defaults serve as the success
     * notice. In both cases the positive button dismisses the dialog, notifies the listener and
     * pops the fragment.
     */
    private fun showActionDialog(isConfirmationDialog: Boolean) {
        context?.let {
            val actionDialog = Dialog(it)
            val actionDialogBinding =
                DialogBulkMessageActionBinding.inflate(LayoutInflater.from(it))
            actionDialog.setContentView(actionDialogBinding.root)
            // ColorDrawable(0) gives the window a transparent background, so only the dialog
            // layout's own shape is visible.
            actionDialog.window?.setBackgroundDrawable(ColorDrawable(0))
            if (isConfirmationDialog) {
                actionDialogBinding.imageActionStatus.setImageResource(R.drawable.warning_icon)
                actionDialogBinding.textDesc.setText(R.string.discardBulkMessageSms)
                actionDialogBinding.buttonNegative.visible()
                actionDialogBinding.buttonNegative.setOnClickListener {
                    actionDialog.dismiss()
                }
                actionDialogBinding.buttonPositive.setText(R.string.yesYouAreSure)
            }
            actionDialogBinding.buttonPositive.setOnClickListener {
                actionDialog.dismiss()
                onActionDoneListener.onActionDone()
                mainViewModel.popFragment()
            }
            actionDialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel?.toggleBottomMenuVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isNew comes from BaseFragment and gates setup, so the listeners and observer are
        // attached only on that pass.
        if (isNew) {
            val webApi = WebApi.getInstance(context)
            val userSessionRepository = UserSessionRepository(webApi, UserSessionSharedPrefs(context))
            val repository = CustomerRepository(webApi, userSessionRepository)
            activity?.let {
                val factory = CustomerListViewModelFactory(repository)
                // The ViewModel is scoped to the activity, so this instance and its state are
                // shared with anything else that requests it from the same activity.
                viewmodel = ViewModelProvider(it, factory)[CustomerListViewModel::class.java]
            }
            binding = FragmentSendBulkMessageBinding.bind(view)
            setOnClickListeners()
            handleOnTextChangeEditText()
            observeSendBulkMessageState()
        }
    }

    // Leaves right away when nothing was typed, otherwise asks before discarding the message.
    override fun shouldHandleBackPress(): Boolean {
        if (binding.editTextMessage.text.trim().isEmpty()) {
            onActionDoneListener.onActionDone()
            mainViewModel?.popFragment()
        } else {
            showActionDialog(true)
        }
        // It returns false on both branches.
        return false
    }

    companion object {
        interface SetOnActionDoneListener {
            fun onActionDone()
        }
    }

}
