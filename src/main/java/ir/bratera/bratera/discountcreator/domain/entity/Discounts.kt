/*
 * Holds a list of discounts and their total count. Each discount works out its status and
 * formatted dates from its raw time strings through Utils every time they are read, so the status
 * can change as time passes.
 */
package ir.bratera.bratera.discountcreator.domain.entity

import ir.bratera.bratera.misc.Utils

data class Discounts(
    val discounts: List<Discount>,
    val totalCount: Int,
) {
    data class Discount(
        val id: Int,
        val title: String,
        var isEnable: Boolean,
        val startTime: String,
        val endTime: String,
        val rules: List<Rule>,
        val results: List<Result>,
        val days: Int? = null
    ) {
        val status: Status
            get() {
                // Expiry is checked first, so an expired discount reports EXPIRED even while
                // isEnable is true. A null difference counts as zero, so it is not expired.
                if ((Utils.getDateDiffsFromNow(endTime, Utils.Unit.MILLISECONDS) ?: 0) < 0)
                    return Status.EXPIRED
                else if (isEnable)
                    return Status.ACTIVATED
                else
                    return Status.INACTIVATED
            }

        val endTimeFormatted: String
            get() = Utils.getJalaliDate(endTime)

        val startTimeFormatted: String
            get() = Utils.getJalaliDate(startTime)

        enum class Status(val value: Int) {
            ACTIVATED(0),
            INACTIVATED(1),
            EXPIRED(2)
        }
    }
}
