/*
 * Runs the step where the user enters the one-time code sent to their mobile number. onViewCreated
 * reads the number from the arguments, wires the UI and starts a resend countdown. The SMS
 * Retriever starts in onCreate, and a receiver is registered between onResume and onPause; a
 * received code is typed in and submitted by clicking the check button. A successful check saves
 * the session, then a vendor lookup sends the user to the dashboard or the NO_VENDOR step.
 * Validation failures go to registration, an inline field error or a snackbar.
 */
package ir.bratera.bratera.auth.presentation.steps.ui

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bratera.chat.util.extension.invisible
import com.bratera.chat.util.extension.visible
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.auth.data.model.OtpLoginResponseModel
import ir.bratera.bratera.auth.presentation.AuthActivity
import ir.bratera.bratera.auth.presentation.steps.viewmodel.AuthStepsViewModel
import ir.bratera.bratera.autofillotp.OTPSMSBroadcastReceiver
import ir.bratera.bratera.autofillotp.OTPSMSListener
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.extension.disableWithoutChangingAlpha
import ir.bratera.bratera.common.extension.enableWithoutChangingAlpha
import ir.bratera.bratera.common.extension.isValidVerificationCode
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.FragmentAuthVerifyMobileNumberBinding
import ir.bratera.bratera.view.CustomObserver
import javax.inject.Inject

