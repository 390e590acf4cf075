/*
 * Groups limits for batch updates: allowed ranges for price changes by percentage or by amount,
 * and a maximum preparation-day count.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class BatchUpdateSettingsFlags(
    val price: Price,
    val preparationDay: PreparationDay
) {
    data class PreparationDay(
        val max: Int
    )

    data class Price(
        val updateByPercentageMin: Int,
        val updateByPercentageMax: Int,
        val updateByAmountMin: Int,
        val updateByAmountMax: Int
    )

    companion object {
        /**
         * Fallback: percentage 0 to 99, amount 0 to Int.MAX_VALUE (the largest Int), preparation
         * days at most 30.
         */
        fun default() = BatchUpdateSettingsFlags(
            price = Price(
                updateByPercentageMin = 0,
                updateByPercentageMax = 99,
                updateByAmountMin = 0,
                updateByAmountMax = Int.MAX_VALUE
            ),
            preparationDay = PreparationDay(
                max = 30
            )
        )
    }
}
