/*
 * Shows and edits a vendor's payout bank details (birthday, bank, account owner name and sheba
 * number) and drives the verification requests that can follow a save. Once the view exists it
 * loads the vendor settings into financialSettings. initForm then picks a layout from the user and
 * vendor verification status codes, text watchers are attached and the bank list is requested.
 * Every later result arrives as an AuthenticationSettingsUIState on viewModel.uiState and goes
 * through render. A successful save copies the form back into financialSettings and may send one
 * verify request, whose success reloads everything through getVendorInfo.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.authentication.authentication_settings.presentation.model.FinancialSettingsForm
import ir.bratera.bratera.authentication.authentication_settings.presentation.state.AuthenticationSettingsUIState
import ir.bratera.bratera.authentication.authentication_settings.presentation.vm.AuthenticationSettingsViewModel
import ir.bratera.bratera.changeUserMobile.presenter.ui.ChangeUserMobileFragment
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.model.vendorsettings.FinancialSettings
import ir.bratera.bratera.databinding.FragmentShebaSettingsBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.signupjourney.presention.widget.enable
import ir.bratera.bratera.signupjourney.presention.widget.disable
import ir.bratera.bratera.signupjourney.presention.widget.gone
import ir.bratera.bratera.signupjourney.presention.widget.invisible
import ir.bratera.bratera.signupjourney.presention.widget.visible
import ir.bratera.bratera.signupjourney.presention.widget.getText
import ir.bratera.bratera.signupjourney.presention.widget.getBankId
import ir.bratera.bratera.signupjourney.presention.widget.setup
import ir.bratera.bratera.signupjourney.presention.widget.setBanks
import ir.bratera.bratera.signupjourney.presention.widget.selectBank
import ir.bratera.bratera.signupjourney.presention.widget.showError
import ir.bratera.bratera.signupjourney.presention.widget.hideError
import ir.bratera.bratera.signupjourney.presention.widget.setName
import ir.bratera.bratera.signupjourney.presention.widget.setShebaNumber
import ir.bratera.bratera.signupjourney.presention.widget.setBirthday
import ir.bratera.bratera.signupjourney.presention.widget.setTitle
import ir.bratera.bratera.signupjourney.presention.widget.setDescription
import ir.bratera.bratera.signupjourney.presention.widget.setStatusDenied
import ir.bratera.bratera.signupjourney.presention.widget.setStatusInProgress
import ir.bratera.bratera.signupjourney.presention.widget.setStatusNull
import ir.bratera.bratera.signupjourney.presention.widget.setStatusAccepted
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.viewmodel.LiveChatViewModel

import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment whose two view models come from viewModels(), so they are scoped to this
 * fragment; the binding is created in bindView.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class ShebaSettingsFragment : Hilt_ShebaSettingsFragment<FragmentShebaSettingsBinding>() {
    /**
     * Dialog shown when a user verification result is "rejected"; kept in a field so render can
     * dismiss it on RemoveUserVerifyHistoryLogSuccess.
     */
    private var alertDialogRemoveUserVerifyHistoryLog: AlertDialog? = null
    /**
     * Set true by edits in the birthday, sheba or owner-name fields and reset to false at the end
     * of initForm, so after each load it reflects only edits made since.
     */
    var contentModified = false
    /**
     * This and the next field point into the remove-history dialog; render swaps them while the
     * removal runs and swaps them back on failure. They stay null until the dialog is first shown,
     * hence the safe calls.
     */
    private var dialogRemoveUserVerifyHistoryLogProgress: View? = null
    private var dialogRemoveUserVerifyHistoryLogTextYes: View? = null
    /**
     * Last loaded vendor settings; null until getVendorInfo succeeds, so every form method reads
     * it through safe calls. savedData writes edits back into it after a successful save.
     */
    private var financialSettings: FinancialSettings? = null
    /**
     * After a successful save, a true value makes render send a user verification request and
     * clear the flag; it is checked before verifyVendorMode.
     */
    private var verifyUserMode = false
    /**
     * Set by initForm when the user status is "5513", the vendor status is not "5049" and
     * orderCount is nonzero; the next successful save then sends verifyVendorRequest once and
     * clears it.
     */
    private var verifyVendorMode = false
    private val viewModel: AuthenticationSettingsViewModel by viewModels()
    private val liveChatViewModel: LiveChatViewModel by viewModels()
    private var allowedToShowVerifyButton = true

    /**
     * Builds the save request from the current widget contents; the national code comes from the
     * loaded settings rather than from a widget.
     */
    private fun fillFormData(): FinancialSettingsForm {
        val form = FinancialSettingsForm(
            nationalCode = financialSettings?.nationalCode,
            birthday = binding.vBirthday.getText(),
            bankId = binding.vBankList.getBankId(),
            bankAccountOwnerName = binding.vBankAccountOwnerName.getText(),
            shebaNumber = binding.vShebaNumber.getText()
        )
        // True only when the user status is "5513" and there is at least one order: orderCount 3
        // gives true, orderCount 0 gives false. The && short-circuits, so the order count is read
        // only when the status matches.
        form.isInShebaVerificationStep = financialSettings?.userVerificationStatus == "5513" &&
                financialSettings?.orderCount!! > 0
        return form
    }

    /**
     * Fetches vendor settings through a LiveData observed with the fragment itself as lifecycle
     * owner, showing the save-area progress while it runs.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun getVendorInfo() {
        setProgressDialogVisibility(true)
        viewModel.getVendorSettings().observe(this, CustomObserver(object :
            CustomObserver.ResultListener<FinancialSettings> {
            override fun onException(e: Exception) {
                setProgressDialogVisibility(false)
                handleApiException(e)
            }

            override fun onSuccess(t: FinancialSettings?) {
                setProgressDialogVisibility(false)
                // A null result only hides the progress and leaves the form as it was. On a value,
                // the order matters. initForm needs financialSettings set. Watchers are attached
                // after the loaded values are written, so filling the owner name does not count as
                // an edit. Banks are requested last, so setBanks can preselect the saved bank id.
                t?.let {
                    financialSettings = t
                    initForm()
                    setTextWatchers()
                    viewModel.getBanks()
                    setupLiveChat()
                }
            }
        }))
    }

    /**
     * Reverse of showProgressDialog: the progress bar becomes INVISIBLE, keeping its space, and
     * the save button and its layout return.
     */
    private fun hideProgressDialog() {
        binding.apply {
            saveVendorSettingsProgressProgressbar.visibility = View.INVISIBLE
            saveAuthenticationSettingsButton.visibility = View.VISIBLE
            saveAuthenticationSettingsLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses the layout from the two status codes. With user status "5513", vendor status "5049"
     * is checked first. Otherwise a zero order count shows the plain form, and any other count
     * enters vendor-verify mode and picks a layout from vendor status null, "5050" or "5051". User
     * statuses "5512", "5514" and null get the simple layout, and any other value keeps
     * setViewsDefault's result.
     */
    private fun initForm() {
        setViewsDefault()
        financialSettings?.let {
            when (it.userVerificationStatus) {
                "5513" -> {
                    if (it.vendorVerificationStatus == "5049") {
                        setViewsWhenVerificationAccepted()
                    } else {
                        // Example: user "5513", vendor "5050", orderCount 0 ends here, and
                        // verifyVendorMode is not set.
                        if (it.orderCount == 0) {
                            setViewsWhenZeroOrderCount()
                        } else {
                            verifyVendorMode = true
                            // A vendor status outside these three keeps only the defaults, but
                            // verifyVendorMode has already been set.
                            when (it.vendorVerificationStatus) {
                                null -> setViewsWhenVendorVerificationNull()
                                "5050" -> setViewsWhenVendorVerificationDenied()
                                "5051" -> setViewsWhenVendorVerificationInProgress()
                            }
                        }
                    }
                }
                "5512" -> {
                    setViewsAsSimple()
                }
                "5514" -> {
                    setViewsAsSimple()
                }
                null -> {
                    setViewsAsSimple()
                }
                else -> {
                }
            }
        }
        binding.saveAuthenticationSettingsButton.setOnClickListener {
            viewModel.updateVendorAccountShebaSettings(fillFormData())
        }
        // Reset last, after setViewsDefault has written the loaded values, so values written while
        // building the form do not count as edits.
        contentModified = false
    }

    /**
     * Applies one UI state. All field errors and the progress bar are cleared first, so each state
     * shows only its own error; Loading re-shows the progress right after. Idle and
     * CardNumberFieldError change nothing beyond this reset.
     */
    internal fun render(state: AuthenticationSettingsUIState) {
        hideProgressDialog()
        hideBankSelectError()
        hideBirthdayError()
        hideShebaNumberError()
        hideBankOwnerNameError()
        when (state) {
            is AuthenticationSettingsUIState.Idle -> {}
            is AuthenticationSettingsUIState.Loading -> {
                setProgressDialogVisibility(true)
            }

            is AuthenticationSettingsUIState.BankListSuccess -> {
                setBanks(state)
            }

            is AuthenticationSettingsUIState.BankListFailure -> {
                handleApiException(state.exception)
            }

            is AuthenticationSettingsUIState.BankIDFieldError -> {
                showBankSelectError(getString(state.messageId))
            }

            is AuthenticationSettingsUIState.BirthdayFieldError -> {
                showBirthdayError(getString(state.messageId))
            }

            is AuthenticationSettingsUIState.CardNumberFieldError -> {}

            is AuthenticationSettingsUIState.ShebaNumberFieldError -> {
                showShebaNumberError(getString(state.messageId))
            }

            is AuthenticationSettingsUIState.ShebaOwnerFieldError -> {
                showBankOwnerNameError(getString(state.messageId))
            }

            is AuthenticationSettingsUIState.UpdateVendorFailure -> {
                handleApiException(state.exception)
            }

            is AuthenticationSettingsUIState.UpdateVendorSuccess -> {
                // Save succeeded: the edits are copied into financialSettings, then at most one
                // follow-up request is sent, with user verification taking precedence over vendor
                // verification. With neither mode set, a toast confirms the edit. Each flag is
                // cleared so the next save does not repeat its request.
                savedData()
                Utils.hideKeyboard(activity)
                binding.root.clearFocus()
                if (verifyUserMode) {
                    viewModel.verifyUserRequest()
                    verifyUserMode = false
                } else if (verifyVendorMode) {
                    viewModel.verifyVendorRequest()
                    verifyVendorMode = false
                } else {
                    showToast(R.string.msg_vendor_edited)
                }
            }

            is AuthenticationSettingsUIState.VerifyUserFailure -> {
                setProgressDialogVisibility(false)
                handleApiException(state.exception)
            }

            is AuthenticationSettingsUIState.VerifyUserSuccess -> {
                setProgressDialogVisibility(false)
                // Any status other than the exact string "rejected" reloads the settings;
                // "rejected" opens the dialog whose Yes button calls removeUserVerifyHistoryLog.
                if (state.result.status != "rejected") {
                    reloadData()
                } else {
                    showDialogRemoveUserHistoryLog()
                }
            }

            is AuthenticationSettingsUIState.VerifyVendorFailure -> {
                setProgressDialogVisibility(false)
                handleApiException(state.exception)
            }

            is AuthenticationSettingsUIState.VerifyVendorSuccess -> {
                setProgressDialogVisibility(false)
                reloadData()
            }

            is AuthenticationSettingsUIState.RemoveUserVerifyHistoryLogFailure -> {
                // Restores the Yes button and hides its spinner, so the user can try again from
                // the still-open dialog.
                dialogRemoveUserVerifyHistoryLogTextYes?.visible()
                dialogRemoveUserVerifyHistoryLogProgress?.invisible()
                handleApiException(state.exception)
            }

            is AuthenticationSettingsUIState.RemoveUserVerifyHistoryLogSuccess -> {
                // The dialog is dismissed before the reload, so the rebuilt form is not covered.
                alertDialogRemoveUserVerifyHistoryLog?.dismiss()
                reloadData()
            }

            is AuthenticationSettingsUIState.RemoveUserVerifyHistoryLogLoading -> {
                dialogRemoveUserVerifyHistoryLogTextYes?.invisible()
                dialogRemoveUserVerifyHistoryLogProgress?.visible()
            }

            else -> {}
        }
    }

    /**
     * Copies the widget values into financialSettings so later reads of the loaded settings match
     * what was just saved; the bank id is stored as the string form of the widget's numeric id.
     */
    private fun savedData() {
        val binding = binding
        if (financialSettings != null) {
            financialSettings?.birthday = binding.vBirthday.getText()
        }
        if (financialSettings != null) {
            financialSettings?.bankAccountOwnerName = binding.vBankAccountOwnerName.getText()
        }
        if (financialSettings != null) {
            financialSettings?.bankId = binding.vBankList.getBankId().toString()
        }
        if (financialSettings != null) {
            financialSettings?.shebaNumber = binding.vShebaNumber.getText()
        }
    }

    /**
     * Installs the bank list, then preselects the saved bank. The stored id is a string, so "12"
     * selects bank 12, while a value that does not parse as a Long, such as "abc", leaves no bank
     * selected.
     */
    private fun setBanks(state: AuthenticationSettingsUIState.BankListSuccess) {
        binding.vBankList.setup()
        binding.vBankList.setBanks(state.banks)
        financialSettings?.bankId?.let {
            it.toLongOrNull()?.let { bankId ->
                binding.vBankList.selectBank(bankId)
            }
        }
    }

    /**
     * Both watchers raise contentModified. The owner-name watcher also clears that field's error
     * as soon as its text changes, while other field errors stay until the next render.
     */
    private fun setTextWatchers() {
        binding.vShebaNumber.setup {
            contentModified = true
        }
        binding.vBankAccountOwnerName.betBankAccountOwnerName.addChangeListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                contentModified = true
                hideBankOwnerNameError()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Hides the verification status card and national code, and leaves every field and the save
     * button enabled.
     */
    private fun setViewsAsSimple() {
        binding.apply {
            vAuthenticationStatus.gone()
            textNationalTitle.gone()
            tvNationalCode.gone()
            vBirthday.enable()
            vShebaNumber.enable()
            vBankList.enable()
            vBankAccountOwnerName.enable()
            enableSaveButton()
        }
    }

    /**
     * Writes the loaded values into the fields and sets up the birthday picker on the child
     * fragment manager. It runs before any status-specific layout, which then adjusts visibility,
     * enabled state and the save label.
     */
    private fun setViewsDefault() {
        val binding = binding
        financialSettings?.nationalCode?.let {
            binding.tvNationalCode.text = it
        }
        binding.vAuthenticationStatus.gone()
        binding.vBirthday.setup(childFragmentManager) {
            contentModified = true
        }
        financialSettings?.let { financialSettings ->
            financialSettings.birthday?.let {
                // A blank birthday is skipped, leaving the picker empty.
                if (it.isNotBlank()) {
                    binding.vBirthday.setBirthday(it)
                }
            }
        }
        binding.vBankAccountOwnerName.setName(financialSettings?.bankAccountOwnerName)
        binding.vShebaNumber.setShebaNumber(financialSettings?.shebaNumber)

        binding.saveAuthenticationSettingsButton.setOnClickListener {
            viewModel.updateVendorAccountShebaSettings(fillFormData())
        }

        // Any vendorStatusId other than these three, null included, clears
        // allowedToShowVerifyButton.
        if (financialSettings?.vendorStatusId != "2987" &&
            financialSettings?.vendorStatusId != "2989" &&
            financialSettings?.vendorStatusId != "3748"
        ) {
            allowedToShowVerifyButton = false
        }
    }

    /**
     * Shows the denied status with the title and description from the loaded settings. The fields
     * stay editable and the save button is relabelled, since verifyVendorMode makes the next save
     * resubmit for verification.
     */
    private fun setViewsWhenVendorVerificationDenied() {
        binding.apply {
            vAuthenticationStatus.visible()
            textNationalTitle.visible()
            tvNationalCode.visible()
            vAuthenticationStatus.setStatusDenied()
            vAuthenticationStatus.setTitle(financialSettings?.vendorVerificationStatusTitle)
            vAuthenticationStatus.setDescription(financialSettings?.vendorVerificationStatusDescription)

            vBirthday.enable()
            vShebaNumber.enable()
            vBankList.enable()
            vBankAccountOwnerName.enable()
            saveAuthenticationSettingsButton.setText(getString(R.string.check_sheba_verification))
            enableSaveButton()
        }
    }

    /**
     * While verification is in progress, every field and the save button are disabled, so no save,
     * and so no further verify request, can start from this screen.
     */
    private fun setViewsWhenVendorVerificationInProgress() {
        binding.apply {
            vAuthenticationStatus.visible()
            vAuthenticationStatus.setStatusInProgress()
            vAuthenticationStatus.setTitle(financialSettings?.vendorVerificationStatusTitle)
            vAuthenticationStatus.setDescription(financialSettings?.vendorVerificationStatusDescription)
            textNationalTitle.visible()
            tvNationalCode.visible()
            vBirthday.disable()
            vShebaNumber.disable()
            vBankList.disable()
            vBankAccountOwnerName.disable()
            disableSaveButton()
        }
    }

    /**
     * With no vendor status yet, the title and description come from
     * viewModel.getVendorVerificationStatusNullData() instead of the loaded settings, and either
     * may be null.
     */
    private fun setViewsWhenVendorVerificationNull() {
        binding.apply {
            vAuthenticationStatus.visible()
            vAuthenticationStatus.setStatusNull()
            vAuthenticationStatus.setTitle(viewModel.getVendorVerificationStatusNullData()?.title)
            vAuthenticationStatus.setDescription(viewModel.getVendorVerificationStatusNullData()?.description)
            textNationalTitle.visible()
            tvNationalCode.visible()
            vBirthday.enable()
            vShebaNumber.enable()
            vBankList.enable()
            vBankAccountOwnerName.enable()
            binding.saveAuthenticationSettingsButton.setText(getString(R.string.check_sheba_verification))
            enableSaveButton()
        }
    }

    /**
     * The accepted status still leaves the fields editable; this path does not set
     * verifyVendorMode.
     */
    private fun setViewsWhenVerificationAccepted() {
        binding.apply {
            vAuthenticationStatus.visible()
            vAuthenticationStatus.setStatusAccepted()
            vAuthenticationStatus.setTitle(financialSettings?.vendorVerificationStatusTitle)
            vAuthenticationStatus.setDescription(financialSettings?.vendorVerificationStatusDescription)
            binding.vBirthday.enable()
            binding.vShebaNumber.enable()
            binding.vBankList.enable()
            binding.vBankAccountOwnerName.enable()
            binding.saveAuthenticationSettingsButton.setText(getString(R.string.check_sheba_verification))
            enableSaveButton()
        }
    }

    /**
     * Same visibility and enabled state as setViewsAsSimple.
     */
    private fun setViewsWhenZeroOrderCount() {
        binding.apply {
            vAuthenticationStatus.gone()
            textNationalTitle.gone()
            tvNationalCode.gone()
            vBirthday.enable()
            vShebaNumber.enable()
            vBankList.enable()
            vBankAccountOwnerName.enable()
            enableSaveButton()
        }
    }

    /**
     * Shows the live chat button and its spacer together, or hides both, based on
     * liveChatViewModel.
     */
    private fun setupLiveChat() {
        setupLiveChatChanges()
        if (liveChatViewModel.needShowLiveChatFab()) {
            binding.liveChatFloatBoxAuthenticationSettings.visible()
            showSpaceLiveChatFloatBox()
        } else {
            binding.liveChatFloatBoxAuthenticationSettings.gone()
            hideSpaceLiveChatFloatBox()
        }
    }

    private fun setupLiveChatChanges() {
        if (viewModel.needShowLiveChatFab()) {
            // setPadding takes raw pixels, so this 80 is not scaled by screen density.
            binding.llContentRoot.setPadding(0, 0, 0, 80)
        }
    }

    /**
     * Each show*Error method puts the message on its widget and scrolls the form to that widget.
     */
    private fun showBankOwnerNameError(message: String) {
        binding.vBankAccountOwnerName.showError(message)
        scrollToView(binding.vBankAccountOwnerName.root)
    }

    private fun showBankSelectError(message: String) {
        binding.vBankList.showError(message)
        scrollToView(binding.vBankList.root)
    }

    private fun showBirthdayError(message: String) {
        binding.vBirthday.showError(message)
        scrollToView(binding.vBirthday.root)
    }

    /**
     * Pushes the change-mobile screen. When it finishes, the callback receives the new number only
     * if one was returned, and the screen is popped in either case.
     */
    private fun showChangeUserMobileFragment(userMobile: String?, callBack: ChangeNumberCallBack) {
        val changeUserMobileFragment = ChangeUserMobileFragment.newInstanceWithCallback(userMobile,
            object : ChangeUserMobileFragment.ChangeUserMobileCallback {
                override fun finishFragment(phoneNumber: String?) {
                    phoneNumber?.let {
                        callBack.phoneChanged(it)
                    }
                    hideChangeUserMobileFragment()
                }
            })
        mainViewModel?.pushFragment(changeUserMobileFragment)
    }

    /**
     * Does nothing without a context. The Yes button and progress views are kept in fields because
     * render updates them as the removal request reports loading, failure or success. No reloads
     * the settings and dismisses the dialog.
     */
    private fun showDialogRemoveUserHistoryLog() {
        context?.let {
            val alert = AlertDialog.Builder(it)
            val inflater = layoutInflater
            val dialogLayout = inflater.inflate(R.layout.layout_remove_user_history_log_dialog, null)
            alert.setView(dialogLayout)
            alertDialogRemoveUserVerifyHistoryLog = alert.create()
            alertDialogRemoveUserVerifyHistoryLog?.show()
            dialogRemoveUserVerifyHistoryLogTextYes =
                dialogLayout.findViewById(R.id.btnYes)
            dialogRemoveUserVerifyHistoryLogTextYes?.setOnClickListener {
                viewModel.removeUserVerifyHistoryLog()
            }
            dialogLayout.findViewById<View>(R.id.btnNo)
                .setOnClickListener {
                    reloadData()
                    alertDialogRemoveUserVerifyHistoryLog?.dismiss()
                }
            dialogRemoveUserVerifyHistoryLogProgress =
                dialogLayout.findViewById(R.id.progress)
        }
    }

    /**
     * Swaps the save button area for the progress bar; INVISIBLE keeps the layout from shifting.
     */
    private fun showProgressDialog() {
        binding.apply {
            saveVendorSettingsProgressProgressbar.visibility = View.VISIBLE
            saveAuthenticationSettingsButton.visibility = View.INVISIBLE
            saveAuthenticationSettingsLayout.visibility = View.INVISIBLE
        }
    }

    private fun showShebaNumberError(message: String) {
        binding.vShebaNumber.showError(message)
        scrollToView(binding.vShebaNumber.root)
    }

    /**
     * Builds a new FinancialSettings holding the loaded identifier plus the four current field
     * values; unlike savedData, it leaves financialSettings unchanged.
     */
    fun getFinancialSettings(): FinancialSettings {
        return FinancialSettings(financialSettings?.identifier).apply {
            birthday = binding.vBirthday.getText()
            bankAccountOwnerName = binding.vBankAccountOwnerName.getText()
            bankId = binding.vBankList.getBankId().toString()
            shebaNumber = binding.vShebaNumber.getText()
        }
    }

    /**
     * Paired with onResume: the bottom menu is hidden on each resume and shown again only when the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainViewModel?.toggleBottomMenuVisibility(true)
    }

    override fun onResume() {
        super.onResume()
        mainViewModel?.toggleBottomMenuVisibility(false)
    }

    /**
     * Collection starts after the settings fetch has begun. The status card is made invisible
     * here, and initForm later sets its final visibility.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initData()
        listenToStates()
        binding.vAuthenticationStatus.invisible()
    }

    /**
     * Requests an OTP for the current mobile and, on any success, whatever the Boolean value,
     * opens the change-mobile screen.
     */
    fun requestOtpForCurrentMobile(userMobile: String?, callBack: ChangeNumberCallBack) {
        setProgressDialogVisibility(true)
        viewModel.requestOtpForCurrentMobile().observe(this, CustomObserver(object :
            CustomObserver.ResultListener<Boolean> {
            override fun onException(e: Exception) {
                setProgressDialogVisibility(false)
                handleApiException(e)
            }

            override fun onSuccess(t: Boolean?) {
                setProgressDialogVisibility(false)
                showChangeUserMobileFragment(userMobile, callBack)
            }
        }))
    }

    fun setProgressDialogVisibility(visible: Boolean) {
        if (visible) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    /**
     * attachToRoot is false because the fragment's view is attached by the fragment manager, not
     * by the inflater.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentShebaSettingsBinding {
        return FragmentShebaSettingsBinding.inflate(inflater, container,false)
    }

    /**
     * Receives the new number once the change-mobile screen finishes with one.
     */
    interface ChangeNumberCallBack {
        fun phoneChanged(phoneNumber: String?)
    }

    private fun disableSaveButton() {
        binding.saveAuthenticationSettingsButton.disable()
    }

    private fun enableSaveButton() {
        binding.saveAuthenticationSettingsButton.enable()
    }

    private fun hideBankOwnerNameError() {
        binding.vBankAccountOwnerName.hideError()
    }

    private fun hideBankSelectError() {
        binding.vBankList.hideError()
    }

    private fun hideBirthdayError() {
        binding.vBirthday.hideError()
    }

    /**
     * Pops the top fragment, which is the change-mobile screen when called from its callback.
     */
    internal fun hideChangeUserMobileFragment() {
        mainViewModel?.popFragment()
    }

    private fun hideShebaNumberError() {
        binding.vShebaNumber.hideError()
    }

    private fun hideSpaceLiveChatFloatBox() {
        binding.spaceAuthenticationSettingsLiveChatFloatBox.gone()
    }

    private fun initData() {
        getVendorInfo()
    }

    private fun listenToStates() {
        // Collection is tied to the view's lifecycleScope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends for the life of the scope; lifecycleScope runs on the main thread,
            // so states are rendered in emission order.
            viewModel.uiState.collect { state ->
                render(state)
            }
        }
    }

    /**
     * Reloading is a full refetch: getVendorInfo runs again and rebuilds the form, watchers and
     * bank list from the response.
     */
    private fun reloadData() {
        initData()
    }

    /**
     * The scroll is posted so it runs after pending layout passes, when v.top reflects the field's
     * current position.
     */
    private fun scrollToView(v: View) {
        binding.nestedScrollView.post { binding.nestedScrollView.scrollTo(0, v.top) }
    }

    /**
     * The toolbar back action pops this fragment through mainViewModel.
     */
    private fun setupToolbar() {
        binding.toolbarAuthenticationSettings.setBackAction(object :
            DesignSystemToolbarView.BackAction {
            override fun action() {
                mainViewModel?.popFragment()
            }
        })
    }

    private fun showSpaceLiveChatFloatBox() {
        binding.spaceAuthenticationSettingsLiveChatFloatBox.visible()
    }

    /**
     * newInstance takes no arguments, since all data is loaded after the view is created.
     */
    companion object {
        @JvmStatic
        fun newInstance(): ShebaSettingsFragment = ShebaSettingsFragment()
    }
}