/**
 * The Hilt_ base class extends RefactorBaseFragment, so the generated code injects
 * userSessionSharedPrefs before the fragment uses it.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class AuthVerifyMobileNumberFragment :
    Hilt_AuthVerifyMobileNumberFragment<FragmentAuthVerifyMobileNumberBinding>() {

    /**
     * Used only to persist the session built from a successful code check.
     */
    @Inject
    lateinit var userSessionSharedPrefs: UserSessionSharedPrefs

    private val authStepsViewModel: AuthStepsViewModel by viewModels()

    /**
     * Replaced on each startCountDownTimer call and cancelled in onDestroyView, so no tick writes
     * to a destroyed binding.
     */
    private var timer: CountDownTimer? = null
    /**
     * Countdown length in seconds: 60 gives a 60000 ms timer.
     */
    private var seconds = 60

    /**
     * Set only from the arguments in onViewCreated; while it is null, code checks and resends are
     * skipped.
     */
    private var mobileNumber: String? = null

    /**
     * Built once in onCreate, registered in onResume and unregistered in onPause.
     */
    private var smsReceiver: OTPSMSBroadcastReceiver? = null

    private var intentFilter: IntentFilter? = null

    /**
     * Turns a failed code check into navigation, an inline error or a snackbar; verificationCode
     * is kept so registration can reuse it.
     */
    private fun checkErrors(
        e: Exception,
        verificationCode: String,
    ) {
        when (e) {
            is DomainErrorHolder.Validation -> {
                // Every error item is acted on in turn; unmatched items show the snackbar once.
                var hasOtherError = false
                e.errorList.forEach { item ->
                    when {
                        // An error_code of 2 on the mobile field opens REGISTER_USER with the same
                        // number and code instead of showing an error.
                        item.fields.contains("mobile") && item.error_code == 2 -> {
                            registerAsAUser(verificationCode)
                        }

                        // Code errors are shown on the input field, not in the snackbar.
                        item.fields.contains("otp_code") -> {
                            binding.editOtp.stateError(item.message)
                        }

                        else -> {
                            hasOtherError = true
                        }
                    }
                }
                if (hasOtherError) {
                    handleApiExceptionWithSnackBar(e)
                }
            }
            else -> {
                handleApiExceptionWithSnackBar(e)
            }

        }
    }

    /**
     * For the vendor lookup, a BadRequest leads to the NO_VENDOR step, the same as a false result.
     */
    private fun checkGoingToNoVendor(e: Exception) {
        when (e) {
            is DomainErrorHolder.BadRequest -> {
                (activity as? AuthActivity)?.goToStep(
                    AuthActivity.AuthStep.NO_VENDOR, Bundle().apply {
                        putString("mobileNumber", mobileNumber)
                    }
                )
            }
            else -> {
                handleApiExceptionWithSnackBar(e)
            }
        }
    }

    /**
     * Second network step after login: true goes to the dashboard, false to NO_VENDOR with the
     * number.
     */
    private fun checkHasVendor(userSession: UserSession) {
        val observer: CustomObserver<Boolean> =
            CustomObserver(object : CustomObserver.ResultListener<Boolean> {
                override fun onSuccess(data: Boolean) {
                    if (data) {
                        (activity as? AuthActivity)?.gotoDashboard()
                    } else {
                        (activity as? AuthActivity)?.goToStep(
                            AuthActivity.AuthStep.NO_VENDOR, Bundle().apply {
                                putString("mobileNumber", mobileNumber)
                            }
                        )
                    }
                }

                override fun onException(e: Exception) {
                    checkGoingToNoVendor(e)
                }
            })
        // Observing with viewLifecycleOwner stops the callbacks once the view is destroyed.
        authStepsViewModel.hasVendor(userSession).observe(viewLifecycleOwner, observer)
    }

    private fun checkVerificationCode(verificationCode: String) {
        // A local copy lets the null check smart-cast, since the property is a mutable var.
        val mobileNumber = mobileNumber
        if (mobileNumber != null) {
            val observer: CustomObserver<OtpLoginResponseModel> =
                CustomObserver(object : CustomObserver.ResultListener<OtpLoginResponseModel> {
                    override fun onSuccess(data: OtpLoginResponseModel) {
                        // expiresIn is widened to Long for UserSession.
                        val userSession = UserSession(
                            data.token.accessToken,
                            data.token.refreshToken,
                            data.token.expiresIn.toLong()
                        ).apply {
                            // the session carries its user, as the sign-up's does
                            userId = data.user.id.toString()
                            hashId = data.user.hashId
                        }
                        // Saved before the vendor lookup, so the session stays stored even when
                        // the lookup fails or leads to NO_VENDOR.
                        userSessionSharedPrefs.saveUserSession(userSession)
                        checkHasVendor(userSession)

                    }

                    override fun onException(e: Exception) {
                        checkErrors(e, verificationCode)
                    }
                })
            authStepsViewModel.checkVerificationCode(mobileNumber, verificationCode)
                .observe(viewLifecycleOwner, observer)
        }
    }

    /**
     * Only creates the filter and receiver; lifecycle callbacks register them.
     */
    private fun initBroadCast() {
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = OTPSMSBroadcastReceiver()
        // Fill in the received code and submit it right away
        smsReceiver?.setListener(object : OTPSMSListener {
            override fun onReceivedSMS(code: String) {
                binding.editOtp.setText(code)
                // Clicking reuses the manual submit path, so an auto-filled code goes through
                // checkVerificationCode like a typed one.
                binding.btnCheckVerificationCode.performClick()
            }
        })
    }

    private fun initSmsListener() {
        // Needs an attached activity; it is called from onCreate, when the fragment has one.
        val client: SmsRetrieverClient = SmsRetriever.getClient(activity as Activity)
        client.startSmsRetriever()
    }

    /**
     * Passes both the number and the code so the registration step can finish without asking
     * again.
     */
    private fun registerAsAUser(verificationCode: String) {
        (activity as? AuthActivity)?.goToStep(
            AuthActivity.AuthStep.REGISTER_USER,
            Bundle().apply {
                putString("mobileNumber", mobileNumber)
                putString("verificationCode", verificationCode)
            }
        )
    }

    /**
     * Resend path: the button shows loading while the request runs, and the login-with-password
     * button is disabled.
     */
    private fun sendVerificationCode() {
        val mobileNumber = mobileNumber
        if (mobileNumber != null) {
            startLoadingMode()
            val observer: CustomObserver<Boolean> = CustomObserver<Boolean>(object :
                CustomObserver.ResultListener<Boolean> {
                override fun onException(e: Exception) {
                    stopLoadingMode()
                    handleApiExceptionWithSnackBar(e)
                }

                override fun onSuccess(data: Boolean) {
                    stopLoadingMode()
                    // The countdown restarts only on success; after a failure the resend button
                    // stays visible for another try.
                    startCountDownTimer()
                }
            })
            authStepsViewModel.sendVerificationCode(mobileNumber).observe(
                viewLifecycleOwner,
                observer
            )
        }
    }

    /**
     * Hides resend and clears any old code, and cancels a running timer so two countdowns never
     * update the field at once.
     */
    private fun startCountDownTimer() {
        binding.resend.invisible()
        binding.editOtp.setText("")
        timer?.cancel()
        // Total of seconds * 1000 ms (60000 with 60), ticking every 1000 ms.
        timer = object : CountDownTimer(seconds * 1000.toLong(), 1000) {
            // Shows the remaining time as mm:ss
            override fun onTick(millisUntilFinished: Long) {
                // Uses `seconds` as the minute length, so with 60 the split is true mm:ss. For millisUntilFinished
                // = 59500, minutes = 0 and remainingSeconds = 59, shown as "00:59". Changing
                // `seconds` changes this math too.
                val minutes = millisUntilFinished / (seconds * 1000)
                val remainingSeconds = millisUntilFinished % (seconds * 1000) / 1000
                binding.editOtp.setSideText(
                    minutes.toString()
                        .padStart(2, '0') + ":" + remainingSeconds.toString().padStart(2, '0')
                )
            }

            // Resend is offered only once the countdown has run out.
            override fun onFinish() {
                binding.resend.visible()
            }

        }
        timer?.start()
    }

    /**
     * Paired with stopLoadingMode in both result callbacks of sendVerificationCode.
     */
    private fun startLoadingMode() {
        binding.btnCheckVerificationCode.startLoading()
        binding.btnLoginWithPassword.disableWithoutChangingAlpha()
    }

    private fun stopLoadingMode() {
        binding.btnCheckVerificationCode.stopLoading()
        binding.btnLoginWithPassword.enableWithoutChangingAlpha()
    }

    private fun setupMobileNumberHintText() {
        // The header text is formatted with the current mobile number.
        binding.editOtp.setHeader(getString(R.string.verify_mobile_number_hint, mobileNumber))
        binding.editOtp.setText("")
        binding.editOtp.requestFocus()
    }

    private fun setupVerificationCodeEditText() {
        binding.editOtp.setSideIcon(R.drawable.ic_timer)
        binding.editOtp.addChangeListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The submit button is enabled only while the text passes isValidVerificationCode, so
            // a partial code cannot be sent by tapping.
            override fun afterTextChanged(editable: Editable) {
                val value = editable.toString()
                binding.btnCheckVerificationCode.isEnabled = value.isValidVerificationCode()
            }
        })
    }

    /**
     * Goes back to number entry with the current number so it can be edited.
     */
    private fun setUpChangePhoneNumber() {
        binding.editMobile.setOnClickListener {
            (activity as? AuthActivity)?.goToStep(
                AuthActivity.AuthStep.ENTER_MOBILE_NUMBER,
                Bundle().apply {
                    putString("mobileNumber", mobileNumber)
                }
            )
        }
    }

    private fun setupCheckVerificationCode() {
        binding.btnCheckVerificationCode.setOnClickListener {
            checkVerificationCode(binding.editOtp.getText())
        }
    }

    /**
     * The number is passed only when known; otherwise the next step gets no arguments.
     */
    private fun setupLoginWithPasswordButton() {
        binding.btnLoginWithPassword.setOnClickListener {
            (activity as? AuthActivity)?.goToStep(
                AuthActivity.AuthStep.LOGIN_WITH_PASSWORD,
                if (mobileNumber != null) Bundle().apply {
                    putString("mobileNumber", mobileNumber)
                } else null
            )
        }
    }

    private fun setupResendVerificationCodeButton() {
        binding.resend.setOnClickListener {
            sendVerificationCode()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setBackAction {
            activity?.onBackPressed()
        }
    }

    /**
     * The SMS Retriever and receiver are set up once per fragment instance, not per view, so they
     * survive view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSmsListener()
        initBroadCast()

    }

    /**
     * Cancelled before the base class tears the view down, because onTick and onFinish use the
     * binding.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped only after onPause has already unregistered it.
        smsReceiver = null

    }

    override fun onPause() {
        super.onPause()
        // Matches the registerReceiver in onResume, so SMS broadcasts are handled only while the
        // fragment is resumed.
        activity?.unregisterReceiver(smsReceiver)
    }

    override fun onResume() {
        super.onResume()
        activity?.registerReceiver(smsReceiver, intentFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup depends on the mobileNumber argument; without it the screen has no listeners
        // and no countdown.
        if (arguments?.containsKey("mobileNumber") == true) {
            mobileNumber = requireArguments().getString("mobileNumber")
            setupToolbar()
            setupMobileNumberHintText()
            setupVerificationCodeEditText()
            setupLoginWithPasswordButton()
            startCountDownTimer()
            setupResendVerificationCodeButton()
            setupCheckVerificationCode()
            setUpChangePhoneNumber()
        }


    }

    /**
     * Back goes to number entry with the current number rather than plain back-stack popping; the
     * false result is read by the base class.
     */
    override fun shouldHandleBackPress(): Boolean {
        (activity as? AuthActivity)?.goToStep(
            AuthActivity.AuthStep.ENTER_MOBILE_NUMBER,
            if (mobileNumber != null) Bundle().apply { putString("mobileNumber", mobileNumber) } else null
        )
        return false
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAuthVerifyMobileNumberBinding {
        // attachToParent is false so the fragment framework adds the view to the container itself.
        return FragmentAuthVerifyMobileNumberBinding.inflate(inflater, container, false)
    }
}
