/*
 * Holds a minimum, a maximum and a referral_texts value, each an Int that defaults to zero.
 */
package ir.bratera.bratera.data.model.feature_flag

data class CreditMinimumMaximumAmountFlag(val minimum: Int = 0,
                                          val maximum: Int = 0,
                                          val referral_texts: Int=0)
