/*
 * Bundles credit records with result and total counts; each field is nullable but defaults to an
 * empty list or zero.
 */
package ir.bratera.bratera.credit.presentation.entity

data class PresentationCreditHistory(
    val credits: List<Credit>? = emptyList(),
    val resultCount: Int? = 0,
    val totalCount: Int? = 0,
) {
    /**
     * One credit entry; only description and type have defaults.
     */
    data class Credit(
        val amount: Int,
        val remainAmount: Int,
        val isBlocked: Boolean,
        val description: String? = "",
        val invoiceId: Int?,
        val time: String,
        val expiredAtString: String,
        val isExpired: Boolean,
        val isCash: Boolean,
        val type: String? = null
    )
}
