/*
 * Shows the user's current credit in a rounded bottom sheet and stores that total through
 * UserViewModel under "userCredit". The binding is created in onCreateView. onViewCreated then
 * wires the two buttons and starts collecting CreditViewModel.uiState, which drives the loading
 * indicator and the credit text. The buy button reports to a listener given through setListener,
 * or else to the host fragment or activity, and then closes the sheet.
 */
package ir.bratera.bratera.credit.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.common.extension.logD
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.credit.presentation.entity.PresentationUserCredit
import ir.bratera.bratera.credit.presentation.intent.CreditIntents
import ir.bratera.bratera.credit.presentation.state.CreditStates
import ir.bratera.bratera.credit.presentation.viewmodel.CreditViewModel
import ir.bratera.bratera.databinding.IncreaseCreditResultBinding
import ir.bratera.bratera.user.data.UserViewModel
import org.json.JSONException

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class IncreaseCreditResultBottomSheet : Hilt_IncreaseCreditResultBottomSheet() {
    companion object {
        fun newInstance() = IncreaseCreditResultBottomSheet()
    }

    private val creditViewModel: CreditViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    private lateinit var listener: SelectDialogListener

    private lateinit var increaseCreditResultBinding: IncreaseCreditResultBinding


    /**
     * Saves the total as a string before showing it, so the stored value matches the displayed
     * one. The loading indicator is hidden only after the text is set. Only JSONException is
     * caught; any other exception propagates.
     */
    private fun showData(data: PresentationUserCredit) {
        try {
            val total = data.total
            userViewModel.saveData("userCredit", total.toString())
            increaseCreditResultBinding.txtCreditValue.visible()
            increaseCreditResultBinding.txtCreditValue.text =
                PriceUtils.getCorrectPriceString(total)
            showLoading(false)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun showLoading(visibility: Boolean) {
        increaseCreditResultBinding.loading.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, and onCreate comes before that.
        setStyle(STYLE_NORMAL, ir.bratera.bratera.R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so any view access before this point throws. Every other use
        // comes from handlers set up in onViewCreated.
        increaseCreditResultBinding =
            IncreaseCreditResultBinding.inflate(inflater, container, false)
        return increaseCreditResultBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        increaseCreditResultBinding.btnClose.setOnClickListener {
            dismiss()
        }
        // When the sheet is recreated, for example after rotation, listener is unset. The callback
        // then goes to parentFragment, or to activity when there is no parent. If neither
        // implements the interface, the safe cast yields null and the sheet only dismisses.
        increaseCreditResultBinding.btnLetGoBuy.onClickCallBack = {
            val target = if (::listener.isInitialized) listener
            else (parentFragment ?: activity) as? SelectDialogListener
            target?.onGoBuySomething()
            dismiss()
        }

        callStateHandler()
    }

    private fun callStateHandler() {
        // Idle is answered with the ShowCredit intent, so a fresh view model begins loading once
        // the view exists. Pause is only logged, and states not listed leave the views unchanged.
        safeCollectLatestLifecycleFlow(creditViewModel.uiState) {
            when (it) {
                is CreditStates.Idle -> {
                    creditViewModel.sendIntent(CreditIntents.ShowCredit)
                }

                CreditStates.UserCreditLoading -> {
                    showLoading(true)
                }

                is CreditStates.UserCreditShowData -> {
                    showData(it.data)
                }

                is CreditStates.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                }

                else -> {}
            }
        }
    }

    /**
     * Must be called before the buy button is tapped. The listener is a lateinit plain field and
     * is not kept when the sheet is recreated, so when it is unset the host fragment or activity
     * is used if it implements SelectDialogListener.
     */
    fun setListener(listener: SelectDialogListener): IncreaseCreditResultBottomSheet {
        this.listener = listener
        // Returning the sheet allows chaining, as in newInstance().setListener(host).
        return this
    }

    /**
     * The buy button calls this just before the sheet dismisses itself.
     */
    interface SelectDialogListener {
        fun onGoBuySomething()
    }
}
