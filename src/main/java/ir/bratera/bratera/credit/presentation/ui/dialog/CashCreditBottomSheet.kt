/*
 * Shows a credit bottom sheet in one of two layouts, picked by the type argument that onCreate
 * reads. The NotCashable layout only shows the minimum and current cashable amounts. The Cashable
 * layout shows one of three containers at a time: card entry, cash credit summary, or deposit
 * done. Submitting card entry validates the fields and sends a SaveBankInfo intent; the collected
 * uiState saves the card and moves to the summary. The summary's deposit button observes
 * getCashCreditRequest and shows the done view when the response data is true. Both bindings live
 * in companion fields that onCreateView sets and onDestroyView nulls, so view code reaches them
 * only through those nullable fields.
 */
package ir.bratera.bratera.credit.presentation.ui.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.common.utils.other.StringUtils
import ir.bratera.bratera.common.utils.other.widget.ToastUtils
import ir.bratera.bratera.credit.data.entity.request.BankInfoBody
import ir.bratera.bratera.credit.presentation.intent.CreditIntents
import ir.bratera.bratera.credit.presentation.state.CreditStates
import ir.bratera.bratera.credit.presentation.viewmodel.CreditViewModel
import ir.bratera.bratera.databinding.BottomSheetCashableCreditBinding
import ir.bratera.bratera.databinding.BottomSheetNoCashableCreditBinding
import ir.bratera.bratera.databinding.SaveCardInfoBinding
import ir.bratera.bratera.user.data.UserViewModel

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CashCreditBottomSheet : Hilt_CashCreditBottomSheet() {

    private val creditViewModel: CreditViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Set from the arguments in onCreate and read by onCreateView, so the sheet must be built
     * through Instance so that typeKey is present.
     */
    private lateinit var type: CashingType
    /**
     * Starts from the arguments, then validateBankData overwrites it with typed input, even when
     * validation fails; initCashCreditView displays it.
     */
    private var cardNumber: String? = null
    private var ownerName: String? = null
    private var cardValidated = false
    /**
     * Falls back to 0 when the arguments lack cashableCreditKey.
     */
    private var cashableCredit = 0

    companion object {
        /**
         * Being companion fields, these are shared by every instance, and onDestroyView of any
         * instance nulls both.
         */
        var noCashableBinding: BottomSheetNoCashableCreditBinding? = null
        var cashableBinding: BottomSheetCashableCreditBinding? = null
        private const val typeKey = "tp"
        private const val cashableCreditKey = "cc"
        private const val cardNumberKey = "cn"
        private const val ownerNameKey = "co"

        /**
         * Card number and owner are absent here and read as null, so a Cashable sheet opens on the
         * card entry view.
         */
        fun Instance(type: CashingType, cashableCredit: Int): CashCreditBottomSheet {
            val args = bundleOf(
                typeKey to type,
                cashableCreditKey to cashableCredit,
            )
            return CashCreditBottomSheet().also { being -> being.arguments = args }
        }

        /**
         * When both card number and owner are non-empty, a Cashable sheet opens straight on the
         * summary.
         */
        fun Instance(
            type: CashingType,
            cashableCredit: Int,
            cardNumber: String?,
            ownerName: String?
        ): CashCreditBottomSheet {
            val args = bundleOf(
                typeKey to type,
                cashableCreditKey to cashableCredit,
                cardNumberKey to cardNumber,
                ownerNameKey to ownerName
            )
            return CashCreditBottomSheet().also { being -> being.arguments = args }
        }
    }

    enum class CashingType {
        Cashable, NotCashable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)

        requireArguments().let {
            // Casts the enum stored in the bundle; a missing typeKey fails this non-null cast.
            type = it[typeKey] as CashingType
            cashableCredit = it.getInt(cashableCreditKey, 0)
            cardNumber = it.getString(cardNumberKey, null)
            ownerName = it.getString(ownerNameKey, null)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Each branch stores its binding in its companion field and returns its root; the other
        // field is left untouched.
        return when (type) {
            CashingType.NotCashable -> {
                noCashableBinding = BottomSheetNoCashableCreditBinding.inflate(inflater, container, false)
                    .apply {
                        initMinimumCashText(this)
                        initYourCashableCreditText(this)
                        noCashableBottomSheetBtn.onClickCallBack = { dismiss() }
                    }
                noCashableBinding!!.root
            }

            CashingType.Cashable -> {
                // The shared binding must be set before the views read it
                cashableBinding = BottomSheetCashableCreditBinding.inflate(inflater, container, false)
                initCashableView(cashableBinding!!)
                cashableBinding!!.root
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts once the view exists, so the state handlers find the binding already
        // set.
        callStateHandler()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        noCashableBinding = null
        cashableBinding = null
    }

    private fun callStateHandler() {
        // Only the three bank-info states are handled; every other state is ignored.
        safeCollectLatestLifecycleFlow(creditViewModel.uiState) {
            when (it) {
                is CreditStates.UserBankInfoSuccess -> {
                    // Persists the card from the state, but the summary then shows the cardNumber
                    // and ownerName fields that validateBankData filled.
                    saveCardInfo(it.cardNumber, it.cardOwner)
                    showSubmitCashCreditRequest()
                    showLoading(false)
                }
                is CreditStates.UserBankInfoError -> {
                    showLoading(false)
                    showError()
                }
                is CreditStates.UserBankInfoLoading -> {
                    showLoading(true)
                }
                else -> {}
            }
        }
    }

    private fun initCashableView(cashableBinding: BottomSheetCashableCreditBinding) {
        with(cashableBinding) {
            initCardNumberEditText(saveCardInfoView)
            // If either value is missing the user must enter a card; only when both are present
            // does the summary show.
            if (!StringUtils.isNotNullOrEmpty(cardNumber) || !StringUtils.isNotNullOrEmpty(ownerName)) {
                showEnterCardDataView()
            } else {
                showSubmitCashCreditRequest()
            }
        }
    }

    /**
     * Runs on every switch to the summary, refreshing the texts and reassigning both button
     * callbacks.
     */
    private fun initCashCreditView() {
        cashableBinding?.cashCreditView?.txtName?.text = ownerName
        cashableBinding?.cashCreditView?.txtCardNumber?.text = cardNumber
        cashableBinding?.cashCreditView?.txtPrice?.text = PriceUtils.getCorrectPriceString(cashableCredit)
        // Goes back to card entry; the fields keep their values until the next submit.
        cashableBinding?.cashCreditView?.btnChangeCardNumber?.onClickCallBack = {
            showEnterCardDataView()
        }
        cashableBinding?.cashCreditView?.btnAskToDeposit?.onClickCallBack = { submitCashCreditRequest() }
    }

    private fun initCardNumberEditText(saveCardInfoView: SaveCardInfoBinding) {}

    private fun initMinimumCashText(noCashableCredit: BottomSheetNoCashableCreditBinding) {
        // A fixed minimum amount, formatted with the Toman currency.
        val minimumCashableCredit =
            PriceUtils.getCurrencyPriceString(50000L, PriceUtils.Currency.Toman)
        val creditText =
            requireContext().resources.getString(
                R.string.minimum_cashable_credit,
                minimumCashableCredit
            )
        val spannableStringBuilder = SpannableStringBuilder(creditText)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Bolds only the formatted amount inside the localized sentence: if the amount starts at
        // index 11 and is 12 characters long, the span covers 11 up to 23.
        spannableStringBuilder.setSpan(
            boldSpan,
            creditText.indexOf(minimumCashableCredit),
            creditText.indexOf(minimumCashableCredit) + minimumCashableCredit.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        noCashableCredit.fragmentNoCashableCreditMinimumTextview.text = spannableStringBuilder
    }

    private fun initYourCashableCreditText(noCashableCredit: BottomSheetNoCashableCreditBinding) {
        // Unlike the minimum text, this uses PriceUtils.DEFAULT_CURRENCY.
        noCashableCredit.fragmentNoCashableCreditYourCashableCreditTextview.text =
            getString(
                R.string.your_cashable_credit,
                PriceUtils.getCurrencyPriceString(cashableCredit.toLong(), PriceUtils.DEFAULT_CURRENCY)
            )
    }

    private fun saveCardInfo(cardNumber: String, cardOwner: String) {
        // Both values are passed to userViewModel.saveData under fixed keys.
        userViewModel.saveData("userCreditCardNumber", cardNumber)
        userViewModel.saveData("userCreditCardOwner", cardOwner)

    }

    private fun showEnterCardDataView() {
        // The callback is reassigned on each entry to this view.
        cashableBinding?.saveCardInfoView?.btnSubmitCardInfo?.onClickCallBack = {
            if (validateBankData(cashableBinding?.saveCardInfoView)) {
                val userId = userViewModel.userId!!.toInt()
                val bankInfo = BankInfoBody(userId, cardNumber!!, ownerName!!)
                creditViewModel.sendIntent(CreditIntents.SaveBankInfo(bankInfo))
            } else {
                ToastUtils.toastAtTop(context!!, " شماره کارت صحیح نیست")
            }

        }

        // Exactly one container is made visible here; the other two are hidden.
        cashableBinding?.cardInfoContainer?.visible()
        cashableBinding?.cashCreditContainer?.gone()
        cashableBinding?.depositContainer?.gone()
    }

    private fun showError() {
        Toast.makeText(context, "خطا در ثبت اطلاعات", Toast.LENGTH_SHORT).show()
    }

    private fun showSubmitCashCreditRequest() {
        cashableBinding?.cardInfoContainer?.gone()
        cashableBinding?.depositContainer?.gone()
        cashableBinding?.cashCreditContainer?.visible()
        // Closing uses dismissAllowingStateLoss, unlike the other buttons, which use dismiss.
        cashableBinding?.cashCreditView?.imgClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        initCashCreditView()
    }

    private fun showSubmitRequestSuccessfulMessage() {
        cashableBinding?.cashCreditContainer?.gone()
        cashableBinding?.cardInfoContainer?.gone()
        cashableBinding?.depositContainer?.visible()
        // Shows the same cashableCredit amount as the summary, inside the yourDepositPrice text.
        cashableBinding?.doneDepositView?.txtPrice?.text =
            getString(R.string.yourDepositPrice, PriceUtils.getCorrectPriceString(cashableCredit))
        cashableBinding?.doneDepositView?.btnDone?.onClickCallBack = {
            dismiss()
        }
    }

    private fun submitCashCreditRequest() {
        // The progress stays on until a Success or Failure response turns it off.
        cashableBinding?.cashCreditView?.btnAskToDeposit?.setShowProgressVisibility(true)

        // Each tap starts a new observation with this fragment as owner. A Success with data true
        // shows the done view, other Success data shows a retry toast, and Failure shows the
        // exception message.
        creditViewModel.getCashCreditRequest().asLiveData().observe(this) {
            when (it) {
                is ApiResponse.Success -> {
                    cashableBinding?.cashCreditView?.btnAskToDeposit?.setShowProgressVisibility(false)
                    if (it.data == true) {
                        showSubmitRequestSuccessfulMessage()
                    } else {
                        ToastUtils.toasta(context!!, R.string.errorTryAgain, 0)
                    }
                }
                is ApiResponse.Failure -> {
                    cashableBinding?.cashCreditView?.btnAskToDeposit?.setShowProgressVisibility(false)
                    Toast.makeText(context!!, it.exception.message ?: "", Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {
                }
            }
        }

    }

    /**
     * Example: a 16-character card number and owner "A" give true; 15 characters give false. Only
     * the length is checked, with no trimming or digit test.
     */
    private fun validateBankData(saveCardInfoView: SaveCardInfoBinding?): Boolean {
        ownerName = saveCardInfoView?.edtOwnerName?.getEdittextInput()
        cardNumber = saveCardInfoView?.edtCardNumber?.getEdittextInput()

        // With a null binding the length is null, which is not 16, so the card fails validation.
        cardValidated = saveCardInfoView?.edtCardNumber?.getEdittextInput()?.length == 16
        val ownerNameValidation: Boolean = ownerName.isNullOrEmpty().not()

        return cardValidated && ownerNameValidation
    }

    /**
     * Drives only the card entry submit button; with the NotCashable layout, cashableBinding is
     * null and nothing happens.
     */
    fun showLoading(visibility: Boolean) {
        cashableBinding?.saveCardInfoView?.btnSubmitCardInfo?.setShowProgressVisibility(visibility)
    }


}
