/*
 * Declares the closed set of credit-screen intents: value and button selection, history loading,
 * credit lookups, payment start, bank-info saving and showing credit.
 */
package ir.bratera.bratera.credit.presentation.intent

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.credit.data.entity.request.BankInfoBody
import ir.bratera.bratera.credit.presentation.ui.enum_.ButtonType

sealed class CreditIntents : UiIntent {
    /**
     * Value defaults to zero when omitted, while fromTextWatcher has no default and must always be
     * passed.
     */
    data class ChangeSelectedValue(val button: ButtonType,
                                   val value : Long = 0,
                                   val fromTextWatcher: Boolean) : CreditIntents()
    data class ChangeSelectedButton(val button: ButtonType) : CreditIntents()
    data class ChangeValue(val value: Long) : CreditIntents()
    object GetCreditHistory : CreditIntents()
    object GetLastTenCreditHistory : CreditIntents()
    data class GetCreditExplore(val userId: String) : CreditIntents()
    object GetCashCredit : CreditIntents()
    data class StartPayment(val value: Long) : CreditIntents()
    /**
     * Being a plain class, not a data class, two instances compare by identity rather than by
     * bankInfoBody.
     */
    class SaveBankInfo(val bankInfoBody: BankInfoBody) : CreditIntents()
    object ShowCredit : CreditIntents()
}
