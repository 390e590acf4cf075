/*
 * Gson-mapped reply to a read request, with a nullable success flag.
 */
package ir.bratera.bratera.announcements.data.remote.model

import com.google.gson.annotations.SerializedName

data class ReadAnnouncementResponse(
    @SerializedName("success")
    val success: Boolean?
)
