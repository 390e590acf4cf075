/*
 * Fragment that collects a vendor's identity code, birthday and bank details, sends them to
 * AuthenticationSignupViewModel, and redraws itself from the view model's state stream.
 * onViewCreated prepares the widgets, asks for vendor settings and the bank list, starts
 * collecting uiState, then wires the buttons. Confirm sends an update built from either the
 * national code or the foreign-citizen code, depending on the switch. UpdateVendorSuccess triggers
 * verifyUserRequest, and either verify outcome runs setVendorSignUpJourneyState, which may move
 * CreateVendorActivity to VENDOR_CREATED. Field-level errors from state or from validation
 * exceptions are shown on the matching input.
 */
package ir.bratera.bratera.authentication.authentication_signup.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.authentication.authentication_settings.presentation.model.BankUIModel
import ir.bratera.bratera.authentication.authentication_signup.presentation.state.AuthenticationSignupUIState
import ir.bratera.bratera.authentication.authentication_signup.presentation.vm.AuthenticationSignupViewModel
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.createvendor.CreateVendorActivity
import ir.bratera.bratera.databinding.FragmentAuthenticationBinding
import ir.bratera.bratera.resetpassword.presenter.ui.ResetPasswordActivity
import ir.bratera.bratera.signupjourney.presention.widget.getBankId
import ir.bratera.bratera.signupjourney.presention.widget.getForeignCitizenCode
import ir.bratera.bratera.signupjourney.presention.widget.getNationalityCode
import ir.bratera.bratera.signupjourney.presention.widget.getText
import ir.bratera.bratera.signupjourney.presention.widget.gone
import ir.bratera.bratera.signupjourney.presention.widget.hideError
import ir.bratera.bratera.signupjourney.presention.widget.inactive
import ir.bratera.bratera.signupjourney.presention.widget.setBanks
import ir.bratera.bratera.signupjourney.presention.widget.setPhoneNumber
import ir.bratera.bratera.signupjourney.presention.widget.setTitle
import ir.bratera.bratera.signupjourney.presention.widget.setup
import ir.bratera.bratera.signupjourney.presention.widget.showError
import ir.bratera.bratera.signupjourney.presention.widget.visible
import kotlinx.coroutines.Job

@AndroidEntryPoint(RefactorBaseFragment::class)
class AuthenticationFragment : Hilt_AuthenticationFragment<FragmentAuthenticationBinding>() {

    /**
     * Scoped to this fragment, so its state is not shared with the hosting activity.
     */
    private val viewModel: AuthenticationSignupViewModel by viewModels()

    companion object {
        // Takes no arguments and sets no Bundle; the view model loads everything itself.
        fun newInstance(): AuthenticationFragment {
            return AuthenticationFragment()
        }

        private const val TAG = "AuthenFrag"
    }

