/*
 * Shows the last step of the number change, with the new number read from the arguments under
 * "phone_number_key". The submit button passes that number back through finishFragment. The cancel
 * button is hidden, and back, reset, next and error handling do nothing here.
 */
package ir.bratera.bratera.changeNumber.presentation.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.bratera.bratera.R
import ir.bratera.bratera.changeNumber.presentation.ui.ChangeNumberContainerInterface
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentChangeNumberSuccessfullyMessageBinding
import ir.bratera.bratera.misc.Utils

class MessageChangeNumberFragment :
    RefactorBaseFragment<FragmentChangeNumberSuccessfullyMessageBinding>(), IChangePhoneNumber {
    override var containerInterface: ChangeNumberContainerInterface? = null
    /**
     * Filled in onViewCreated from the arguments. It stays null if no number was passed, and
     * submitClick then passes null to finishFragment.
     */
    var phoneNumber: String? = null
    override fun resetPage() {

    }

    override fun doNextAction() {

    }

    override fun handleException(exception: Exception) {

    }

    override fun submitClick() {
        containerInterface?.finishFragment(phoneNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneNumber = arguments?.getString("phone_number_key")
        binding.txtSuccessChengePhoneNumber.text =
            getString(R.string.your_new_vendor_phone_number, phoneNumber)
        // Hides the keyboard that the earlier input steps opened by requesting focus.
        activity?.let {
            Utils.hideKeyboard(it)
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChangeNumberSuccessfullyMessageBinding {
        return FragmentChangeNumberSuccessfullyMessageBinding.inflate(inflater, container, false)
    }

    /**
     * GONE hides the cancel button, so submit is the only way out of this step.
     */
    override val cancelButtonVisibility: Int
        get() = View.GONE
    override val cancelButtonText: Int
        get() = R.string.cancel

    override fun backPress() {

    }

    override val submitButtonText: Int
        get() = R.string.i_realized


}
