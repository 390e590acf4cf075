/*
 * Takes the one-time code for the number passed under "phone_number_key", with a 300-second
 * countdown that keeps the resend button disabled. The countdown runs on a java.util.Timer thread,
 * and each tick is posted to the UI thread. The field verificationSmsTimer marks the current
 * timer, so ticks from a replaced timer are dropped. Submit sends the number and a 5-character
 * code to the container. doNextAction sends the number on to the success message step.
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
import ir.bratera.bratera.databinding.FragmentVerifyChangeNumberBinding
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint(RefactorBaseFragment::class)
class VerifyNewPhoneNumberFragment : Hilt_VerifyNewPhoneNumberFragment<FragmentVerifyChangeNumberBinding>(),
    IChangePhoneNumber {
    override var containerInterface: ChangeNumberContainerInterface? = null

    /**
     * Identifies the current timer. Ticks check against it, and backPress sets it to null.
     */
    private var verificationSmsTimer: Timer? = null
    /**
     * Written on both the timer thread and the UI thread, so it is marked volatile to keep each
     * thread's reads current.
     */
    @Volatile
    private var seconds = 300
    private var phoneNumber: String = ""

    private fun setupMobileNumberHintText() {
        binding.verifyMobileNumberHintTextview.text =
            getString(R.string.verify_mobile_number_hint, phoneNumber)
    }


    // Counts down once per second and re-enables the resend button when it reaches zero
    private fun startTimer(delay: Long) {
        binding.tvResendVerificationCodeButton.isEnabled = false
        binding.tvResendVerificationCodeButton.setTextColor(resources.getColor(R.color.gray700))
        val timer = Timer()
        verificationSmsTimer = timer
        // Runs first after delay milliseconds, then every 1000 ms, until cancelled.
        verificationSmsTimer!!.schedule(object : TimerTask() {
            override fun run() {
                activity?.apply {
                    // The timer checks this on its own thread. At zero, the timer cancels itself
                    // and resets seconds to 300 so that the next startTimer counts from the start.
                    if (seconds < 1) {
                        timer.cancel()
                        this.runOnUiThread {
                            // The task can run after the fragment is detached, so the views are
                            // touched only while it is still added.
                            if (isAdded) {
                                binding.tvResendVerificationCodeButton.text =
                                    getString(R.string.resend_verification_code)
                                binding.tvResendVerificationCodeButton.isEnabled = true
                                binding.tvResendVerificationCodeButton.setTextColor(
                                    resources.getColor(
                                        R.color.linkAndInfoBlue
                                    )
                                )
                            }
                        }
                        seconds = 300
                    } else {
                        this.runOnUiThread {
                            // Drops a tick posted by a timer that resetPage or backPress has since
                            // replaced or cleared, so it neither changes the text nor decrements
                            // the new countdown.
                            if (verificationSmsTimer !== timer) return@runOnUiThread
                            if (isAdded) {
                                // Minutes and seconds come from the remaining count: 125 gives 2
                                // and 5, and the first tick at 300 gives 5 and 0.
                                binding.tvResendVerificationCodeButton.text =
                                    getString(
                                        R.string.resend_verification_code_change_number_until_x,
                                        seconds / 60,
                                        seconds % 60
                                    )
                            }
                            // Decrements after the text is shown, on the UI thread, so the check
                            // on the timer thread sees the new value one tick later.
                            seconds--
                        }


                    }
                }

            }
        }, delay, 1000)

    }

    override fun resetPage() {
        // Cancels the old timer and resets the count through backPress before starting a fresh
        // countdown after one second.
        backPress()
        startTimer(1000)
    }

    override fun backPress() {
        verificationSmsTimer?.cancel()
        verificationSmsTimer = null
        binding.editOtp.setText("")
        seconds = 300
    }

    override fun doNextAction() {
        val bundle = Bundle()
        bundle.putString("phone_number_key", phoneNumber)
        containerInterface?.goToSuccessMessageFragment(bundle)

    }

    override fun handleException(exception: Exception) {
        handleApiException(exception)
    }

    /**
     * Stops the timer thread so it no longer posts ticks after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        verificationSmsTimer?.cancel()
    }

    override fun submitClick() {
        // A code of any other length, or a missing number, does nothing and shows no message.
        if (binding.editOtp.text.toString().length == 5 && phoneNumber.isNotBlank()) {
            containerInterface?.confirmChangeNumber(
                phoneNumber,
                binding.editOtp.text.toString()
            )
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVerifyChangeNumberBinding {
        return FragmentVerifyChangeNumberBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the number is empty, and submitClick then never sends a request.
        phoneNumber = arguments?.getString("phone_number_key") ?: ""
        startTimer(1000)
        setupResendVerificationCodeButton()
        setupMobileNumberHintText()
        binding.editOtp.requestFocus()
    }

    private fun setupResendVerificationCodeButton() {
        // The click does not touch the timer. The countdown restarts only when resetPage is
        // called.
        binding.tvResendVerificationCodeButton.setOnClickListener {
            containerInterface?.resendChangeNumber(phoneNumber)

        }
    }

    override val cancelButtonVisibility: Int
        get() = View.VISIBLE
    override val cancelButtonText: Int
        get() = R.string.back_button_text

    override val submitButtonText: Int
        get() = R.string.confirm_product_info


}
