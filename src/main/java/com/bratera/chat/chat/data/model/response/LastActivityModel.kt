/*
 * Gson model pairing a user id with its last activity time, both nullable.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class LastActivityModel(
    @SerializedName("last_activity")
    val lastActivity: Date?,
    @SerializedName("user_id")
    val userId: Int?
)