    /**
     * Holds the job started in listenToStates; it is assigned there and not cancelled in this
     * class.
     */
    var uiStateJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Widgets are prepared before collection starts, so the first rendered state finds the
        // bank list and phone field ready. The two requests fire before collecting begins, so
        // their results are only seen if uiState keeps its latest value for late collectors.
        initView()
        viewModel.readVendorSettings()
        viewModel.getBanks()
        listenToStates()
        setupActions()
    }

    private fun initView() {
        // The second argument is passed as null.
        binding.vBirthday.setup(childFragmentManager, null)
        // The phone field is not editable here; its value comes from ReadVendorSuccess in render.
        binding.vPhoneNumber.inactive()
        binding.vPhoneNumber.setTitle(resources.getString(R.string.phone_number))
        // Only the owner-name field clears its error while typing; the sheba and bank errors stay
        // until set again.
        binding.vBankAccountOwnerName.betBankAccountOwnerName.addChangeListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideBankOwnerNameError()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun listenToStates() {
        // launchWhenStarted pauses collection while the view is stopped; on return only a state
        // not yet rendered is rendered. It ends with the view.
        uiStateJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {
                render(it)
            }
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAuthenticationBinding {
        return FragmentAuthenticationBinding.inflate(inflater, container, false)
    }

    /**
     * Each state first hides the spinner and clears both code-field errors, so a code error lasts
     * only until the next state. For Loading followed by NationalCodeFieldError, the spinner shows
     * and then hides as the error appears. Sheba, bank and owner-name errors are not cleared here.
     */
    private fun render(uiState: AuthenticationSignupUIState) {
        hideLoading()
        binding.vForeignCitizenCode.hideError()
        binding.vNationalCode.hideError()
        when (uiState) {
            AuthenticationSignupUIState.Loading -> {
                showLoading()
            }
            is AuthenticationSignupUIState.Failure -> {
                handleApiException(uiState.exception)
            }
            is AuthenticationSignupUIState.ForeignCitizenCodeFieldError -> {
                binding.vForeignCitizenCode.showError(getString(uiState.messageId))
            }
            is AuthenticationSignupUIState.NationalCodeFieldError -> {
                binding.vNationalCode.showError(getString(uiState.messageId))
            }
            is AuthenticationSignupUIState.BankListSuccess -> {
                setBanks(uiState.banks)
            }
            is AuthenticationSignupUIState.BankListFailure -> {
                handleApiException(uiState.exception)
            }
            is AuthenticationSignupUIState.ShebaFieldError -> {
                binding.vShebaNumber.showError(getString(uiState.messageId))
            }
            is AuthenticationSignupUIState.ReadVendorSuccess -> {
                binding.vPhoneNumber.setPhoneNumber(uiState.userMobile)
            }
            // A successful update starts a second request; the user only moves on after
            // verification answers.
            AuthenticationSignupUIState.UpdateVendorSuccess -> {
                viewModel.verifyUserRequest()
            }
            AuthenticationSignupUIState.VerifyUserRequestSuccess -> {
               setVendorSignUpJourneyState()
            }
            // Verification failure is handled like success: no error is shown and the journey step
            // is still recorded.
            AuthenticationSignupUIState.VerifyUserRequestFailure -> {
                setVendorSignUpJourneyState()
            }
            AuthenticationSignupUIState.Idle -> {}
        }
    }

    private fun setBanks(banks: List<BankUIModel>) {
        // Runs setup each time a bank list arrives, before the list is filled.
        binding.vBankList.setup()
        binding.vBankList.setBanks(banks)
    }

    private fun setupActions() {
        binding.buttonConfirmAndContinue.setOnClickListener {
            // Checked means the foreign-citizen path. Both branches send the same birthday, sheba,
            // bank id and owner name; only the identity code and its source widget differ.
            if (binding.authenticationTypeSwitch.isChecked) {
                viewModel.updateVendorWithForeignCitizenCode(
                    binding.vForeignCitizenCode.getForeignCitizenCode(),
                    binding.vBirthday.getText(),
                    binding.vShebaNumber.getText(),
                    binding.vBankList.getBankId(),
                    binding.vBankAccountOwnerName.getText(),
                )
            } else {
                viewModel.updateVendorWithNationalCode(
                    binding.vNationalCode.getNationalityCode(),
                    binding.vBirthday.getText(),
                    binding.vShebaNumber.getText(),
                    binding.vBankList.getBankId(),
                    binding.vBankAccountOwnerName.getText(),
                )
            }
        }
        // Only one identity field is visible at a time. The national-code widget is hidden
        // directly, while the foreign-code widget is shown or hidden through its root view.
        binding.authenticationTypeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                showForeignCitizenship()
            } else {
                hideForeignCitizenship()
            }
        }
    }

    private fun setVendorSignUpJourneyState() {
        // Observation is bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.setVendorSignUpJourneyStateAuthentication().observe(this.viewLifecycleOwner) {
            hideLoading()
            if (!it.hasException()) {
                // When the ask-question step is enabled, nothing navigates from here.
                if (!viewModel.isSignUpJourneyStepAskQuestionEnabled()) {
                    (activity as? CreateVendorActivity)?.goToStep(
                        CreateVendorActivity.CreateVendorStep.VENDOR_CREATED,
                        null
                    )
                }
            } else {
                // The non-null assertion relies on hasException() being true only when exception
                // is set.
                val exception = it.exception!!
                handleException(exception)
            }
        }
    }

    private fun showForeignCitizenship() {
        binding.vNationalCode.gone()
        binding.vForeignCitizenCode.root.visible()
    }

    private fun hideForeignCitizenship() {
        binding.vNationalCode.visible()
        binding.vForeignCitizenCode.root.gone()
    }

    private fun showLoading() {
        binding.clpbLoading.visible()
    }

    private fun hideLoading() {
        binding.clpbLoading.gone()
    }

    /**
     * Public, unlike the other show methods. It scrolls so the error is on screen.
     */
    fun showShebaNumberError(message: String) {
        binding.vShebaNumber.showError(message)
        scrollToView(binding.vShebaNumber.root)
    }

    private fun hideShebaNumberError() {
        binding.vShebaNumber.hideError()
    }

    private fun showBankSelectError(message: String) {
        binding.vBankList.showError(message)
        scrollToView(binding.vBankList.root)
    }

    private fun hideBankSelectError() {
        binding.vBankList.hideError()
    }

    private fun showBankOwnerNameError(message: String) {
        binding.vBankAccountOwnerName.showError(message)
        scrollToView(binding.vBankAccountOwnerName.root)
    }

    private fun hideBankOwnerNameError() {
        binding.vBankAccountOwnerName.hideError()
    }


    /**
     * post defers the scroll until after pending layout, so v.top is current. v.top is measured
     * from v's parent, so it matches the scroll position only when v sits directly in the scrolled
     * content.
     */
    private fun scrollToView(v: View) {
        binding.nestedScrollView.post {
            binding.nestedScrollView.scrollTo(0, v.top)
        }
    }

    /**
     * For a Validation error, each (code, fields) entry is checked on its own. The first matching
     * key among nationalCode, sheba_number, sheba_owner and sheba_bank receives the combined text
     * of every error in errorList, not just that entry's text. Every entry that matches none of
     * those keys calls handleApiException, so two unmatched entries call it twice.
     */
    fun handleException(exception: Exception) {
        when (exception) {
            is DomainErrorHolder.Validation -> {
                exception.errorList.forEach { (code, fields) ->
                    if (fields.contains("password")) {
                        // A password entry with code 2 opens ResetPasswordActivity. That entry
                        // also falls into the final else, so handleApiException runs too. The
                        // activity null check skips the launch when the fragment is detached.
                        if (code == 2 && activity != null) {
                            startActivity(
                                Intent(
                                    activity,
                                    ResetPasswordActivity::class.java
                                )
                            )
                        }
                    }
                    if (fields.contains("nationalCode")) {
                        binding.vNationalCode.showError(
                            baseExceptionHandler.getAllErrorsAsString(
                                exception.errorList
                            )
                        )
                    } else if (fields.contains("sheba_number")) {
                        binding.vShebaNumber.showError(
                            baseExceptionHandler.getAllErrorsAsString(
                                exception.errorList
                            )
                        )
                    } else if (fields.contains("sheba_owner")) {
                        binding.vBankAccountOwnerName.showError(
                            baseExceptionHandler.getAllErrorsAsString(
                                exception.errorList
                            )
                        )
                    } else if (fields.contains("sheba_bank")) {
                        binding.vBankList.showError(
                            baseExceptionHandler.getAllErrorsAsString(
                                exception.errorList
                            )
                        )
                    } else {
                        handleApiException(exception)
                    }
                }
            }
            else -> {
                // Exceptions other than validation errors go to the generic handler.
                handleApiException(exception)
            }
        }
    }
}
