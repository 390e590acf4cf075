package ir.bratera.bratera.common.utils.other

object DateUtilsKt {
    fun now() = System.currentTimeMillis()
    /**
     * 24L forces Long math, so 30 days gives 2592000000, past Int range.
     */
    fun daysToMillis(days: Int): Long = days * 24L * 60 * 60 * 1000
}
