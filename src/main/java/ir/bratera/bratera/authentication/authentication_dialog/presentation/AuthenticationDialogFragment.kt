/*
 * Lets the user submit either a national code or a foreign citizen code for identity verification,
 * and shows their phone number and current verification status. The model passed to newInstance is
 * read back in onViewCreated and fills the views. The save button sends the chosen code to the
 * view model. The view model's uiState flow is collected and passed to render, which chains the
 * steps: a successful code update triggers verifyUserRequest. A verify success then either closes
 * through the callback or opens a confirmation dialog for removing the verify history log, whose
 * yes button calls the view model again.
 */
package ir.bratera.bratera.authentication.authentication_dialog.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.authentication.authentication_dialog.presentation.entity.AuthenticationDialogFieldName
import ir.bratera.bratera.authentication.authentication_dialog.presentation.entity.AuthenticationDialogUIState
import ir.bratera.bratera.authentication.authentication_dialog.presentation.entity.AuthenticationDialogUiModel
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.AlertAuthenticationBinding
import ir.bratera.bratera.signupjourney.presention.widget.getForeignCitizenCode
import ir.bratera.bratera.signupjourney.presention.widget.getNationalityCode
import ir.bratera.bratera.signupjourney.presention.widget.gone
import ir.bratera.bratera.signupjourney.presention.widget.hideError
import ir.bratera.bratera.signupjourney.presention.widget.setChangeText
import ir.bratera.bratera.signupjourney.presention.widget.setClick
import ir.bratera.bratera.signupjourney.presention.widget.setDescription
import ir.bratera.bratera.signupjourney.presention.widget.setForeignCitizenCode
import ir.bratera.bratera.signupjourney.presention.widget.setHint
import ir.bratera.bratera.signupjourney.presention.widget.setNationalCode
import ir.bratera.bratera.signupjourney.presention.widget.setPhoneNumber
import ir.bratera.bratera.signupjourney.presention.widget.setStatusDenied
import ir.bratera.bratera.signupjourney.presention.widget.setStatusNull
import ir.bratera.bratera.signupjourney.presention.widget.setTitle
import ir.bratera.bratera.signupjourney.presention.widget.showError
import ir.bratera.bratera.signupjourney.presention.widget.visible
import ir.bratera.bratera.tracker.TrackerEvent
import ir.bratera.bratera.user.data.UserViewModel
import ir.bratera.bratera.view.MainActivity
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject

