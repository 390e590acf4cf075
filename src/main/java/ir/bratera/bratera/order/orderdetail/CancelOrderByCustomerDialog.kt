/*
 * Dialog fragment that shows an order's cancellation reason and description, then reports the
 * user's choice through a callback. newInstance puts both strings in the arguments, and onCreate
 * reads them back. onCreateView inflates the binding once, joins the two strings with the platform
 * line separator and wires the two buttons. setCallback must be called before a choice can reach
 * any listener.
 */
package ir.bratera.bratera.order.orderdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import ir.bratera.bratera.producteditor.newdesign.BaseDialogFragment
import ir.bratera.bratera.databinding.FragmentCancelOrderByCustomerDialogBinding

class CancelOrderByCustomerDialog : BaseDialogFragment() {
    private var reason: String? = null
    private var reasonDescription: String? = null
    private var _binding: FragmentCancelOrderByCustomerDialogBinding? = null
    /**
     * This getter throws if it is used before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    /**
     * The listener lives only in this field, not in the arguments, so a recreated fragment has
     * none until setCallback runs again.
     */
    private var mCallback: DialogBtnClickCallBack? = null
    /**
     * Lets an outside tap dismiss the dialog, makes the window background transparent and removes
     * the title bar.
     */
    private fun initView() {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // requireArguments cannot throw here, because the let block runs only when arguments
            // is non-null.
            reason = requireArguments().getString(REASON)
            reasonDescription = requireArguments().getString(REASON_DESCRIPTION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated and the window set up only once per view lifetime.
        if (_binding == null) {
            _binding = FragmentCancelOrderByCustomerDialogBinding.inflate(inflater, container, false)
            initView()
        }
        binding.apply {
            fragmentCancelOrderDialogReason.text = reason + System.getProperty("line.separator") +
                    reasonDescription
            fragmentCancelOrderDialogTalkToCustomerButton.setOnClickListener {
                // This button dismisses the dialog whether or not a callback is set.
                mCallback?.onDialogBtnClick(ACTION.TALK_TO_CUSTOMER)
                this@CancelOrderByCustomerDialog.dismiss()
            }
            fragmentCancelOrderDialogYesButton.setOnClickListener {
                // With no callback set, this button does nothing and the dialog stays open.
                mCallback?.also {
                    it.onDialogBtnClick(ACTION.CANCEL_ORDER)
                    this@CancelOrderByCustomerDialog.dismiss()
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared here so the fragment holds no reference to the destroyed view.
        _binding = null
    }

    interface DialogBtnClickCallBack {
        fun onDialogBtnClick(action: ACTION)
    }

    fun setCallback(mCallback: DialogBtnClickCallBack) {
        this.mCallback = mCallback
    }

    enum class ACTION {
        TALK_TO_CUSTOMER, CANCEL_ORDER
    }

    companion object {
        private const val REASON = "reason"
        private const val REASON_DESCRIPTION =
            "reason_description"

        /**
         * Either argument may be null, and onCreate then reads it back as null.
         */
        fun newInstance(reason: String?,reasonDescription: String?): CancelOrderByCustomerDialog {
            val dialogFragment = CancelOrderByCustomerDialog()
            val args = Bundle()
            args.putString(REASON, reason)
            args.putString(REASON_DESCRIPTION, reasonDescription)
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
