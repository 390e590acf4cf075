package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The city of a Vendors entry; parent is the province.
 */
data class City(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("parent")
    val parent: Parent? = null
)
