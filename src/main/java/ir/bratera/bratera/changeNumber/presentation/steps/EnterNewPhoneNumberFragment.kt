/*
 * Collects the new phone number, checks only its length on the device, and asks the container to
 * request the change with it. When the container later calls doNextAction, the number currently in
 * the field goes to the verify step in a bundle under "phone_number_key". Validation errors tied
 * to the "mobile" field appear on the input itself, and all other errors go to the shared
 * handleApiException.
 */
package ir.bratera.bratera.changeNumber.presentation.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.changeNumber.presentation.ui.ChangeNumberContainerInterface
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.databinding.FragmentChangeNumberBinding
import ir.bratera.bratera.view.widget.BrateraEditText

@AndroidEntryPoint(RefactorBaseFragment::class)
class EnterNewPhoneNumberFragment : Hilt_EnterNewPhoneNumberFragment<FragmentChangeNumberBinding>(),
    IChangePhoneNumber {
    override var containerInterface: ChangeNumberContainerInterface? = null

    /**
     * Reads the field again at call time, so the verify step gets whatever the input holds then.
     * The bundle key must match the one VerifyNewPhoneNumberFragment reads.
     */
    override fun doNextAction() {
        val bundle = Bundle()
        bundle.putString("phone_number_key", binding.vPhoneNumber.getText())

        containerInterface?.goToVerifyPhoneNumberFragment(bundle)
    }

    override fun resetPage() {

    }

    override fun handleException(exception: Exception) {
        if (exception is DomainErrorHolder.Validation) {
            // Each "mobile" error overwrites the hint, so when there are several, the last one in
            // the list is the one shown.
            exception.errorList.forEach { error ->
                if (error.fields.contains("mobile")) {
                    binding.vPhoneNumber.setStatus(BrateraEditText.Status.ERROR)
                    binding.vPhoneNumber.setHintMessage(error.message)
                }
            }
            // If the list mixes field and non-field errors, both paths run: the field shows its
            // error and the whole exception also goes to handleApiException.
            if (exception.errorList.any { !it.fields.contains("mobile") }) {
                handleApiException(exception)
            }
        } else {
            handleApiException(exception)
        }

    }

    override fun submitClick() {
        // When the check fails, nothing is sent to the container and the field only shows the
        // invalid-number hint.
        if (!isPhoneNumberValid(binding.vPhoneNumber.getText()))
            binding.vPhoneNumber.apply {
                setStatus(BrateraEditText.Status.ERROR)
                setHintMessage(getString(R.string.err_invalid_mobile_number))
            }
        else
            containerInterface?.requestChangeNumber(binding.vPhoneNumber.getText())
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChangeNumberBinding {
        return FragmentChangeNumberBinding.inflate(inflater, container, false)
    }

    private fun isPhoneNumberValid(phoneNumber: String): Boolean {
        // Only the length counts, so any 11-character string passes: "09123456789" is accepted,
        // while a 10-digit number is rejected.
        return phoneNumber.length == 11
    }

    override val cancelButtonVisibility: Int
        get() = View.VISIBLE
    override val cancelButtonText: Int
        get() = R.string.cancel

    override fun backPress() {
        // Clears the input but leaves any error status or hint set by submitClick or
        // handleException.
        binding.vPhoneNumber.setText("")
    }

    override val submitButtonText: Int
        get() = R.string.confirm_product_info


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vPhoneNumber.requestFocus()
    }
}
