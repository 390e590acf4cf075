package ir.bratera.bratera.common.utils.other

object DateUtilsKt {
    enum class TimeType { second, minute, hour, day }

    /** Whole units (rounded) from the server time [time] to now; null for a null time. */
    fun getDiffrenceTimeFromNow(time: String?, type: TimeType): Int? {
        if (time == null) return null
        val seconds = (now() - DateUtils.getTimeInMillis(time)) / 1000.0
        return Math.round(when (type) {
            TimeType.second -> seconds
            TimeType.minute -> seconds / 60
            TimeType.hour -> seconds / 3600
            TimeType.day -> seconds / 86400
        }).toInt()
    }

    fun now() = System.currentTimeMillis()
    /**
     * 24L forces Long math, so 30 days gives 2592000000, past Int range.
     */
    fun daysToMillis(days: Int): Long = days * 24L * 60 * 60 * 1000
}
