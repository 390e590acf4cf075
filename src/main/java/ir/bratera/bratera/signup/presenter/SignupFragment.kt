/*
 * Shows the signup form: a full-name field, a rules checkbox with a terms link, and a create
 * button. The mobile number and verification code arrive as fragment arguments and go to the view
 * model through setParams. Every name edit and checkbox change calls setEnable with both current
 * values. The view model's uiState flow then drives button enablement, the loading swap, error
 * snackbars and the move to the next step. Back press sends the host AuthActivity back to the
 * mobile-number step, passing the number along.
 */
package ir.bratera.bratera.signup.presenter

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
import ir.bratera.bratera.auth.presentation.AuthActivity
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentSignupBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.webview.WebViewUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_SignupFragment as a subclass of RefactorBaseFragment, and this class extends
 * that generated class.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class SignupFragment : Hilt_SignupFragment<FragmentSignupBinding>() {

    companion object {
        const val RULES_LINK = "https://bratera.com/about/terms-of-use"
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes.
     */
    private val viewModel: SignupViewModel by viewModels()

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentSignupBinding {
        return FragmentSignupBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs on every view creation, so setParams is called again whenever the view is rebuilt.
        initArguments()
        initUiState()
    }

    private fun initUiState() {
        // Tied to viewLifecycleOwner, so collection is cancelled when the view is destroyed and
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                when (it) {
                    // Idle leaves every view as it is.
                    SignupUiState.Idle -> {

                    }

                    SignupUiState.Disable -> {
                        binding.createUserButton.isEnabled = false
                    }

                    SignupUiState.Enable -> {
                        binding.createUserButton.isEnabled = true
                    }

                    SignupUiState.Loading -> {
                        // INVISIBLE rather than GONE keeps the button's layout space while the
                        // progress bar shows in its place.
                        binding.createUserButton.visibility = View.INVISIBLE
                        binding.progressProgressbar.visibility = View.VISIBLE
                    }

                    is SignupUiState.Error -> {
                        // Error carries a message that is resolved to text with the context, while
                        // Failure passes its exception to the base fragment's handler; both
                        // restore the button.
                        binding.createUserButton.visibility = View.VISIBLE
                        binding.progressProgressbar.visibility = View.INVISIBLE
                        showErrorSnackBar(it.message.asString(context))

                    }

                    is SignupUiState.Failure -> {
                        binding.createUserButton.visibility = View.VISIBLE
                        binding.progressProgressbar.visibility = View.INVISIBLE
                        handleApiExceptionWithSnackBar(it.exception)

                    }

                    // With the as? cast, a host other than AuthActivity makes success do nothing,
                    // and the button stays hidden.
                    SignupUiState.Success -> {
                        (activity as? AuthActivity)?.gotoCreateVendor()
                    }
                }
            }
        }
    }

    private fun initViews() {
        binding.apply {
            val backButton = binding.toolbar
            backButton.setBackAction {
                activity?.onBackPressed()
            }
            etName.apply {
                requestFocus()
                this.changeListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Each edit resets the field's message to the full-name hint and its focus
                    // state, then re-evaluates enablement with the checkbox's current state.
                    override fun afterTextChanged(editable: Editable) {
                        etName.setMessage(getString(R.string.full_name_hint))
                        etName.setFocusState()
                        viewModel.setEnable(
                            userName = editable.toString(),
                            rulesAccepted = cbRules.isChecked
                        )
                    }
                })
            }


            tlRules.setOnClickListener {
                activity?.let {
                    // The keyboard is hidden before the terms page opens in a Chrome Custom Tab
                    // using the application context.
                    Utils.hideKeyboard(it)
                    val appContext = it.applicationContext
                    appContext.let { context ->
                        WebViewUtils.openLinkChromeCustomTab(context, RULES_LINK)
                    }
                }
            }

            tvRules.setOnClickListener {
                // performClick toggles the checkbox, which also fires the checked-change listener
                // below.
                binding.cbRules.performClick()
            }

            // Mirrors the text watcher, so enablement always reflects both the name and the
            // checkbox, whichever one changed.
            cbRules.setOnCheckedChangeListener { compoundButton, isChecked ->
                viewModel.setEnable(
                    userName = etName.getEdittextInput(),
                    rulesAccepted = isChecked
                )
            }
            createUserButton.setOnClickListener {
                val fullName = etName.getEdittextInput()
                val isChecked = cbRules.isChecked
                // All four validators run before the combined test, so none is skipped when an
                // earlier one fails.
                val isFullNameValid = viewModel.isFullNameValid(fullName)
                val isRulesAccepted = viewModel.isRulesAcceptedTrue(isChecked)
                val isMobileNumberValid = viewModel.isMobileNumberValid()
                val isVerificationCodeValid = viewModel.isVerificationCodeValid()
                if (isFullNameValid && isRulesAccepted && isMobileNumberValid && isVerificationCodeValid) {
                    viewModel.signup(fullName, isChecked)
                }
            }
        }
    }

    private fun initArguments() {
        // With no arguments, setParams is never called. A missing key becomes an empty string.
        if (arguments != null) {
            val mobileNumber = requireArguments().getString("mobileNumber") ?: ""
            val verificationCode =
                requireArguments().getString("verificationCode") ?: ""
            viewModel.setParams(mobileNumber, verificationCode)
        }
    }

    /**
     * Asks the activity to go back to the mobile-number step, handing over the current number. It
     * returns false after that navigation request.
     */
    override fun shouldHandleBackPress(): Boolean {
        (activity as? AuthActivity)?.goToStep(
            AuthActivity.AuthStep.ENTER_MOBILE_NUMBER, Bundle().apply {
                putString("mobileNumber", viewModel.mobileNumber)
            }
        )
        return false
    }
}
