/*
 * Lists the items of the order held in the activity-scoped OrderSharedViewModel so the user can
 * pick which to cancel, then sends the picked items through a fragment-scoped OrderApiViewModel.
 * The adapter calls valuesChanged to turn the Send button on or off, and each such call installs a
 * click handler that reads the adapter's item list. When the request's observer fires, the
 * progress dialog closes and the fragment pops itself, whatever the outcome. The registered
 * listener is told only on the success branch.
 */
package ir.bratera.bratera.order.orderdetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.MergeBaseFragment
import ir.bratera.bratera.databinding.FragmentCancelOrderDialogBinding
import ir.bratera.bratera.order.model.SetCancelOrderItemsModel
import ir.bratera.bratera.order.orderdetail.adapter.CancelOrderDialogItemListAdapter

class CancelOrderFragment : MergeBaseFragment<FragmentCancelOrderDialogBinding>(
    FragmentCancelOrderDialogBinding::inflate
), CancelOrderDialogItemListAdapter.ValuesChanged {

    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other screens of that
     * activity; it is assigned only if onCreate finds an attached activity, and initView reads it.
     */
    private lateinit var sharedViewModel: OrderSharedViewModel
    private var orderViewModel: OrderApiViewModel? = null
    private var adapter: CancelOrderDialogItemListAdapter? = null
    /**
     * Set through setCancelItemsListener; if no caller registers, a successful cancel notifies no
     * one.
     */
    private var listener:CancelOrderListener? = null
    /**
     * Non-null only while the spinner is showing; closeProgressDialog resets it, so a second close
     * does nothing.
     */
    private var progressDialog: AlertDialog? = null

    interface CancelOrderListener{
        fun cancelOrderItems()
    }

    private fun closeProgressDialog() {
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    private fun initClicks() {
        binding?.fragmentCancelOrderDialogCloseImageView?.setOnClickListener {
            mainViewModel?.popFragment()
        }
        binding?.fragmentCancelOrderDialogCancel?.setOnClickListener {
            mainViewModel?.popFragment()
        }

        // The Send button starts with no handler; valuesChanged installs one once the adapter
        // reports a change.
        binding?.fragmentCancelOrderDialogSend?.setOnClickListener(null)
    }



    private fun initView() {
        // If the order or its item list is null, no adapter is created and the recycler stays
        // empty.
        sharedViewModel.orderModel?.items?.let {
            adapter = CancelOrderDialogItemListAdapter(it, this)
        }
        binding?.fragmentCancelOrderDialogItemsRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.fragmentCancelOrderDialogItemsRecycler?.adapter = adapter
        adapter?.notifyDataSetChanged()

        binding?.fragmentCancelOrderDialogSend?.isClickable = false
        binding?.fragmentCancelOrderDialogSend?.isEnabled = false
    }

    private fun showProgressDialog() {
        activity?.let {
            val pb = ProgressBar(it)
            // The dialog can't be cancelled, so the spinner stays up until the response arrives;
            // the transparent window background leaves only the bar visible.
            progressDialog = AlertDialog.Builder(it)
                .setView(pb)
                .setCancelable(false)
                .show().also { d ->
                    d?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
        }
    }

    fun cancelOrderItems(items: ArrayList<SetCancelOrderItemsModel.OrderItemsItem>) {
        showProgressDialog()
        orderViewModel?.setCancelOrderItemsOrder(SetCancelOrderItemsModel(items))?.observe(this) {
            if (!it.hasException()) {
                // Data whose result is false counts as failure, but a response with null data and
                // no exception falls through to the success branch.
                if (it.data != null && !it.data.result) {
                    showMessageDialog(
                        getString(R.string.error_cancelling_order),
                        it.exception?.message
                    )
                }else{
                    listener?.cancelOrderItems()
                }


            } else {
                showMessageDialog(
                    getString(R.string.error_cancelling_order),
                    it.exception?.message
                )
            }

            // Runs after both success and failure, so the screen closes after each response.
            closeProgressDialog()
            mainViewModel?.popFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            sharedViewModel = ViewModelProvider(it).get(
                OrderSharedViewModel::class.java
            )
            orderViewModel = ViewModelProvider(this).get(
                OrderApiViewModel::class.java
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton(view.findViewById<ImageButton>(R.id.imageBackButton))
        initView()
        initClicks()

    }

    /**
     * The text colour follows the enabled flag. The click handler is replaced on every call, and
     * it sends only when the adapter's status list is non-empty, so an empty list makes a click do
     * nothing.
     */
    override fun valuesChanged(enabled: Boolean) {
        binding?.fragmentCancelOrderDialogSend?.isEnabled = enabled
        binding?.fragmentCancelOrderDialogSend?.isClickable = enabled
        binding?.fragmentCancelOrderDialogSend?.setTextColor(resources.getColor(if (enabled) R.color.white else R.color.gray))
        binding?.fragmentCancelOrderDialogSend?.setOnClickListener {
            val l = adapter?.getItemStatusList()
            l?.let {
                if (it.isNotEmpty()) {
                    cancelOrderItems(it)
                }
            }
        }
    }

    fun setCancelItemsListener(listener:CancelOrderListener){
        this@CancelOrderFragment.listener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance() = CancelOrderFragment()
    }

}
