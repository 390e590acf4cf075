/*
 * One vendor statistics chart point holding a day, a count and a month, compared and hashed by all
 * three.
 */
package ir.bratera.bratera.dashboard.components.chart.domain.entity

class VendorStatsChartItem(val day: Int?, val count: Int?, val month: String?) {
    // Items without a month never compare equal.
    override fun equals(other: Any?): Boolean =
        if (other is VendorStatsChartItem) other.day == this.day &&
            other.count == this.count &&
            other.month != null && other.month == this.month else false

    override fun hashCode(): Int {
        var result = 0
        if (day != null && count != null) {
            // Day 3, count 4 and month "Jan" give 36; a null month multiplies by 1.
            result = day * count * (month?.length?: 1)
        }
        return result
    }
}
