/*
 * Holds a page of credit history entries in domain form. Each entry records the amount, remaining
 * balance, and blocked, expiry and cash flags.
 */
package ir.bratera.bratera.credit.domain.entity

/**
 * The list may be null or empty, since it defaults to an empty list.
 */
data class DomainCreditHistory(val credits: List<Credit>? = listOf()) {
    data class Credit(
        val amount: Int,
        val remainAmount: Int,
        val isBlocked: Boolean,
        val description: String? = "",
        val invoiceId: Int?,
        val time: String,
        val expiredAtString: String? = null,
        val isExpired: Boolean,
        val isCash: Boolean,
        val type:String? = null
    )
}
