/*
 * Screen where the user types a problem message about an order and sends it to a receiver's
 * conversation. The order and receiver ids arrive in the argument bundle built by newInstance and
 * are read in onCreate, while the listener is only set as a field. On send, a blocking progress
 * dialog stays up while ConversationViewModel's LiveData result is observed. Success pops this
 * screen, pushes the receiver's conversation and notifies the listener. Failure closes the dialog
 * and passes the error to handleApiException.
 */
package ir.bratera.bratera.view.orderlist

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import ir.bratera.bratera.R
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.conversation.ConversationContainerFragment
import ir.bratera.bratera.viewmodel.messaging.ConversationViewModel
import ir.bratera.graphql.type.EntityTypeEnum

class ConfirmOrderSubmitProblemFragment : BaseFragment() {
	private lateinit var conversationViewModel: ConversationViewModel
	/**
	 * This is kept only as a field and not in the arguments, so it is null if the system recreates
	 * the fragment.
	 */
	var listener: Listener? = null
	var orderId: String? = null
	var message: String? = null
	var receiverId: String? = null
	var receiverHashId: String? = null
	private var progressDialog: AlertDialog? = null
	/**
	 * Dismisses and clears the dialog and does nothing when none is open, so both result callbacks
	 * and onDestroyView can call it.
	 */
	fun closeProgressDialog() {
		if (progressDialog != null) {
			progressDialog!!.dismiss()
			progressDialog = null
		}
	}

	interface Listener {
		fun sendMessageToConversationWithVendorProblemOrder()
	}

	override fun getLayoutResId(): Int {
		return R.layout.layout_fragment_confirm_order_submit_problem
	}

	override fun onDestroyView() {
		closeProgressDialog()
		super.onDestroyView()
	}

	private fun initClicks() {
		val buttonSendToUserConversation: MaterialButton = requireView().findViewById(R.id.buttonSendToUserConversation)
		buttonSendToUserConversation.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				message =
					requireView().findViewById<TextInputEditText>(R.id.edittextProblemMessage)?.text.toString()
				// Sending needs a receiver id and non-empty text. orderId is force-unwrapped, so
				// it must have come from the arguments.
				if (!TextUtils.isEmpty(receiverId) && !TextUtils.isEmpty(message)) {
					showProgressDialog()
					conversationViewModel.sendMessageToConversationWithVendorProblemOrder(
						orderId!!,
						receiverId!!,
						message!!,
						EntityTypeEnum.`$UNKNOWN`,
						null
					).observe(
						viewLifecycleOwner,
						CustomObserver<Boolean>(object : CustomObserver.ResultListener<Boolean> {
							override fun onSuccess(result: Boolean) {
								closeProgressDialog()
								// This screen is popped first. The conversation is pushed only
								// when receiverHashId is present; without it, the user just
								// returns to the previous screen.
								mainViewModel!!.popFragment()
								(
									if (receiverHashId != null)
										ConversationContainerFragment.newInstance(receiverHashId!!, null)
									else null

								)?.let { mainViewModel!!.pushFragment(it) }
								if (listener != null) listener!!.sendMessageToConversationWithVendorProblemOrder()
							}

							override fun onException(exception: Exception) {
								closeProgressDialog()
								handleApiException(exception)
							}
						})
					)
				} else if (TextUtils.isEmpty(message)) Utils.showCustomToast(
					context,
					R.string.error_order_problem_message
				)
			}
		})
		val toolbar = requireView().findViewById<View>(R.id.confirm_order_submit_problem_toolbar)
		(toolbar.findViewById<View>(R.id.imageBackButton) as ImageButton).setOnClickListener(object :
			View.OnClickListener {
			override fun onClick(v: View?) {
				mainViewModel!!.popFragment()
			}
		})
	}

	fun showProgressDialog() {
		// Without an attached activity no dialog is shown, and closeProgressDialog later finds
		// nothing to dismiss.
		if (activity != null) {
			val progressBar = ProgressBar(activity)
			val builder = AlertDialog.Builder(
				activity!!
			)
			builder.setView(progressBar)
			// The dialog can't be cancelled by the user, so only closeProgressDialog removes it
			// once the request finishes.
			builder.setCancelable(false)
			progressDialog = builder.show()
			val window = progressDialog!!.window
			// A transparent window background leaves only the spinner visible.
			window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (arguments != null) {
			orderId = requireArguments().getString(ARG_ORDER_ID)
			receiverId = requireArguments().getString(ARG_RECEIVER_ID)
			receiverHashId = requireArguments().getString(ARG_RECEIVER_HASH_ID)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Setup runs only when isNew is true. Otherwise the view model and click handlers are not
		// set up again for this view.
		if (isNew) {
			conversationViewModel = ViewModelProvider(this).get(
				ConversationViewModel::class.java
			)
			initClicks()
		}
	}

	companion object {
		private const val ARG_RECEIVER_ID = "receiverId"
		private const val ARG_RECEIVER_HASH_ID = "receiverHashId"
		private const val ARG_ORDER_ID = "orderId"

		@JvmStatic
		fun newInstance(
			listener: Listener?,
			orderId: String,
			receiverId: String,
			receiverHashId: String
		): ConfirmOrderSubmitProblemFragment {
			val fragment = ConfirmOrderSubmitProblemFragment()
			fragment.listener = listener
			val args = Bundle()
			args.putString(ARG_ORDER_ID, orderId)
			args.putString(ARG_RECEIVER_ID, receiverId)
			args.putString(ARG_RECEIVER_HASH_ID, receiverHashId)
			fragment.arguments = args
			return fragment
		}
	}
}
