/*
 * Holds a vendor's balance as a whole-number Long amount.
 */
package ir.bratera.bratera.vendormenu.domain.entity

data class VendorBalanceDomainModel(val balanceAmount: Long)
