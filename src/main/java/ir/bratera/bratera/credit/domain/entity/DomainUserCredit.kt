/*
 * Holds a user's credit balance split into total, non-cash and cash amounts, each null by default.
 */
package ir.bratera.bratera.credit.domain.entity

data class DomainUserCredit(
    val total: Int? = null,
    val nonCash: Int? = null,
    val cash: Int? = null
)
