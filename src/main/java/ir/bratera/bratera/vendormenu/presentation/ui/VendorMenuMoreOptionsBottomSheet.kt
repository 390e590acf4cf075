/*
 * A bottom sheet with two vendor actions: open the vendor's link in whatever app handles it, or
 * ask MainActivity to show the share dialog through its deep-link handler. The link arrives only
 * through the arguments set by newInstance and is read back in onCreate. Creating the sheet any
 * other way makes requireArguments throw.
 */
package ir.bratera.bratera.vendormenu.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.BottomSheetVendorMenuMoreOptionsBinding
import ir.bratera.bratera.uikit.DesignSystemItemView
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment

@AndroidEntryPoint(RefactorBaseBottomSheetFragment::class)
class VendorMenuMoreOptionsBottomSheet :
    Hilt_VendorMenuMoreOptionsBottomSheet<BottomSheetVendorMenuMoreOptionsBinding>() {

    /**
     * Stays empty until onCreate reads it from the arguments.
     */
    private var vendorLink: String = ""

    companion object {
        private const val KEY_VENDOR_LINK = "VENDOR_LINK"

        /**
         * The link is kept in the fragment arguments, which are restored when the fragment is
         * recreated, so it survives recreation.
         */
        fun newInstance(vendorLink: String): VendorMenuMoreOptionsBottomSheet {
            return VendorMenuMoreOptionsBottomSheet().apply {
                arguments = bundleOf(KEY_VENDOR_LINK to vendorLink)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // The cast throws if the stored value is missing or is not a String.
        vendorLink = requireArguments().get(KEY_VENDOR_LINK) as String
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetVendorMenuMoreOptionsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.itemVisitVendor.setClickAction(object : DesignSystemItemView.ClickAction {
            override fun action() {
                // With an empty link no intent is started, but the sheet still closes.
                if (!vendorLink.isEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(vendorLink)
                    startActivity(intent)
                }
                dismiss()
            }
        })

        binding.itemShareVendor.setClickAction(object : DesignSystemItemView.ClickAction {
            // Outside MainActivity the as? cast gives null, so no dialog is requested and the
            // sheet only closes.
            override fun action() {
                (activity as? MainActivity)?.handleDeepLink("showShareVendorDialog")
                dismiss()
            }
        })
    }
}