/**
 * Hilt supplies the Hilt_ superclass, which extends the RefactorBaseFragment named in the
 * annotation; the binding type is produced by bindView below.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class AuthenticationDialogFragment :
    Hilt_AuthenticationDialogFragment<AlertAuthenticationBinding>() {
    companion object {
        private const val TAG = "ADF"
        private const val authenticationDialogModelKey = "authenticationDialogModelKey"
        /**
         * The model, which may be null, is put into the arguments so it is still there when the
         * fragment is recreated; onViewCreated reads it back under the same key.
         */
        fun newInstance(authenticationDialogModel: AuthenticationDialogUiModel?): AuthenticationDialogFragment {
            val fragment = AuthenticationDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(authenticationDialogModelKey, authenticationDialogModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This view model comes from Koin's inject, while userViewModel below comes from the
     * fragment's viewModels, so the two are scoped differently.
     */
    private val viewModel: AuthenticationDialogViewModel by inject<AuthenticationDialogViewModel>()
    private var authenticationDialogModel: AuthenticationDialogUiModel? = null
    /**
     * These three stay null until showDialogRemoveUserHistoryLog runs, so the safe calls in
     * render's remove-log branches do nothing before the dialog has been shown.
     */
    private var alertDialogRemoveUserVerifyHistoryLog: AlertDialog? = null
    var callback: AuthenticationDialogCallback? = null
    private val userViewModel by viewModels<UserViewModel>()
    private var dialogRemoveUserVerifyHistoryLogProgress: View? = null
    private var dialogRemoveUserVerifyHistoryLogTextYes: View? = null

    /**
     * A new map is built on each call, so every event carries the user values current at the time
     * of the click.
     */
    private fun getEventParamsMap(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>(
            "user_id" to userViewModel.userId,
            "order_count" to userViewModel.orderCount,
            "type_of_user" to userViewModel.typeOfUser
        )
    }

    private fun initView() {
        binding.toolbarContainer.imageBackButton.setImageResource(R.drawable.ic_close_medium_grey_16dp)
        binding.toolbarContainer.textToolbarTitle.text = getString(R.string.authentication)
        binding.toolbarContainer.imageBackButton.setOnClickListener {
            callback?.closeDialog()
            sendEventAuthenticationPopupCloseByUser()
        }
        // When force is set, INVISIBLE hides the close button but keeps its space in the toolbar,
        // so the user can't close the dialog from here.
        if (authenticationDialogModel?.force == true) {
            binding.toolbarContainer.imageBackButton.visibility = View.INVISIBLE
        }
        binding.vPhoneNumber.setPhoneNumber(authenticationDialogModel?.userMobile ?: "")
        binding.vPhoneNumber.setTitle(resources.getString(R.string.phone_number))
        binding.vPhoneNumber.setHint(resources.getString(R.string.signup_journey_authentication_phone_number_hint_2))
        binding.vPhoneNumber.setChangeText(resources.getString(R.string.change_phone_number_2))
        // This needs the host activity to be MainActivity, because the cast throws otherwise.
        binding.vPhoneNumber.setClick {
            (activity as MainActivity).requestOtpForCurrentMobile(authenticationDialogModel?.userMobile)
            sendEventAuthenticationPopupChangeNumberClick()
        }
        // A non-null enumResponseModel is treated as a denied status and shows its title and
        // description; otherwise the view model's default data for a null status is used.
        if (authenticationDialogModel?.enumResponseModel != null) {
            binding.vAuthenticationStatus.setStatusDenied()
            binding.vAuthenticationStatus.setTitle(authenticationDialogModel?.enumResponseModel?.title)
            binding.vAuthenticationStatus.setDescription(authenticationDialogModel?.enumResponseModel?.description)
        } else {
            binding.vAuthenticationStatus.setStatusNull()
            binding.vAuthenticationStatus.setTitle(viewModel.getUserVerificationStatusNullData().title)
            binding.vAuthenticationStatus.setDescription(viewModel.getUserVerificationStatusNullData().description)
        }
        // Checked means the foreign citizen form and unchecked means the national code form; the
        // save button reads the same switch.
        binding.authenticationTypeSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                showForeignCitizenView()
            } else {
                showNationalCodeView()
            }
        }

        with(binding) {
            saveAuthenticationSettingsButton.setOnClickListener {
                sendEventAuthenticationPopupVerifyClick()
                val nationalCode = vNationalCode.getNationalityCode()
                val foreignCitizenCode = vForeignCitizenCode.getForeignCitizenCode()

                // Only the field that matches the switch is checked. A blank value shows an error
                // on that field and never reaches the view model.
                if (!authenticationTypeSwitch.isChecked) {
                    if (nationalCode.isNotBlank()) {
                        viewModel.updateVendorNationalCode(nationalCode)
                    } else {
                        vNationalCode.showError(getString(R.string.err_field_is_empty))
                    }
                } else {
                    if (foreignCitizenCode.isNotBlank()) {
                        viewModel.updateVendorForeignCitizenCode(foreignCitizenCode)
                    } else {
                        vForeignCitizenCode.showError(getString(R.string.err_field_is_empty))
                    }
                }
            }
        }
        // This runs after the switch listener is set, so setting isChecked to true inside
        // setNationalCode fires the listener, which calls showForeignCitizenView again.
        setNationalCode(authenticationDialogModel)
    }

    private fun progressDialogState(isVisible: Boolean) {
        with(binding) {
            if (isVisible) {
                saveAuthenticationAlertProgressProgressbar.visible()
                saveAuthenticationSettingsLayout.gone()
            } else {
                saveAuthenticationAlertProgressProgressbar.gone()
                saveAuthenticationSettingsLayout.visible()
            }
        }
    }

    /**
     * Each state first hides the progress and clears both field errors, so only the new state's
     * progress or errors are shown. For example, a FieldError that follows Loading hides the
     * spinner and marks just one field.
     */
    internal fun render(uiState: AuthenticationDialogUIState) {
        progressDialogState(false)
        binding.vNationalCode.hideError()
        binding.vForeignCitizenCode.hideError()
        when (uiState) {
            AuthenticationDialogUIState.Loading -> {
                progressDialogState(true)
            }

            is AuthenticationDialogUIState.Failure -> {
                progressDialogState(false)
                handleApiException(uiState.exception)
            }

            is AuthenticationDialogUIState.FieldError -> {
                when (uiState.fieldName) {
                    AuthenticationDialogFieldName.NationalCode -> {
                        binding.vNationalCode.showError(getString(uiState.messageId))
                    }
                    AuthenticationDialogFieldName.ForeignCitizenCode -> {
                        binding.vForeignCitizenCode.showError(getString(uiState.messageId))
                    }
                    else -> {}
                }
            }

            // Success here means the code update succeeded. It chains straight into
            // verifyUserRequest, whose result comes back as a VerifyUser state through the same
            // collector.
            AuthenticationDialogUIState.Success -> {
                viewModel.verifyUserRequest()
            }

            is AuthenticationDialogUIState.VerifyUserFailure -> {
                progressDialogState(false)
                handleApiException(uiState.exception)
            }

            is AuthenticationDialogUIState.VerifyUserSuccess -> {
                progressDialogState(false)
                // When the flag is set, the fragment stays open while the confirmation dialog is
                // shown; it closes later on RemoveUserVerifyHistoryLogSuccess or stays open if the
                // user picks no.
                if (uiState.showRemoveUserVerifyHistoryLogModal) {
                    showDialogRemoveUserHistoryLog()
                } else {
                    closeFragment()
                }
            }

            is AuthenticationDialogUIState.RemoveUserVerifyHistoryLogLoading -> {
                // INVISIBLE keeps the yes button's space, so the progress indicator takes its
                // place without the dialog layout shifting.
                dialogRemoveUserVerifyHistoryLogTextYes?.invisible()
                dialogRemoveUserVerifyHistoryLogProgress?.visible()
            }

            is AuthenticationDialogUIState.RemoveUserVerifyHistoryLogFailure -> {
                dialogRemoveUserVerifyHistoryLogTextYes?.visible()
                dialogRemoveUserVerifyHistoryLogProgress?.invisible()

                handleApiException(uiState.exception)
            }

            AuthenticationDialogUIState.RemoveUserVerifyHistoryLogSuccess -> {
                alertDialogRemoveUserVerifyHistoryLog?.dismiss()
                closeFragment()
            }
        }
    }

    private fun sendEventAuthenticationPopupChangeNumberClick() {
        TrackerEvent.getInstance()
            .sendEvent("authentication_popup_change_number_click", getEventParamsMap())
    }

    private fun sendEventAuthenticationPopupCloseByUser() {
        TrackerEvent.getInstance()
            .sendEvent("authentication_popup_close_by_user", getEventParamsMap())
    }

    private fun sendEventAuthenticationPopupVerifyClick() {
        TrackerEvent.getInstance()
            .sendEvent("authentication_popup_verify_click", getEventParamsMap())
    }

    /**
     * A non-null foreignCitizenCode selects the foreign citizen form. Otherwise the national code
     * form is shown and filled with nationalCode, or with an empty string when that is null.
     */
    private fun setNationalCode(authenticationDialogModel: AuthenticationDialogUiModel?) {
        if (authenticationDialogModel?.foreignCitizenCode != null) {
            showForeignCitizenView()
            binding.authenticationTypeSwitch.isChecked = true
            binding.vForeignCitizenCode.setForeignCitizenCode(authenticationDialogModel.foreignCitizenCode ?: "")
        } else {
            showNationalCodeView()
            binding.vNationalCode.setNationalCode(authenticationDialogModel?.nationalCode ?: "")
        }
    }

    private fun showDialogRemoveUserHistoryLog() {
        // With no context the fragment is detached, and nothing is shown. Each call builds a new
        // dialog and replaces the stored reference and views.
        context?.let { context ->
            val builder = AlertDialog.Builder(context)
            val view = layoutInflater.inflate(R.layout.layout_remove_user_history_log_dialog, null)
            builder.setView(view)
            alertDialogRemoveUserVerifyHistoryLog = builder.create()
            alertDialogRemoveUserVerifyHistoryLog?.show()
            // The yes view is stored only if it is found in the inflated layout; render then
            // toggles it against the progress view during removal.
            dialogRemoveUserVerifyHistoryLogTextYes = view.findViewById<View>(R.id.btnYes)?.apply {
                setOnClickListener {
                    viewModel.removeUserVerifyHistoryLog()
                }
            }
            view.findViewById<View>(R.id.btnNo).setOnClickListener {
                alertDialogRemoveUserVerifyHistoryLog?.dismiss()
            }
            dialogRemoveUserVerifyHistoryLogProgress = view.findViewById(R.id.progress)
        }
    }

    private fun showForeignCitizenView() {
        binding.vNationalCode.gone()
        binding.vForeignCitizenCode.root.visible()
    }

    private fun showNationalCodeView() {
        binding.vNationalCode.visible()
        binding.vForeignCitizenCode.root.gone()
    }

    /**
     * Collection starts in onViewCreated and is started again in onStart after this cancel.
     */
    override fun onStart() {
        super.onStart()
        // isActive is false only for a job that onStop cancelled or that has finished. A null job
        // gives null, which is not false, so nothing is launched here.
        if (uiStateJob?.isActive == false) listenToStates()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling stops render calls while the fragment is stopped; onStart starts a new
        // collection.
        uiStateJob?.cancel()
    }

    var uiStateJob: Job? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before the arguments are read and initView runs. render touches only
        // views that initView doesn't need to set up first.
        listenToStates()
        authenticationDialogModel =
            arguments?.getParcelable(authenticationDialogModelKey)
        initView()
    }

    /**
     * If no model was passed in, only the displayed number changes, because the safe call skips
     * the stored userMobile.
     */
    fun setPhoneNumber(phone: String) {
        authenticationDialogModel?.userMobile = phone
        binding.vPhoneNumber.setPhoneNumber(phone)
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): AlertAuthenticationBinding {
        // attachToParent is false, so the returned root is not added to the container here.
        return AlertAuthenticationBinding.inflate(inflater, container, false)
    }

    private fun closeFragment() {
        callback?.closeDialog()
    }

    private fun listenToStates() {
        // launchWhenCreated runs in the fragment's own lifecycleScope and pauses the block while
        // the lifecycle is below CREATED. The returned Job is kept so onStop can cancel it.
        uiStateJob = lifecycleScope.launchWhenCreated {
            viewModel.uiState.collect { render(it) }
        }
    }

    /**
     * Back presses close through the same callback as a successful verification, and they send no
     * tracking event, unlike the toolbar close button.
     */
    fun backPress() {
        closeFragment()
    }

    /**
     * The callback is only stored. Until it is set, closeDialog calls are skipped by the safe
     * calls.
     */
    fun setCallBack(callback: AuthenticationDialogCallback) {
        this.callback = callback
    }
}
