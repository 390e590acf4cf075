/*
 * Receives the Credit entry whose history row the user tapped.
 */
package ir.bratera.bratera.credit.presentation.ui.fragment.history.call

import ir.bratera.bratera.credit.presentation.entity.PresentationCreditHistory

interface CreditHistoryCallBack {
    fun onClick(creditItem: PresentationCreditHistory.Credit)
}
