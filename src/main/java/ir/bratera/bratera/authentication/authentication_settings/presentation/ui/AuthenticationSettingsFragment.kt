/*
 * Shows the vendor's identity-verification settings: the phone number, a switch between national
 * code and foreign-citizen code, and a status panel driven by the verification status in the
 * fetched FinancialSettings. getVendorInfo loads the settings, and initForm picks one layout per
 * user verification status, each of which decides which fields stay editable and whether the
 * verify button gets a click handler. Pressing verify sets a mode flag and saves the form first.
 * The view model then emits states that render turns into the next step: the verification request,
 * a reload, a toast or a bottom sheet. The mutable fields below hold this flow's state between the
 * click, the save result and the verification result.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.authentication.authentication_settings.presentation.model.FinancialSettingsForm
import ir.bratera.bratera.authentication.authentication_settings.presentation.state.AuthenticationSettingsUIState
import ir.bratera.bratera.authentication.authentication_settings.presentation.vm.AuthenticationSettingsViewModel
import ir.bratera.bratera.changeUserMobile.presenter.ui.ChangeUserMobileFragment
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.extension.disableStrokeVendorBlueLightTextVendorBlue
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.model.vendorsettings.FinancialSettings
import ir.bratera.bratera.databinding.FragmentAuthenticationSettingsBinding
import ir.bratera.bratera.databinding.LayoutRemoveUserHistoryLogDialogBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.signupjourney.presention.widget.getForeignCitizenCode
import ir.bratera.bratera.signupjourney.presention.widget.getNationalityCode
import ir.bratera.bratera.signupjourney.presention.widget.setForeignCitizenCode
import ir.bratera.bratera.signupjourney.presention.widget.setNationalCode
import ir.bratera.bratera.signupjourney.presention.widget.setup
import ir.bratera.bratera.signupjourney.presention.widget.showError
import ir.bratera.bratera.signupjourney.presention.widget.hideError
import ir.bratera.bratera.signupjourney.presention.widget.enable
import ir.bratera.bratera.signupjourney.presention.widget.inactive
import ir.bratera.bratera.signupjourney.presention.widget.setPhoneNumber
import ir.bratera.bratera.signupjourney.presention.widget.setTitle
import ir.bratera.bratera.signupjourney.presention.widget.setHint
import ir.bratera.bratera.signupjourney.presention.widget.setChangeText
import ir.bratera.bratera.signupjourney.presention.widget.setClick
import ir.bratera.bratera.signupjourney.presention.widget.setStatusDenied
import ir.bratera.bratera.signupjourney.presention.widget.setStatusInProgress
import ir.bratera.bratera.signupjourney.presention.widget.setStatusNull
import ir.bratera.bratera.signupjourney.presention.widget.setStatusAccepted
import ir.bratera.bratera.signupjourney.presention.widget.setDescription
import ir.bratera.bratera.signupjourney.presention.widget.gone
import ir.bratera.bratera.signupjourney.presention.widget.visible
import ir.bratera.bratera.signupjourney.presention.widget.invisible
import ir.bratera.bratera.signupjourney.presention.widget.disable
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.viewmodel.LiveChatViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(RefactorBaseFragment::class)
class AuthenticationSettingsFragment :
    Hilt_AuthenticationSettingsFragment<FragmentAuthenticationSettingsBinding>() {

    /**
     * Source of the save, verify, OTP and history-log requests and of the uiState flow collected
     * in listenToStates.
     */
    private val viewModel: AuthenticationSettingsViewModel by viewModels()
    /**
     * Used only to decide whether the live chat floating box is shown.
     */
    private val liveChatViewModel: LiveChatViewModel by viewModels()
    private var alertDialogRemoveUserVerifyHistoryLog: AlertDialog? = null
    private var dialogRemoveUserVerifyHistoryLogTextYes: View? = null
    private var dialogRemoveUserVerifyHistoryLogProgress: View? = null
    /**
     * Settings from the last successful fetch, or null before the first one arrives; the layout
     * methods, fillFormData and savedData all read this copy, and savedData writes the saved codes
     * back into it.
     */
    internal var financialSettings: FinancialSettings? = null
    /**
     * Set by the vendor-verify click handlers and cleared once UpdateVendorSuccess has sent the
     * vendor verification request.
     */
    private var verifyVendorMode: Boolean = false
    /**
     * Set by the user-verify click handlers; on UpdateVendorSuccess it is checked before
     * verifyVendorMode, so the user request wins if both are set.
     */
    private var verifyUserMode: Boolean = false
    private var uiStateJob: Job? = null
    /**
     * Becomes true when either code field reports a change and is reset to false at the end of
     * initForm.
     */
    var contentModified = false
    /**
     * Controls whether the denied and null layouts attach a verify click handler; while false, the
     * verify button gets no new listener.
     */
    private var allowedToShowVerifyButton = true

    /**
     * Builds the save request from the switch: when it is checked (foreign citizen), nationalCode
     * is sent as "" and only the foreign code is read, and the reverse when it is unchecked.
     * isInShebaVerificationStep is true only when the fetched status is "5513" and orderCount > 0,
     * so for example orderCount 0 gives false, and so does having no settings loaded.
     */
    private fun fillFormData(): FinancialSettingsForm {
        val nationalityCode =
            if (!binding.authenticationTypeSwitch.isChecked) binding.vNationalCode.getNationalityCode() else ""
        val foreignCitizenCode =
            if (binding.authenticationTypeSwitch.isChecked) binding.vForeignCitizenCode.getForeignCitizenCode() else ""
        return FinancialSettingsForm(
            nationalCode = nationalityCode,
            foreignCitizenCode = foreignCitizenCode,
            isNationalCodeSelected = !binding.authenticationTypeSwitch.isChecked,
            isInShebaVerificationStep = financialSettings != null && financialSettings!!.userVerificationStatus == "5513" && financialSettings!!.orderCount > 0,
        )
    }

    /**
     * Observes with the fragment itself as lifecycle owner, which the suppression covers; every
     * call, including each reloadData, fetches again and rebuilds the form.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun getVendorInfo() {
        setProgressDialogVisibility(true)

        viewModel.getVendorSettings().observe(this, CustomObserver<FinancialSettings>(
            object : CustomObserver.ResultListener<FinancialSettings> {
                override fun onException(e: Exception) {
                    setProgressDialogVisibility(false)
                    handleApiException(e)
                }

                override fun onSuccess(data: FinancialSettings?) {
                    setProgressDialogVisibility(false)
                    // A null result only hides the progress indicator and leaves the form as it
                    // was.
                    data?.let {
                        financialSettings = it
                        // initForm fills the fields before the watchers are attached, so the code
                        // written in by the layout does not mark the content as modified on the
                        // first load.
                        initForm()
                        setTextWatchers()
                        setupLiveChat()
                    }
                }
            })
        )
    }

    private fun hideProgressDialog() {
        binding.saveVendorSettingsProgressProgressbar.visibility = View.INVISIBLE
        if (allowedToShowVerifyButton) {
            binding.verifyAuthenticationSettingsButton.visibility = View.VISIBLE
        }
        binding.verifyAuthenticationSettingsButton.visibility = View.VISIBLE
    }

    private fun showProgressDialog() {
        binding.saveVendorSettingsProgressProgressbar.visibility = View.VISIBLE
        if (allowedToShowVerifyButton) {
            binding.verifyAuthenticationSettingsButton.visibility = View.INVISIBLE
        }
        binding.verifyAuthenticationSettingsButton.visibility = View.INVISIBLE
    }

    private fun initForm() {
        // The listener is installed before setViewsDefault, so the isChecked changes made there
        // also swap the visible code field.
        binding.authenticationTypeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showForeignCitizenView()
            } else {
                showNationalCodeView()
            }
        }
        setViewsDefault()
        // Maps "5512", "5513" and "5514" to the denied, accepted and in-progress layouts and a
        // null status to the null layout; any other value keeps only the default layout.
        financialSettings?.let { settings ->
            settings.userVerificationStatus?.let { verificationStatus ->
                when (verificationStatus) {
                    "5512" -> setViewsWhenUserVerificationDenied()
                    "5513" -> setViewsWhenVerificationAccepted()
                    "5514" -> setViewsWhenUserVerificationInProgress()
                    else -> {}
                }
            } ?: run {
                setViewsWhenUserVerificationNull()
            }
        }
        // Runs after the fields have been filled, so a freshly loaded form starts unmodified even
        // when refilling the fields fired change callbacks.
        contentModified = false
    }

    /**
     * Every state first hides the progress indicator and both field errors, so each state starts
     * from that baseline and only Loading shows the indicator again.
     */
    internal fun render(state: AuthenticationSettingsUIState) {
        hideProgressDialog()
        hideNationalCodeError()
        hideForeignCitizenCodeError()
        when (state) {
            is AuthenticationSettingsUIState.Idle -> {}
            is AuthenticationSettingsUIState.Loading -> {
                setProgressDialogVisibility(true)
            }

            is AuthenticationSettingsUIState.BankListFailure -> {
                handleApiException(state.exception)
            }

            is AuthenticationSettingsUIState.NationalCodeFieldError -> {
                showNationalCodeError(getString(state.messageId))
            }

            is AuthenticationSettingsUIState.ForeignCitizenCodeFieldError -> {
                showForeignCitizenCodeError(getString(state.messageId))
            }

            is AuthenticationSettingsUIState.UpdateVendorFailure -> {
                handleApiException(state.exception)
            }

            is AuthenticationSettingsUIState.UpdateVendorSuccess -> {
                mainViewModel?.refreshDashboard()
                savedData()
                Utils.hideKeyboard(activity)
                binding.root.clearFocus()
                // The save that a verify click triggers is followed by the matching verification
                // request. Its flag is cleared right away, so a later plain save falls through to
                // the success toast.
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
                mainViewModel?.refreshDashboard()
                setProgressDialogVisibility(false)
                // Any status other than "rejected" simply reloads; a rejection instead asks the
                // user whether to remove the verification history.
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
                mainViewModel?.refreshDashboard()
                setProgressDialogVisibility(false)
                reloadData()
            }

            is AuthenticationSettingsUIState.RemoveUserVerifyHistoryLogFailure -> {
                dialogRemoveUserVerifyHistoryLogTextYes?.visible()
                dialogRemoveUserVerifyHistoryLogProgress?.invisible()
                handleApiException(exception = state.exception)
            }

            is AuthenticationSettingsUIState.RemoveUserVerifyHistoryLogSuccess -> {
                alertDialogRemoveUserVerifyHistoryLog?.dismiss()
                // Refetches the settings so the status panel reflects the removal.
                reloadData()
            }

            is AuthenticationSettingsUIState.RemoveUserVerifyHistoryLogLoading -> {
                dialogRemoveUserVerifyHistoryLogTextYes?.invisible()
                dialogRemoveUserVerifyHistoryLogProgress?.visible()
            }

            // The bank and sheba states belong to ShebaSettingsFragment.
            else -> {}
        }
    }

    /**
     * Copies only non-empty codes into the cached settings. If the national field is "" after a
     * foreign-citizen save, for example, the cached nationalCode keeps its earlier value.
     */
    private fun savedData() {
        if (binding.vNationalCode.getNationalityCode().isNotEmpty()) {
            financialSettings?.let {
                it.nationalCode = binding.vNationalCode.getNationalityCode()
            }
        }
        if (binding.vForeignCitizenCode.getForeignCitizenCode().isNotEmpty()) {
            financialSettings?.let {
                it.foreignCitizenCode = binding.vForeignCitizenCode.getForeignCitizenCode()
            }
        }
        hideNationalCodeError()
    }

    /**
     * Either field reporting a change marks the content as modified.
     */
    private fun setTextWatchers() {
        binding.vNationalCode.setup {
            contentModified = true
        }
        binding.vForeignCitizenCode.setup {
            contentModified = true
        }
    }

    private fun setViewsDefault() {
        binding.vAuthenticationStatus.gone()

        // An absent mobile number is shown as an empty field.
        binding.vPhoneNumber.setPhoneNumber(financialSettings?.userMobile ?: "")
        binding.vPhoneNumber.setTitle(resources.getString(R.string.your_phone_number))
        binding.vPhoneNumber.setHint(resources.getString(R.string.signup_journey_authentication_phone_number_hint_2))
        binding.vPhoneNumber.setChangeText(resources.getString(R.string.change_phone_number_2))
        // Tapping change first requests an OTP for the current number; the change-number screen
        // opens only if that request succeeds.
        binding.vPhoneNumber.setClick {
            requestOtpForCurrentMobile(
                financialSettings?.userMobile,
                object : ChangeNumberCallBack {
                    override fun phoneChanged(phoneNumber: String?) {
                    }
                }
            )
        }

        // If both codes are present, the national-code block runs second, so the national view is
        // shown and the switch ends unchecked.
        if (financialSettings != null && financialSettings!!.foreignCitizenCode != null) {
            showForeignCitizenView()
            binding.authenticationTypeSwitch.isChecked = true
            binding.vForeignCitizenCode.setForeignCitizenCode(financialSettings?.foreignCitizenCode ?: "")
        }
        if (financialSettings != null && financialSettings!!.nationalCode != null) {
            showNationalCodeView()
            binding.authenticationTypeSwitch.isChecked = false
            binding.vNationalCode.setNationalCode(financialSettings?.nationalCode ?: "")
        }
    }

    /**
     * Leaves the phone, switch and both code fields editable. The verify click saves the form with
     * verifyUserMode set, and render sends the user verification request after the save succeeds.
     */
    private fun setViewsWhenUserVerificationDenied() {
        binding.vAuthenticationStatus.visible()
        binding.vAuthenticationStatus.setStatusDenied()

        binding.vAuthenticationStatus.setTitle(financialSettings?.userVerificationStatusTitle)
        binding.vAuthenticationStatus.setDescription(financialSettings?.userVerificationStatusDescription)
        binding.vPhoneNumber.enable()

        binding.authenticationTypeSwitch.visible()

        binding.vNationalCode.enable()

        binding.vForeignCitizenCode.enable()
        if (allowedToShowVerifyButton) {
            binding.verifyAuthenticationSettingsButton.setOnClickListener {
                verifyUserMode = true
                viewModel.updateVendorFinancialSettings(fillFormData())
            }
        }
    }

    /**
     * Locks every input and the verify button while the user verification is pending.
     */
    private fun setViewsWhenUserVerificationInProgress() {
        binding.vAuthenticationStatus.visible()
        binding.vAuthenticationStatus.setStatusInProgress()
        binding.vAuthenticationStatus.setTitle(financialSettings?.userVerificationStatusTitle)
        binding.vAuthenticationStatus.setDescription(financialSettings?.userVerificationStatusDescription)
        binding.vPhoneNumber.disable()

        binding.authenticationTypeSwitch.visible()
        binding.authenticationTypeSwitch.disable()
        binding.vNationalCode.disable()

        binding.vForeignCitizenCode.disable()
        binding.verifyAuthenticationSettingsButton.disable()
    }

    /**
     * Title and description come from the view model, not from the fetched settings, because no
     * status was returned to describe.
     */
    private fun setViewsWhenUserVerificationNull() {
        binding.vAuthenticationStatus.visible()
        binding.vAuthenticationStatus.setStatusNull()
        binding.vAuthenticationStatus.setTitle(viewModel.getUserVerificationStatusNullData()?.title)
        binding.vAuthenticationStatus.setDescription(viewModel.getUserVerificationStatusNullData()?.description)
        binding.vPhoneNumber.enable()

        binding.authenticationTypeSwitch.visible()

        binding.vNationalCode.enable()

        binding.vForeignCitizenCode.enable()
        if (allowedToShowVerifyButton) {
            binding.verifyAuthenticationSettingsButton.setOnClickListener {
                verifyUserMode = true
                viewModel.updateVendorFinancialSettings(fillFormData())
            }
        }
    }

    private fun setViewsWhenVendorVerificationDenied() {
        binding.vAuthenticationStatus.visible()
        binding.vAuthenticationStatus.setStatusDenied()
        binding.vAuthenticationStatus.setTitle(financialSettings?.vendorVerificationStatusTitle)
        binding.vAuthenticationStatus.setDescription(financialSettings?.vendorVerificationStatusDescription)
        binding.vPhoneNumber.inactive()

        binding.authenticationTypeSwitch.gone()

        binding.vNationalCode.inactive()

        binding.vForeignCitizenCode.inactive()

        if (allowedToShowVerifyButton) {
            binding.verifyAuthenticationSettingsButton.setOnClickListener {
                verifyVendorMode = true
                viewModel.updateVendorFinancialSettings(fillFormData())
            }
        }
    }

    private fun setViewsWhenVendorVerificationInProgress() {
        binding.vAuthenticationStatus.visible()
        binding.vAuthenticationStatus.setStatusInProgress()
        binding.vAuthenticationStatus.setTitle(financialSettings?.vendorVerificationStatusTitle)
        binding.vAuthenticationStatus.setDescription(financialSettings?.vendorVerificationStatusDescription)
        binding.vPhoneNumber.inactive()

        binding.authenticationTypeSwitch.gone()

        binding.vNationalCode.inactive()

        binding.vForeignCitizenCode.inactive()

        if (allowedToShowVerifyButton) {
            disableVerifyButton()
        }
    }

    private fun setViewsWhenVendorVerificationNull() {
        binding.vAuthenticationStatus.visible()
        binding.vAuthenticationStatus.setStatusNull()
        binding.vAuthenticationStatus.setTitle(viewModel.getVendorVerificationStatusNullData()?.title)
        binding.vAuthenticationStatus.setDescription(viewModel.getVendorVerificationStatusNullData()?.description)
        binding.vPhoneNumber.inactive()

        binding.authenticationTypeSwitch.gone()

        binding.vNationalCode.inactive()

        binding.vForeignCitizenCode.inactive()

        if (allowedToShowVerifyButton) {
            binding.verifyAuthenticationSettingsButton.setOnClickListener {
                verifyVendorMode = true
                viewModel.updateVendorFinancialSettings(fillFormData())
            }
        }
    }

    /**
     * Hides the switch and shows the national code written straight into the inner betNationalCode
     * field in a read-only state; the foreign-code field and verify button are disabled.
     */
    private fun setViewsWhenVerificationAccepted() {
        binding.vAuthenticationStatus.visible()
        binding.vAuthenticationStatus.setStatusAccepted()
        binding.vAuthenticationStatus.setTitle(financialSettings?.userVerificationStatusTitle)
        binding.vAuthenticationStatus.setDescription(financialSettings?.userVerificationStatusDescription)
        binding.vPhoneNumber.inactive()

        binding.authenticationTypeSwitch.gone()

        binding.vNationalCode.visible()
        binding.vNationalCode.inactive()
        binding.vNationalCode.betNationalCode.setText(financialSettings?.nationalCode)
        binding.vNationalCode.betNationalCode.stateReadOnly()
        binding.vForeignCitizenCode.inactive()
        binding.verifyAuthenticationSettingsButton.disable()

    }

    @Suppress("unused")
    private fun setViewsWhenZeroOrderCount() {
        binding.vAuthenticationStatus.visible()
        binding.vAuthenticationStatus.setStatusAccepted()
        binding.vAuthenticationStatus.setTitle(financialSettings?.userVerificationStatusTitle)
        binding.vAuthenticationStatus.setDescription(financialSettings?.userVerificationStatusDescription)
        binding.vPhoneNumber.inactive()

        binding.authenticationTypeSwitch.gone()

        binding.vNationalCode.inactive()

        binding.vForeignCitizenCode.inactive()

        binding.verifyAuthenticationSettingsButton.gone()
    }

    /**
     * Visibility of the floating box and its spacer follows liveChatViewModel, while the bottom
     * padding is decided separately from viewModel.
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
            // Adds 80 pixels of bottom padding to the content.
            binding.llContentRoot.setPadding(0, 0, 0, 80)
        }
    }

    /**
     * Shows the progress indicator until the OTP request answers; on failure, the error goes to
     * handleApiException and no screen is pushed.
     */
    fun requestOtpForCurrentMobile(
        userMobile: String?,
        callBack: ChangeNumberCallBack,
    ) {
        setProgressDialogVisibility(true)
        viewModel.requestOtpForCurrentMobile().observe(
            this,
            CustomObserver<Boolean>(object : CustomObserver.ResultListener<Boolean> {
                override fun onSuccess(data: Boolean?) {
                    setProgressDialogVisibility(false)
                    showChangeUserMobileFragment(userMobile, callBack)
                }

                override fun onException(e: Exception) {
                    setProgressDialogVisibility(false)
                    handleApiException(e)
                }
            }),
        )
    }

    private fun showChangeUserMobileFragment(
        userMobile: String?,
        callBack: ChangeNumberCallBack,
    ) {
        // Wraps the caller's callback together with this fragment in UserMobileCallback and pushes
        // the screen onto the main navigation stack.
        val fragment =
            ChangeUserMobileFragment.newInstanceWithCallback(
                userMobile,
                UserMobileCallback(callBack, this),
            )
        mainViewModel?.pushFragment(fragment)
    }

    /**
     * Pops the top fragment from the main navigation stack, which closes the change-number screen
     * when it is on top.
     */
    internal fun hideChangeUserMobileFragment() {
        mainViewModel?.popFragment()
    }

    interface ChangeNumberCallBack {
        fun phoneChanged(phoneNumber: String?)
    }

    /**
     * The local binding shadows the fragment's binding, so the buttons here belong to the sheet
     * layout. Yes starts the removal, whose progress and result arrive through render; No reloads
     * the settings; close only dismisses without reloading.
     */
    private fun showDialogRemoveUserHistoryLog() {
        val binding = LayoutRemoveUserHistoryLogDialogBinding.inflate(layoutInflater)
        val sheet = CustomBottomSheet(binding)
        binding.btnYes.setOnClickListener {
            viewModel.removeUserVerifyHistoryLog()
            sheet.dismiss()
        }
        binding.btnNo.setOnClickListener {
            reloadData()
            sheet.dismiss()
        }
        binding.imgClose.setOnClickListener {
            sheet.dismiss()
        }
        sheet.show(childFragmentManager, null)
    }

    /**
     * Unlike fillFormData, this reads both code fields regardless of the switch and carries over
     * only the identifier from the cached settings; it returns a new instance each time.
     */
    fun getFinancialSettings(): FinancialSettings {
        val settings = FinancialSettings(financialSettings?.identifier)
        settings.nationalCode = binding.vNationalCode.getNationalityCode()
        settings.foreignCitizenCode = binding.vForeignCitizenCode.getForeignCitizenCode()
        return settings
    }

    private fun showForeignCitizenCodeError(message: String) {
        binding.vForeignCitizenCode.showError(message)
        scrollToView(binding.vForeignCitizenCode.root)
    }

    private fun showForeignCitizenView() {
        binding.vNationalCode.gone()
        binding.vForeignCitizenCode.visible()
    }

    /**
     * Shows the message on the national-code field and scrolls so the field is in view.
     */
    private fun showNationalCodeError(message: String) {
        binding.vNationalCode.showError(message)
        scrollToView(binding.vNationalCode.root)
    }

    private fun showNationalCodeView() {
        binding.vNationalCode.visible()
        binding.vForeignCitizenCode.gone()
    }

    /**
     * The status panel stays invisible until initForm picks its layout; collecting states starts
     * after the fetch has been issued.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initData()
        listenToStates()
        binding.vAuthenticationStatus.invisible()
    }

    /**
     * Single entry point used by the network callbacks and render to toggle the save progress bar
     * against the verify button.
     */
    fun setProgressDialogVisibility(visible: Boolean) {
        if (visible) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentAuthenticationSettingsBinding.inflate(inflater, container, false)

    /**
     * Used by the vendor in-progress layout to give the verify button its disabled look.
     */
    private fun disableVerifyButton() {
        binding.verifyAuthenticationSettingsButton.disableStrokeVendorBlueLightTextVendorBlue()
    }

    private fun hideForeignCitizenCodeError() {
        binding.vForeignCitizenCode.hideError()
    }

    private fun hideSpaceLiveChatFloatBox() {
        binding.spaceAuthenticationSettingsLiveChatFloatBox.gone()
    }

    private fun hideNationalCodeError() {
        binding.vNationalCode.hideError()
    }

    private fun initData() {
        getVendorInfo()
    }

    /**
     * Collects in the view lifecycle scope, so collection stops when the view is destroyed and
     * restarts with the next onViewCreated.
     */
    private fun listenToStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state -> render(state) }
        }
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * Every success path that needs fresh data refetches through here, and the form is rebuilt
     * from the new response.
     */
    private fun reloadData() {
        initData()
    }

    /**
     * Posted so the scroll runs after pending layout, once the error text has changed the view's
     * position; v.top is relative to the view's parent.
     */
    private fun scrollToView(v: View) {
        binding.nestedScrollView.post {
            binding.nestedScrollView.scrollTo(0, v.top)
        }
    }

    private fun setupToolbar() {
        // The toolbar's back action pops this screen from the main navigation stack.
        binding.toolbarAuthenticationSettings.setBackAction(
            object : DesignSystemToolbarView.BackAction {
                override fun action() {
                    mainViewModel?.popFragment()
                }
            },
        )
    }

    private fun showSpaceLiveChatFloatBox() {
        binding.spaceAuthenticationSettingsLiveChatFloatBox.visible()
    }

    companion object {
        /**
         * Takes no arguments; all data is fetched after the view is created.
         */
        @JvmStatic
        fun newInstance() = AuthenticationSettingsFragment()
    }
}
