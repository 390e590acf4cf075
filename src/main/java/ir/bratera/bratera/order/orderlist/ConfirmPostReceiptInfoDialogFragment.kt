/*
 * Shows a confirmation dialog with a postal receipt's tracking code, date and cost, and reports
 * the user's confirmation to a listener. newInstance stores the three strings in the fragment
 * arguments, and onViewCreated reads them back into the text views, formatting the cost as a
 * price. The confirm button notifies the listener and then dismisses the dialog, while cancel only
 * dismisses it. The listener is a plain property and is not kept in the arguments, so a recreated
 * instance has no listener until the caller sets one again.
 */
package ir.bratera.bratera.order.orderlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import ir.bratera.bratera.databinding.FragmentConfirmPostReceiptDialogBinding
import ir.bratera.bratera.misc.Utils

class ConfirmPostReceiptInfoDialogFragment : AppCompatDialogFragment() {


    interface Listener {
        fun onConfirm()
    }

    companion object {
        private const val KEY_TRACKING_CODE = "trackingCode"
        private const val KEY_POST_COST = "postCost"
        private const val KEY_POST_DATE = "postDate"

        fun newInstance(
            trackingCode: String?,
            postCost: String?,
            postDate: String?
        ): ConfirmPostReceiptInfoDialogFragment {
            val bundle = Bundle().apply {
                putString(KEY_TRACKING_CODE, trackingCode)
                putString(KEY_POST_COST, postCost)
                putString(KEY_POST_DATE, postDate)
            }
            val fragment = ConfirmPostReceiptInfoDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentConfirmPostReceiptDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (_binding == null) {
            _binding = FragmentConfirmPostReceiptDialogBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views that have already been
        // destroyed.
        this._binding = null
    }

    override fun onStart() {

        super.onStart()
        // The dialog window exists by onStart, so the dialog is sized here: full width and height
        // fitted to its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        arguments?.let { args ->

            binding.postReceiptTrackingCodeTextview.text = args.getString(KEY_TRACKING_CODE)
            binding.postReceiptDateTextview.text = args.getString(KEY_POST_DATE)
            try {
                // A cost of "12000" becomes 12000 and is shown as a formatted price. A null, blank
                // or non-integer value such as "12.5" leaves the cost text as the layout defines
                // it.
                args.getString(KEY_POST_COST)?.toIntOrNull()?.let { cost ->
                    binding.postReceiptCostTextview.text =
                        Utils.getFormattedPriceWithToman(
                            activity,
                            cost.toLong()
                        )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.confirmPostReceiptButton.setOnClickListener {
            onConfirmPostReceiptInfoButtonClick()
        }
        binding.cancelConfirmPostReceiptDialogButton.setOnClickListener {
            onCancelConfirmPostReceiptInfoDialogButtonClick()
        }
    }

    fun onConfirmPostReceiptInfoButtonClick() {
        listener?.onConfirm()
        // Dismissing with state loss allowed means a click after the state is saved does not
        // throw.
        dismissAllowingStateLoss()
    }

    fun onCancelConfirmPostReceiptInfoDialogButtonClick() {
        dismissAllowingStateLoss()
    }
}
