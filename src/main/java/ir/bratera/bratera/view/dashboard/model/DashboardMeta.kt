/*
 * Holds the meta block of a dashboard response as two optional strings that Gson reads from cursor
 * and last_rank. Two instances are equal when both strings match, nulls included, and hashCode
 * combines the same two fields with the 31 multiplier.
 */
package ir.bratera.bratera.view.dashboard.model

import com.google.gson.annotations.SerializedName

class DashboardMeta {
    @SerializedName("cursor")
    private var cursor: String? = null

    @SerializedName("last_rank")
    private var lastRank: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardMeta) return false

        if (cursor != other.cursor) return false
        if (lastRank != other.lastRank) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cursor?.hashCode() ?: 0
        result = 31 * result + (lastRank?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DashboardMeta(cursor=$cursor, lastRank=$lastRank)"
    }
}
