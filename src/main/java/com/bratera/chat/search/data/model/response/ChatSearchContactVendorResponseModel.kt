package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The vendor of a found contact.
 */
data class ChatSearchContactVendorResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null
)
