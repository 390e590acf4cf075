/*
 * Shows a coupon's title and code in a dialog. newInstance puts both values in the arguments, and
 * onViewCreated reads them back into two text views. The copy button puts the code on the
 * clipboard and shows a toast. The confirm button closes the dialog.
 */
package ir.bratera.bratera.view.dashboard.vendor_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseDialogFragment
import ir.bratera.bratera.common.extension.copyToClipboard
import ir.bratera.bratera.databinding.FragmentVendorOnboardingRewardDialogBinding

/** Shows the onboarding reward's coupon (its title and code); the code can be copied. */
class VendorOnboardingRewardDialogFragment : RefactorBaseDialogFragment<FragmentVendorOnboardingRewardDialogBinding>() {

    companion object {
        private const val KEY_COUPON_CODE = "couponCode"
        private const val KEY_COUPON_TITLE = "couponTitle"

        @JvmStatic
        fun newInstance(couponCode: String?, couponTitle: String?) = VendorOnboardingRewardDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_COUPON_CODE, couponCode)
                putString(KEY_COUPON_TITLE, couponTitle)
            }
        }
    }

    override fun bindView(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentVendorOnboardingRewardDialogBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing code becomes "", so the copy button then copies an empty string.
        val couponCode = arguments?.getString(KEY_COUPON_CODE).orEmpty()
        // A missing title leaves the text view empty.
        binding.vendorOnboardingRewardTitleTextview.text = arguments?.getString(KEY_COUPON_TITLE)
        binding.vendorOnboardingRewardCouponCodeTextview.text = couponCode
        binding.copyVendorOnboardingRewardCouponCodeImagebutton.setOnClickListener {
            // The clipboard entry is labelled with the same "copied" string that the toast shows.
            requireContext().copyToClipboard(getString(R.string.coupon_code_copied), couponCode)
            showToast(R.string.coupon_code_copied)
        }
        // Dismisses even after the host's state has been saved, where dismiss() would throw.
        binding.vendorOnboardingRewardConfirmButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}
