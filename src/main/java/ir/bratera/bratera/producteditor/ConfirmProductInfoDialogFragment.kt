/*
 * Shows a bottom sheet that asks the user to confirm a product's price, net weight, packaged
 * weight and status. newInstance packs the four values into the arguments Bundle, and
 * onViewCreated reads them back under the same keys and writes them into the bound views. The
 * confirm button calls the listener given through setListener and then dismisses. The decline
 * button logs a tracker event and dismisses. The close icon only dismisses.
 */
package ir.bratera.bratera.producteditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.databinding.FragmentConfirmProductInfoDialogBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.viewmodel.TrackersViewModel

class ConfirmProductInfoDialogFragment : RefactorBaseBottomSheetFragment<FragmentConfirmProductInfoDialogBinding>() {
    /**
     * Kept only in memory, not in the arguments, so the caller must call setListener after
     * newInstance for the confirm button to do anything.
     */
    private var listener: ConfirmProductInfoDialogListener? = null
    private var trackersViewModel: TrackersViewModel? = null
    fun setListener(listener: ConfirmProductInfoDialogListener?) {
        this.listener = listener
    }

    /**
     * The dismiss sits inside let, so with no listener set a confirm click neither notifies nor
     * closes the sheet.
     */
    private fun onConfirmProductInfoButtonClick() {
        listener?.let {
            it.onConfirmProductInfoButtonClick()
            dismissAllowingStateLoss()
        }
    }

    private fun onDoNotConfirmProductInfoButtonClick() {
        // trackersViewModel is assigned in onViewCreated, so before that point the ?. skips the
        // log and the sheet still dismisses.
        trackersViewModel?.logEventAction("doNotConfirmProductInfoButtonClick")
        dismissAllowingStateLoss()
    }

    private fun showProductPrice(price: String) {
        binding.productPriceInTomanTextview.text = price
    }

    /**
     * Both weights are formatted through Utils.getDelimiterString and the same weight_in_gram
     * resource; the Float is widened to Double first to match that call.
     */
    private fun showProductWeight(decimalWeight: Float, packagedWeight: Int) {
        binding.productNetWeightInKilogramTextview.text = getString(R.string.weight_in_gram,
                Utils.getDelimiterString(decimalWeight.toDouble()))
        binding.productPackagedWeightInKilogramTextview.text = getString(R.string.weight_in_gram
                , Utils.getDelimiterString(packagedWeight))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which is why it sits in onCreate rather than later
        // in the lifecycle.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the sheet is stretched to full width here while
        // its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the tracker lives only as long as the sheet; made by the (Hilt) editor's factory
        trackersViewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(TrackersViewModel::class.java)
        arguments?.let {
            // Price falls back to an empty string. A missing weight reads as 0 from getFloat and
            // getInt, and a missing status gives null, which blanks the status text.
            val productPrice = it.getString(KEY_PRODUCT_PRICE, "")
            val productWeight = it.getFloat(KEY_PRODUCT_DECIMAL_WEIGHT)
            val productPackagedWeight = it.getInt(KEY_PRODUCT_PACKAGED_WEIGHT)
            val productStatus = it.getString(KEY_PRODUCT_STATUS)
            showProductPrice(productPrice)
            showProductWeight(productWeight, productPackagedWeight)
            binding.productStatusTextview.text = productStatus

        }

        binding.confirmProductInfoButton.setOnClickListener {
            onConfirmProductInfoButtonClick()
        }
        binding.doNotConfirmProductInfoButton.setOnClickListener {
            onDoNotConfirmProductInfoButtonClick()
        }
        // Unlike the other two buttons, this uses plain dismiss().
        binding.imgClose.setOnClickListener { dismiss() }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentConfirmProductInfoDialogBinding {
        return FragmentConfirmProductInfoDialogBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val KEY_PRODUCT_PRICE = "productPrice"
        private const val KEY_PRODUCT_DECIMAL_WEIGHT = "productDecimalWeight"
        private const val KEY_PRODUCT_PACKAGED_WEIGHT = "productPackagedWeight"
        private const val KEY_PRODUCT_STATUS = "productStatus"
        /**
         * Builds the sheet with its display values in the arguments; status may be null.
         */
        fun newInstance(
                productPrice: String,
                productDecimalWeight: Float,
                productPackagedWeight: Int,
                productStatus: String?
        ): ConfirmProductInfoDialogFragment {
            val args = Bundle()
            args.putString(KEY_PRODUCT_PRICE, productPrice)
            args.putFloat(KEY_PRODUCT_DECIMAL_WEIGHT, productDecimalWeight)
            args.putInt(KEY_PRODUCT_PACKAGED_WEIGHT, productPackagedWeight)
            args.putString(KEY_PRODUCT_STATUS, productStatus)
            val fragment = ConfirmProductInfoDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface ConfirmProductInfoDialogListener {
        fun onConfirmProductInfoButtonClick()
    }
}
