/*
 * Asks for the five-digit code sent to the current number and runs a five-minute countdown before
 * the user can ask for a new code. onViewCreated reads the number from the arguments, starts the
 * countdown, wires the resend button and shows the hint text. submitClick sends the code to the
 * container only when the code has 5 characters and a number was received. backPress and resetPage
 * share the verificationSmsTimer and seconds fields with startTimer, which lets them stop or
 * restart the countdown.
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
import ir.bratera.bratera.databinding.FragmentVerifyChangeNumberBinding

import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint(RefactorBaseFragment::class)
public class VerifyCurrentMobileFragment : Hilt_VerifyCurrentMobileFragment<FragmentVerifyChangeNumberBinding>(), IChangeUserMobile {
    override var containerInterface: ChangeUserMobileInterface? = null

    override val submitButtonText: Int
        get() = R.string.confirm_product_info

    override val cancelButtonText: Int
        get() = R.string.back_button_text
    override val cancelButtonVisibility: Int
        get() = View.VISIBLE

    private var verificationSmsTimer: Timer? = null
    /**
     * Countdown length in seconds (300). Each tick shows it as minutes and seconds, so 300
     * displays as 5 and 0, and 61 as 1 and 1.
     */
    private var seconds: Int = 60 * 5
    private var phoneNumber: String = ""


    override fun doNextAction() {
        containerInterface?.goToEnterNewMobileFragment()
    }

    override fun handleException(exception: Exception) {
        handleApiException(exception)
    }

    override fun resetPage() {
        // Uses backPress to cancel the running timer, clear the code and reset seconds, so the new
        // countdown starts from the full 300 after a one-second delay.
        backPress()
        startTimer(1000)
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentVerifyChangeNumberBinding = FragmentVerifyChangeNumberBinding.inflate(inflater, container, false)

    override fun submitClick() {
        // The check counts characters, not digits. A blank phone number blocks the request even
        // when the code length is right.
        if (binding.editOtp.text.toString().length == 5 && phoneNumber.isNotBlank()) {
            containerInterface?.verifyOtpForCurrentMobile(binding.editOtp.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty string when the argument is missing, and that keeps submitClick
        // from sending anything.
        phoneNumber = arguments?.getString("phone_number_key") ?: ""

        startTimer(1000)
        setupResendVerificationCodeButton()
        setupMobileNumberHintText()

        binding.editOtp.requestFocus()
    }

    private fun setupMobileNumberHintText() {
        binding.verifyMobileNumberHintTextview.text = getString(R.string.verify_mobile_number_hint, phoneNumber)
    }

    private fun setupResendVerificationCodeButton() {
        binding.tvResendVerificationCodeButton.setOnClickListener {
            containerInterface?.resendOtpForCurrentMobile()
        }
    }

    // Counts down once per second; when it reaches zero the resend button is enabled again.
    private fun startTimer(delay: Long) {
        // The resend button stays disabled and grey until the countdown reaches zero.
        binding.tvResendVerificationCodeButton.isEnabled = false
        binding.tvResendVerificationCodeButton.setTextColor(resources.getColor(R.color.gray700))
        val timer = Timer()
        verificationSmsTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                activity?.let { activity ->
                    activity.runOnUiThread {
                        // Ticks from a timer that has been cancelled or replaced can still be
                        // queued on the UI thread. This identity check makes them return before
                        // they can change seconds or the button.
                        if (verificationSmsTimer !== timer) return@runOnUiThread
                        // After 300 ticks, seconds reaches 0 and the next tick takes this branch.
                        // It stops the timer, turns the button back on and restores the full count
                        // for the next start.
                        if (seconds < 1) {
                            timer.cancel()
                            // The view is touched only while the fragment is added, because the
                            // timer thread can outlive the fragment's attachment.
                            if (isAdded) {
                                binding.tvResendVerificationCodeButton.text = getString(R.string.resend_verification_code)

                                binding.tvResendVerificationCodeButton.isEnabled = true
                                binding.tvResendVerificationCodeButton.setTextColor(resources.getColor(R.color.linkAndInfoBlue))
                            }
                            seconds = 60 * 5
                        } else {
                            if (isAdded) {
                                binding.tvResendVerificationCodeButton.text = getString(R.string.resend_verification_code_change_number_until_x, (seconds / 60), (seconds % 60))
                            }
                            seconds -= 1
                        }
                    }
                }
            }
        }, delay, 1000)
    }

    override fun backPress() {
        verificationSmsTimer?.cancel()
        verificationSmsTimer = null
        binding.editOtp.setText("")
        seconds = 60 * 5
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the background timer thread so it does not keep ticking after the fragment is
        // destroyed.
        verificationSmsTimer?.cancel()
    }
}
