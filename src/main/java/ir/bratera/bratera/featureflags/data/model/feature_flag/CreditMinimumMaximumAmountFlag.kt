/*
 * Holds a minimum, a maximum and referral_texts as plain integers, with default() returning one
 * fixed instance.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class CreditMinimumMaximumAmountFlag(
    val minimum: Int,
    val maximum: Int,
    val referral_texts: Int
) {
    companion object {
        fun default() = CreditMinimumMaximumAmountFlag(
            minimum = 200000,
            maximum = 10000009,
            referral_texts = 500009
        )
    }
}
