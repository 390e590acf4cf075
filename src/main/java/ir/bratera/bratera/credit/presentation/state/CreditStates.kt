/*
 * Sealed set of UI states for a credit screen, grouped into user credit, credit history, explore
 * items, payment amount and selected button, and bank-card info. Most groups have loading, error
 * or empty, and data variants; the objects carry no payload, while the data classes carry
 * messages, values or loaded entities.
 */
package ir.bratera.bratera.credit.presentation.state

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.bratera.credit.presentation.entity.PresentationUserCredit
import ir.bratera.bratera.credit.presentation.ui.enum_.ButtonType
import ir.bratera.bratera.explore.model.explore.ExploreItem

/**
 * Being sealed, a when over a CreditStates value can cover every variant without an else branch.
 */
sealed class CreditStates : UiState {

    object Pause : CreditStates()

    object Idle : CreditStates()

    /**
     * The message defaults to null, so an error state can be emitted without text.
     */
    data class UserCreditError(val errorMessage: String? = null) : CreditStates()

    data class CreditHistoryError(val errorMessage: String? = null) : CreditStates()

    data class CreditHistoryEmpty(val emptyMessage: String? = null) : CreditStates()

    object CreditHistoryLoading : CreditStates()

    /**
     * Unlike UserCreditShowData, the payload here may be null.
     */
    data class CreditHistoryShowData(val data: PresentationCreditHistory?) : CreditStates()

    object CreditExploreLoading : CreditStates()

    data class CreditExploreError(val errorMessage: String? = null) : CreditStates()

    data class CreditExploreEmpty(val emptyMessage: String? = null) : CreditStates()

    /**
     * Equality compares the list's elements, so two states with equal contents are equal.
     */
    data class CreditExploreShowData(
        val data: ArrayList<ExploreItem>
    ) : CreditStates()

    object UserCreditLoading : CreditStates()

    data class UserCreditShowData(val data: PresentationUserCredit) : CreditStates()

    data class StartPayment(val value: Long) : CreditStates()

    data class UpdateValue(val value: Long) : CreditStates()

    data class UpdateSelectedButton(val button: ButtonType) : CreditStates()

    data class UserBankInfoSuccess(
        val value: Boolean,
        val cardNumber: String,
        val cardOwner: String,
    ) : CreditStates()

    /**
     * The error keeps the card number and owner, as the success state does.
     */
    data class UserBankInfoError(
        val message: String?,
        val cardNumber: String,
        val cardOwner: String,
    ) : CreditStates()

    object UserBankInfoLoading : CreditStates()
}
