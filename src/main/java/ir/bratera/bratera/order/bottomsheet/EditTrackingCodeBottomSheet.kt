/*
 * Lets the user replace a shipment's tracking code in a bottom sheet, either by typing it or by
 * scanning a barcode, and sends the new code to the server. newInstance packs the receipt id, the
 * current code, the order id and the shipping method into arguments, and lazy properties read them
 * back once the fragment exists. onViewCreated fills the field with the current code and keeps
 * send disabled until the text changes. Send runs validateTrackingCode and then
 * editTrackingOrderInfo, whose LiveData result goes either to handleApiException or to the
 * registered listener. Scanning goes through a camera permission request (code 2) and a scanner
 * activity (code 1), whose result is written back into the field.
 */
package ir.bratera.bratera.order.bottomsheet

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseBottomSheetFragment
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.databinding.EditTrackingCodeBottomSheetBinding
import ir.bratera.bratera.order.model.SetPostedOrderModel
import ir.bratera.bratera.order.orderdetail.CourierMethod
import ir.bratera.bratera.order.orderdetail.OrderApiViewModel
import ir.bratera.bratera.view.BarcodeScannerActivity

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class EditTrackingCodeBottomSheet : Hilt_EditTrackingCodeBottomSheet() {

    /**
     * Callback for the host, fired only when the edit request returns without an exception; if no
     * listener was set through setListener, a success produces no visible outcome.
     */
    interface AddTrackingOrderInfoListener {
        fun onSuccessUploadInfo()
    }

    private lateinit var binding: EditTrackingCodeBottomSheetBinding

    /**
     * Overwritten in onViewCreated, so the starting value of 1 only holds before the view exists.
     */
    var trackingCodeMaxLength = 1
    var trackingCodeMinLength = 1

    private var listener: AddTrackingOrderInfoListener? = null

    private var orderApiViewModel: OrderApiViewModel? = null

    /**
     * Read lazily so requireArguments runs after newInstance has attached the bundle; the value is
     * later parsed to an Int, so it must hold digits.
     */
    private val postReceiptId by lazy {
        requireArguments().getString(POST_RECEIPT_ID)
    }

    private val trackingCode by lazy {
        requireArguments().getString(TRACKING_CODE)
    }

    private val orderId by lazy {
        requireArguments().getInt(ORDER_ID)
    }

    private val shippingMethodId by lazy {
        requireArguments().getInt(SHIPPING_ID)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            postReceiptId: String,
            trackingCode: String,
            orderId: Int,
            shippingId: Int
        ): EditTrackingCodeBottomSheet {

            val bundle = Bundle().apply {
                putString(POST_RECEIPT_ID, postReceiptId)
                putString(TRACKING_CODE, trackingCode)
                putInt(ORDER_ID, orderId)
                putInt(SHIPPING_ID, shippingId)
            }

            val fragment = EditTrackingCodeBottomSheet().apply {
                arguments = bundle
            }

            return fragment
        }

        private const val POST_RECEIPT_ID = "postReceiptId"
        private const val TRACKING_CODE = "TRACKING_CODE"
        private const val ORDER_ID = "ORDER_ID"
        private const val SHIPPING_ID = "SHIPPING_ID"
    }

    fun setListener(listener: AddTrackingOrderInfoListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtained with this fragment as the owner, not its activity, so the request and its
        // LiveData belong to this sheet alone.
        orderApiViewModel = ViewModelProvider(this).get(OrderApiViewModel::class.java)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog: Dialog =
            super.onCreateDialog(
                savedInstanceState
            )

        // Once shown, wrap the sheet's height to its content and expand it
        dialog.setOnShowListener {
            val dialog: BottomSheetDialog? =
                it as BottomSheetDialog

            val bottomSheetInternal: View? =
                dialog?.findViewById(
                    R.id.design_bottom_sheet
                )
            if (bottomSheetInternal != null) {

                val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(
                    bottomSheetInternal
                )

                // Wrapping the content keeps a short form from filling a tall sheet; assigning
                // layoutParams back makes the view lay itself out again with the new height.
                bottomSheetInternal.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheetInternal.layoutParams = this
                }

                // Expanding skips the collapsed peek height, so the whole form is visible at once.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = EditTrackingCodeBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            buttonCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }

            buttonSend.setOnClickListener {
                validateTrackingCode()
            }
            trackingCodeMinLength =
                if (shippingMethodId == CourierMethod.SEND_BY_TIPAX.id) 13 else 20
            // Limits typed input to 24 characters, and the watcher below also uses this as its
            // length threshold.
            trackingCodeMaxLength = 24
            edtTrackingCode.setMaxLength(trackingCodeMaxLength)
            edtTrackingCode.setSideIconClickListener { openBarcodeScanner() }
            edtTrackingCode.setText(trackingCode)

            // The watcher is added only after setText, so the prefilled code does not trigger it
            // and send stays disabled until the user edits the field or scans a code.
            buttonSend.disable()

            binding.edtTrackingCode.editText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Example: if a 24-character original code is left unchanged, both tests hold
                    // and send stays disabled. If a 20-character original is left as is, the
                    // length test fails and send is enabled. Any different text enables send.
                    if (s.toString() == trackingCode && s.toString().length >= trackingCodeMaxLength){
                        buttonSend.disable()
                    }else{
                        buttonSend.enable()
                    }
                }

            })

        }


    }

    private fun validateTrackingCode() {
        with(binding) {
            // Only emptiness is checked here. A non-empty code starts the button spinner, and the
            // observer in editTrackingOrderInfo stops it.
            if (edtTrackingCode.text.length > 0) {
                buttonSend.startLoading()
                editTrackingOrderInfo()
            } else {
                // The error text names the Tipax receipt when that courier is the shipping method,
                // and the general shipping receipt otherwise.
                edtTrackingCode.stateError(
                    getString(
                        if (shippingMethodId == CourierMethod.SEND_BY_TIPAX.id)
                            R.string.err_enter_shipping_receipt_tipax_tracking_code else R.string.err_enter_shipping_receipt_tracking_code
                    )
                )
            }
        }


    }

    private fun editTrackingOrderInfo() {

        // Only the tracking code is passed in; the other four slots are null.
        val order = SetPostedOrderModel(
            null, binding.edtTrackingCode.text, null, null, null
        )
        // postReceiptId must be present and numeric: a missing argument makes !! throw, and
        // non-digit text makes toInt throw NumberFormatException. The observer is tied to this
        // fragment's lifecycle.
        orderApiViewModel?.editTrackingOrderInfo(postReceiptId?.toInt()!!, order)
            ?.observe(this) { wrapper ->
                binding.buttonSend.stopLoading()
                // The spinner is stopped first for both outcomes. On success the sheet does not
                // close itself; only the listener is told.
                if (wrapper.hasException()){
                    handleApiException(wrapper.exception!!)
                }else{
                    listener?.onSuccessUploadInfo()
                }
            }
    }


    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Matches the request code passed in openBarcodeScanner. If permission is denied,
            // nothing happens and the user can still type the code.
            2 -> {
                // Camera permission granted: open the scanner
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openBarcodeScanner()
                }
                return
            }
        }
    }

    private fun openBarcodeScanner() {
        activity?.let {
            // When permission is denied, the answer comes back to onRequestPermissionsResult,
            // which calls this method again if permission was granted.
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED
            ) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 2)
            } else {
                val intent = Intent(activity, BarcodeScannerActivity::class.java)
                // Request code 1 lets onActivityResult recognise the scanner's reply.
                startActivityForResult(intent, 1)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only accepted scanner results that carry a barcode extra are used. The new text passes
        // through the watcher, which enables send unless the text equals the full-length original
        // code.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null && data.hasExtra("barcode")) {
                val barcodeValue = data.getStringExtra("barcode")
                binding.edtTrackingCode.setText(barcodeValue)
            }
        }
    }
}
