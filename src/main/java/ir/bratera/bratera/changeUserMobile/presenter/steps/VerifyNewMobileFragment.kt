/*
 * Shows the OTP entry step for a new mobile number. It reads the number from the fragment
 * arguments, runs a resend cooldown and hands submit, resend and success navigation to the
 * container interface. The countdown runs on a java.util.Timer thread, which lowers the shared
 * volatile seconds field and posts label updates to the UI thread; at zero the resend button is
 * enabled again. backPress stops the timer and resets the state, and resetPage calls it before
 * starting a new timer so the old one has stopped first.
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
class VerifyNewMobileFragment : Hilt_VerifyNewMobileFragment<FragmentVerifyChangeNumberBinding>(),
    IChangeUserMobile {

    override var containerInterface: ChangeUserMobileInterface? = null

    /**
     * A new Timer is made on every startTimer; it is cancelled by backPress, by onDestroy and when
     * the count reaches zero.
     */
    private var verificationSmsTimer: Timer? = null
    /**
     * Remaining cooldown in seconds, written by the timer thread and by backPress on the main
     * thread, so both threads must see the latest value; 300 is five minutes.
     */
    @Volatile
    private var seconds = 300

    private var phoneNumber: String = ""

    private fun setupMobileNumberHintText() {
        binding.verifyMobileNumberHintTextview.text =
            getString(R.string.verify_mobile_number_hint, phoneNumber)
    }

    /**
     * delay is the wait before the first tick, then a tick runs every 1000 ms; the button stays
     * disabled and grey until the count reaches zero.
     */
    private fun startTimer(delay: Long) {
        binding.tvResendVerificationCodeButton.isEnabled = false
        binding.tvResendVerificationCodeButton.setTextColor(resources.getColor(R.color.gray700))

        verificationSmsTimer = Timer()

        verificationSmsTimer?.schedule(object : TimerTask() {
            override fun run() {
                // While the fragment has no activity, the tick does nothing and the count does not
                // move, but the timer keeps running.
                activity?.let {
                    // At zero the timer stops, the button is enabled again and the count goes back
                    // to 300, so the next startTimer begins from the full cooldown.
                    if (seconds < 1) {
                        verificationSmsTimer?.cancel()
                        it.runOnUiThread {
                            // The posted block can run after the fragment is removed, so it
                            // touches views only while the fragment is still added.
                            if (isAdded) {
                                binding.tvResendVerificationCodeButton.text =
                                    getString(R.string.resend_verification_code)
                                binding.tvResendVerificationCodeButton.isEnabled = true
                                binding.tvResendVerificationCodeButton.setTextColor(resources.getColor(R.color.linkAndInfoBlue))
                            }
                        }
                        seconds = 300
                    } else {
                        val current = seconds
                        // The count moves on the timer thread; the posted block only shows the
                        // value read for this tick.
                        seconds = current - 1
                        it.runOnUiThread {
                            if (isAdded) {
                                // The label is shown as minutes and seconds, for example current
                                // 125 gives 2 and 5.
                                binding.tvResendVerificationCodeButton.text = getString(
                                    R.string.resend_verification_code_change_number_until_x,
                                    current / 60,
                                    current % 60
                                )
                            }
                        }
                    }
                }
            }
        }, delay, 1000L)
    }
    /**
     * Also used by resetPage; the button stays disabled until a new countdown reaches zero.
     */
    override fun backPress() {
        verificationSmsTimer?.cancel()
        binding.editOtp.setText("")
        seconds = 300
    }

    override fun doNextAction() {
        val bundle = Bundle()
        // Same key that onViewCreated reads, so the success step gets the number under that key.
        bundle.putString("phone_number_key", phoneNumber)
        containerInterface?.goToSuccessNewMobileFragment(bundle)
    }


    override val submitButtonText: Int
    get() = R.string.confirm_product_info

    override fun onDestroy() {
        super.onDestroy()
        verificationSmsTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives an empty string, which submitClick then rejects.
        phoneNumber = arguments?.getString("phone_number_key") ?: ""
        // The first tick comes after one second and shows 300 as 5 and 0.
        startTimer(1000)
        setupResendVerificationCodeButton()
        setupMobileNumberHintText()
        binding.editOtp.requestFocus()
    }

    override val cancelButtonText: Int
    get() = R.string.back_button_text

    override fun handleException(exception: Exception) {
        handleApiException(exception)
    }


    override fun resetPage() {
        backPress()
        startTimer(1000)
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVerifyChangeNumberBinding {
        return FragmentVerifyChangeNumberBinding.inflate(inflater, container, false)
    }

    override fun submitClick() {
        // The OTP goes to the container only when it has exactly five characters and a number is
        // known; otherwise the click does nothing.
        if (binding.editOtp.text.toString().length == 5 && phoneNumber.isNotBlank()) {
            containerInterface?.verifyOtpForNewMobile(phoneNumber, binding.editOtp.text.toString())
        }
    }

    override val cancelButtonVisibility: Int
    get() = View.VISIBLE

    private fun setupResendVerificationCodeButton() {
        binding.tvResendVerificationCodeButton.setOnClickListener {
            // Only forwards the number; this listener does not restart the countdown.
            containerInterface?.resendOtpForNewMobile(phoneNumber)
        }
    }
}
