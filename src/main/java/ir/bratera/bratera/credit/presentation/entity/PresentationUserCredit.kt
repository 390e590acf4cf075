/*
 * Holds a user's total, cash and non-cash credit amounts, each nullable.
 */
package ir.bratera.bratera.credit.presentation.entity

data class PresentationUserCredit(
    val total: Int?,
    val nonCash: Int?,
    val cash: Int?
)
