/*
 * Collects the new mobile number in the mobile-change flow and passes it to the verification step.
 * submitClick checks the typed text with RegexValidator and asks the container to request a code
 * for that number; an invalid number is shown as an error on the field, and no request is made.
 * doNextAction sends the same text on to the verify step in a Bundle. handleException shows
 * validation errors for the "mobile" field on the input itself and sends every other error to the
 * shared API error handler.
 */
package ir.bratera.bratera.changeUserMobile.presenter.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.changeUserMobile.presenter.ui.ChangeUserMobileInterface
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.databinding.FragmentEnterNewMobileBinding
import ir.bratera.bratera.misc.RegexValidator
import ir.bratera.bratera.view.widget.BrateraEditText

@AndroidEntryPoint(RefactorBaseFragment::class)
class EnterNewMobileFragment : Hilt_EnterNewMobileFragment<FragmentEnterNewMobileBinding>(), IChangeUserMobile {
    override var containerInterface: ChangeUserMobileInterface? = null

    override val submitButtonText: Int
        get() = R.string.confirm_product_info

    override val cancelButtonText: Int
        get() = R.string.cancel

    override val cancelButtonVisibility: Int
        get() = View.VISIBLE
    override fun doNextAction() {
        val bundle = Bundle()
        // The key matches the one the other steps in this package read from their arguments, so
        // changing it here breaks the next screen's lookup.
        bundle.putString("phone_number_key", binding.vPhoneNumber.getText())
        containerInterface?.goToVerifyNewMobileFragment(bundle)
    }

    override fun handleException(exception: Exception) {
        when (exception) {
            is DomainErrorHolder.Validation -> {
                // Set by any validation entry that does not name the "mobile" field, so the whole
                // exception goes to handleApiException once, after the mobile messages are shown.
                // If several entries name "mobile", the last message stays on the field.
                var hasOtherError = false
                exception.errorList.forEach { validation ->
                    if (validation.fields.contains("mobile")) {
                        binding.vPhoneNumber.setStatus(BrateraEditText.Status.ERROR)
                        binding.vPhoneNumber.setHintMessage(validation.message)
                    } else {
                        hasOtherError = true
                    }
                }
                if (hasOtherError) {
                    handleApiException(exception)
                }
            }
            else -> {
                handleApiException(exception)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vPhoneNumber.requestFocus()
    }

    override fun submitClick() {
        val phoneNumber = binding.vPhoneNumber.getText()
        if (isPhoneNumberValid(phoneNumber)) {
            // Only numbers that pass the regex reach the container; invalid input never leaves
            // this fragment.
            containerInterface?.requestOtpForNewMobile(phoneNumber)
        } else {
            binding.vPhoneNumber.setStatus(BrateraEditText.Status.ERROR)
            binding.vPhoneNumber.setHintMessage(getString(R.string.err_invalid_mobile_number))
        }
    }

    override fun resetPage() {

    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentEnterNewMobileBinding = FragmentEnterNewMobileBinding.inflate(inflater, container, false)

    private fun isPhoneNumberValid(value: String): Boolean {
        return RegexValidator.isMobileNumberValid(value)
    }

    override fun backPress() {
        // Clears the typed number so the field is empty if the user comes back to this step.
        binding.vPhoneNumber.setText("")
    }

}
