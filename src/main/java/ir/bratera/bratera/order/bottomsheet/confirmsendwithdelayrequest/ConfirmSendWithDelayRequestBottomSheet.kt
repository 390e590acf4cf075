package ir.bratera.bratera.order.bottomsheet.confirmsendwithdelayrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.BottomSheetConfirmSendWithDelayRequestBinding
import ir.bratera.bratera.misc.Utils

/**
 * Shows a confirmation for a delayed send. The date is shown in the Jalali calendar. setCallBack
 * must be called before any button is tapped, because callback is lateinit and a click would
 * otherwise throw.
 *
 * newSendDate has a default so that the system can recreate the sheet (after a rotation or a restore);
 * a recreated sheet has lost its date and its caller's callback, so it closes itself.
 */
class ConfirmSendWithDelayRequestBottomSheet(private val newSendDate: String = "") : BottomSheetDialogFragment() {

  private lateinit var  binding : BottomSheetConfirmSendWithDelayRequestBinding

  interface CallBack {
    fun confirmSendWithDelayRequest()
    fun cancel()
  }
  private lateinit var callback: CallBack

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style is set in onCreate so it is in place before the dialog is built.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BottomSheetConfirmSendWithDelayRequestBinding.inflate(
      layoutInflater,
      container,
      false
    )
    initView()
    initClicks()
    return binding.root
  }

  private fun initClicks() {
    binding.confirmSendWithDelayButton.setOnClickListener {
      callback.confirmSendWithDelayRequest()
    }
    binding.cancelButton.setOnClickListener {
      callback.cancel()
    }
    // Close and cancel both report cancel(); this class never dismisses itself, so the callback
    // decides what happens.
    binding.closeBottomSheet.setOnClickListener {
      callback.cancel()
    }
  }

  private fun initView() {
    // The string resource takes the Jalali date as its format argument.
    binding.confirmSendWithDelayDescription.text = getString(R.string.confirm_send_with_delay_description, getJalaliSendDate())
  }

  private fun getJalaliSendDate(): String {
    return Utils.getJalaliDate(newSendDate)
  }

  fun setCallBack(callback: CallBack) {
    this.callback = callback
  }
}
