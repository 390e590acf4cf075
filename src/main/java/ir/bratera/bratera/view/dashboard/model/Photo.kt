/*
 * Holds up to four size variants of an image as optional strings, keyed in JSON by upper-case size
 * names that Gson maps onto the private fields. Two photos are equal when all four strings match,
 * nulls included, and hashCode folds the same four fields in the same order, so DashboardItem
 * compares its background and image by value.
 */
package ir.bratera.bratera.view.dashboard.model

import com.google.gson.annotations.SerializedName

class Photo {

    @SerializedName("EXTRA_SMALL")
    private var extraSmall: String? = null

    @SerializedName("SMALL")
    private var small: String? = null


    @SerializedName("MEDIUM")
    private var medium: String? = null

    @SerializedName("LARGE")
    private var large: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Photo) return false

        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false

        return true
    }

    override fun hashCode(): Int {
        var result = extraSmall?.hashCode() ?: 0
        result = 31 * result + (small?.hashCode() ?: 0)
        result = 31 * result + (medium?.hashCode() ?: 0)
        result = 31 * result + (large?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Photo(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large)"
    }

}
