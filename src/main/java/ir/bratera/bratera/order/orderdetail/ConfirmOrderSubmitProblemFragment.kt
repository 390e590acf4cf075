/*
 * Creates a screen that receives an order id, a receiver id and an optional receiver hash id
 * through newInstance. The ids travel in the arguments Bundle and are read back into fields in
 * onCreate, while the listener is assigned directly on the new instance. Progress-dialog helpers
 * follow the same show-and-clear pattern as the cancel screen.
 */
package ir.bratera.bratera.order.orderdetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import ir.bratera.bratera.common.base.MergeBaseFragment
import ir.bratera.bratera.databinding.FragmentConfirmOrderSubmitProblemBinding

/**
 * Bundle keys shared by newInstance and onCreate; changing one side alone makes onCreate read
 * null.
 */
private const val ORDER_ID = "orderId"
private const val RECEIVER_ID = "receiverId"
private const val RECEIVER_HASH_ID = "receiverHashId"

class ConfirmOrderSubmitProblemFragment : MergeBaseFragment<FragmentConfirmOrderSubmitProblemBinding>(
    FragmentConfirmOrderSubmitProblemBinding::inflate) {
    private var orderId: String? = null
    private var receiverId: String? = null
    /**
     * May be null, since newInstance accepts a nullable value and stores it as is.
     */
    private var receiverHashId:String? = null
    private var message:String? = null
    private var listener:Listener? = null
    private var progressDialog: AlertDialog? = null

    interface Listener{
        fun sendMessageToConversationWithVendorProblemOrder()
    }

    private fun closeProgressDialog() {
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    private fun showProgressDialog() {
        activity?.let {
            val pb = android.widget.ProgressBar(it)
            // Non-cancelable spinner on a transparent window; the field keeps it so
            // closeProgressDialog can dismiss it once.
            progressDialog = AlertDialog.Builder(it)
                    .setView(pb)
                    .setCancelable(false)
                    .show().also { d ->
                        d?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
        }
    }


    /**
     * Overrides the base fragment's bottom-navigation hook with false for this screen.
     */
    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, as when built by the bare constructor instead of newInstance, all
        // three ids stay null.
        arguments?.let {
            orderId = it.getString(ORDER_ID)
            receiverId = it.getString(RECEIVER_ID)
            receiverHashId = it.getString(RECEIVER_HASH_ID)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }


    companion object {
        @JvmStatic
        fun newInstance(listener:Listener?,orderId:String,receiverId:String,receiverHashId:String?) =
                ConfirmOrderSubmitProblemFragment().apply {
                    // Only the listener is a plain field; the ids go in the Bundle, which the
                    // framework restores when it recreates the fragment.
                    this.listener = listener
                    arguments = Bundle().apply {
                        putString(ORDER_ID, orderId)
                        putString(RECEIVER_ID, receiverId)
                        putString(RECEIVER_HASH_ID,receiverHashId)
                    }
                }
    }
}
