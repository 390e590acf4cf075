/*
 * Lists a vendor's announcements, defaulting to an empty list when built without arguments.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class VendorAnnouncementsMetadata(
    @SerializedName("announcements")
    val announcements: List<Announcement>? = arrayListOf()
)
