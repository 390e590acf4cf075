/*
 * Gson data model for a JSON array of people. Persons extends ArrayList of PersonsItem, so a
 * top-level JSON array deserializes straight into it. Each item nests an Avatar and a Vendor, and
 * the Vendor nests a Status. Every property is nullable, so absent or null JSON values stay null
 * instead of failing the parse.
 */
package ir.bratera.bratera.followerlist.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class Persons : ArrayList<Persons.PersonsItem>() {

    /**
     * isFollowedByCurrentUser is the only var, so it can be changed after parsing while every
     * other field stays fixed. referralJourneyEnum is typed Any?, so Gson fills it with whatever
     * JSON shape arrives.
     */
    @StabilityInferred(parameters = 0)
    data class PersonsItem(
        @SerializedName("avatar")
        val avatar: Avatar?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("cityId")
        val cityId: Int?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("followerCount")
        val followerCount: Int?,
        @SerializedName("followingCount")
        val followingCount: Int?,
        @SerializedName("hasReferredUser")
        val hasReferredUser: Boolean?,
        @SerializedName("hashId")
        val hashId: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("isFollowedByCurrentUser")
        var isFollowedByCurrentUser: Boolean?,
        @SerializedName("lastActivity")
        val lastActivity: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("referralJourneyEnum")
        val referralJourneyEnum: Any?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("vendor")
        val vendor: Vendor?,
        @SerializedName("vendorId")
        val vendorId: Int?
    )

    /**
     * Maps the upper-case JSON size keys onto camelCase properties, one string per image size.
     */
    @StabilityInferred(parameters = 0)
    data class Avatar(
        @SerializedName("EXTRA_SMALL")
        val extraSmall: String?,
        @SerializedName("LARGE")
        val large: String?,
        @SerializedName("MEDIUM")
        val medium: String?,
        @SerializedName("SMALL")
        val small: String?
    )

    /**
     * The JSON status value must be an object, since it is parsed into Status.
     */
    @StabilityInferred(parameters = 0)
    data class Vendor(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("identifier")
        val identifier: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("status")
        val status: Status?
    )

    /**
     * Status is an id and title pair.
     */
    @StabilityInferred(parameters = 0)
    data class Status(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("title")
        val title: String?
    )
}
