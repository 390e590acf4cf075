/*
 * Lets a user sign in with a mobile number and password, enabling the login button only while both
 * fields pass validation. Each text watcher sets one of two flags and then posts to a LiveData
 * that carries no data, whose observer recomputes the button state, so a flag must be set before
 * posting. A click checks both fields again, enters loading mode and observes the view model's
 * login result. Success routes through the hosting AuthActivity to the dashboard or the no-vendor
 * step, and failures are sorted by error type into snackbars or a return to the mobile entry step,
 * passing the typed number along when there is one.
 */
package ir.bratera.bratera.auth.presentation.steps.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.auth.presentation.AuthActivity
import ir.bratera.bratera.auth.presentation.steps.viewmodel.AuthStepsViewModel
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.extension.isTrue
import ir.bratera.bratera.common.extension.isValidMobileNumber
import ir.bratera.bratera.common.extension.isValidPassword
import ir.bratera.bratera.common.extension.disableWithoutChangingAlpha
import ir.bratera.bratera.common.extension.enableWithoutChangingAlpha
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.databinding.FragmentAuthLoginWithPasswordBinding
import ir.bratera.bratera.view.CustomObserver

@AndroidEntryPoint(RefactorBaseFragment::class)
class AuthLoginWithPasswordFragment :
    Hilt_AuthLoginWithPasswordFragment<FragmentAuthLoginWithPasswordBinding>() {
    private val authStepsViewModel: AuthStepsViewModel by viewModels()
    /**
     * Posting null only signals the observer to read mobileIsValid and passwordIsValid again.
     */
    private val inputIsValid = MutableLiveData<Void>()
    private var mobileIsValid = false
    private var passwordIsValid = false

    override fun bindView(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentAuthLoginWithPasswordBinding {
        return FragmentAuthLoginWithPasswordBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A number passed from the previous step is shown and, when valid, counts toward enabling
        // the button before any typing; postValue delivers later on the main thread, so the
        // observer registered further down in this method still receives it.
        arguments?.run {
            if (containsKey("mobileNumber")) {
                binding.editMobileNumber.setText(getString("mobileNumber"))
                getString("mobileNumber")?.isValidMobileNumber()?.isTrue {
                    mobileIsValid = true
                    inputIsValid.postValue(null)
                }
            }
        }

        setupToolbar()
        setupLoginButton()
        setupOtpLoginButton()
        setupMobileNumberEditText()
        setupPasswordEditText()
        setupLiveDataInputIsValid()
    }

    private fun setupLiveDataInputIsValid() {
        inputIsValid.observe(viewLifecycleOwner) {
            // Example: a valid mobile number with an empty password leaves the button disabled,
            // because both flags must be true.
            binding.btnLogin.isEnabled = mobileIsValid && passwordIsValid
        }
    }

    private fun setupMobileNumberEditText() {
        binding.editMobileNumber.addChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Recomputed from the whole text after every edit, so deleting characters can turn
                // the flag back off.
                mobileIsValid = s.toString().isValidMobileNumber()
                inputIsValid.postValue(null)
            }
        })
    }

    private fun setupPasswordEditText() {
        binding.editPassword.addChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                passwordIsValid = s.toString().isValidPassword()
                inputIsValid.postValue(null)
            }

        })
    }

    /**
     * Sends the user to the mobile entry step with whatever number is typed, even a blank one, and
     * reports false to the base class.
     */
    override fun shouldHandleBackPress(): Boolean {
        gotoStepEnterMobileNumber(binding.editMobileNumber.text)
        return false
    }

    private fun setupLoginButton() {
        binding.btnLogin.setOnClickListener {
            val mobileNumber = binding.editMobileNumber.text
            val password = binding.editPassword.text
            // The mobile number is checked first, so when both fields are invalid only the mobile
            // field shows an error.
            if (mobileNumber.isValidMobileNumber()) {
                if (password.isValidPassword()) {
                    login(mobileNumber, password)
                } else {
                    binding.editPassword.stateError(resources.getString(R.string.text_field_password_error_invalid))
                }
            } else {
                binding.editMobileNumber.stateError(resources.getString(R.string.text_field_mobile_number_error_invalid))
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setBackAction {
            activity?.onBackPressed()
        }
    }

    private fun setupOtpLoginButton() {
        binding.btnLoginWithOtp.setOnClickListener {
            var bundle: Bundle? = null
            // A blank field sends a null bundle, so the mobile entry step receives no number.
            if (binding.editMobileNumber.text.isNotBlank()) {
                bundle = Bundle()
                bundle.putString("mobileNumber", binding.editMobileNumber.text)
            }
            (activity as? AuthActivity)?.goToStep(AuthActivity.AuthStep.ENTER_MOBILE_NUMBER, bundle)
        }
    }

    private fun login(mobileNumber: String, password: String) {
        // Both callbacks below leave loading mode before they navigate or report an error.
        startLoadingMode()
        // Each click observes the LiveData returned by this call, scoped to the view lifecycle.
        authStepsViewModel.login(mobileNumber, password).observe(viewLifecycleOwner, CustomObserver(
            object : CustomObserver.ResultListener<Boolean> {
                override fun onSuccess(hasVendor: Boolean?) {
                    stopLoadingMode()
                    // Falls back to an error when the result or the hosting AuthActivity is missing
                    hasVendor?.let {
                        if (hasVendor) {
                            (activity as? AuthActivity)?.gotoDashboard()
                        } else {
                            // The no-vendor step keeps this number so its back press can return it
                            // to the mobile entry step.
                            val bundle = Bundle()
                            bundle.putString("mobileNumber", mobileNumber)
                            (activity as? AuthActivity)?.goToStep(AuthActivity.AuthStep.NO_VENDOR, bundle)
                        }
                    } ?: handleApiExceptionWithSnackBar(UnknownApiException(getString(R.string.err_data_is_incomplete)))
                }

                override fun onException(e: Exception) {
                    stopLoadingMode()
                    checkExceptions(mobileNumber, e)
                }
            }
        ))
    }

    private fun checkExceptions(mobileNumber: String, e: Exception) {
        // Handled per error entry, so a list with several entries can show several snackbars; an
        // entry naming both the password and mobile fields gets the invalid-credentials message.
        if (e is DomainErrorHolder.BadRequest) {
            e.errorList.forEach {
                if (it.fields.contains("password") && it.fields.contains("mobile")) {
                    showErrorSnackBar(R.string.invalid_mobile_or_password)
                } else handleApiExceptionWithSnackBar(e)
            }
        } else if (e is DomainErrorHolder.Validation) {
            // Each password entry with error_code 2 shows the weak-password snackbar and returns
            // to the mobile entry step, and any other entry sends the whole exception to
            // handleApiException once after the loop. Example: entries [password code 2, mobile
            // code 1] give the snackbar, the navigation, then one handleApiException call.
            var hasOtherError = false
            e.errorList.forEach {
                if (it.fields.contains("password") && it.error_code == 2) {
                    showErrorSnackBar(R.string.error_weak_password)
                    gotoStepEnterMobileNumber(mobileNumber)
                } else hasOtherError = true
            }
            if (hasOtherError) handleApiException(e)
        } else handleApiExceptionWithSnackBar(e)
    }

    /**
     * Shared by the back press and the weak-password path.
     */
    private fun gotoStepEnterMobileNumber(mobileNumber: String) {
        (activity as? AuthActivity)?.goToStep(
            AuthActivity.AuthStep.ENTER_MOBILE_NUMBER,
            Bundle().apply {
                putString("mobileNumber", mobileNumber)
            }
        )
    }

    private fun startLoadingMode() {
        with(binding) {
            // Paired with stopLoadingMode; the OTP button keeps its appearance while disabled.
            btnLogin.startLoading()
            btnLoginWithOtp.disableWithoutChangingAlpha()
        }
    }

    private fun stopLoadingMode() {
        with(binding) {
            btnLogin.stopLoading()
            btnLoginWithOtp.enableWithoutChangingAlpha()
        }
    }
}
