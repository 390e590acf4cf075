/*
 * Carries a vendor's id, identifier, status and title, which Gson fills from same-named JSON keys.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

data class UserVendor(
    @SerializedName("id") val id: Long?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("title") val title: String?,
)
