/*
 * Shows the step reached when a login succeeds but the account has no vendor, with a button that
 * hands off to vendor creation through the hosting AuthActivity. It keeps the mobile number it was
 * given so that a back press can return to the mobile entry step with that number.
 */
package ir.bratera.bratera.auth.presentation.steps.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.auth.presentation.AuthActivity
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentAuthNoVendorBinding

@AndroidEntryPoint(RefactorBaseFragment::class)
class AuthNoVendorFragment : Hilt_AuthNoVendorFragment<FragmentAuthNoVendorBinding>() {
    private var mobileNumber: String? = null

    override fun bindView(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentAuthNoVendorBinding {
        return FragmentAuthNoVendorBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments, but a bundle without this
        // key only yields null.
        mobileNumber = requireArguments().getString("mobileNumber")
        binding.createVendorButton.setOnClickListener {
            (activity as? AuthActivity)?.gotoCreateVendor()
        }
    }

    override fun shouldHandleBackPress(): Boolean {
        var bundle: Bundle? = null
        // With no stored number, a null bundle is passed to the mobile entry step.
        mobileNumber?.let {
            bundle = Bundle()
            bundle!!.putString("mobileNumber", mobileNumber)
        }
        (activity as? AuthActivity)?.goToStep(AuthActivity.AuthStep.ENTER_MOBILE_NUMBER, bundle)
        return false
    }
}
