/*
 * Holds a product as Gson parses it, with a nested photo object and every field nullable.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class SendMessageProductResponseModel(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("photo") val photo: SendMessagePhotoResponseModel?,
    @SerializedName("price") val price: Long?,
    @SerializedName("primaryPrice") val primaryPrice: Long?,
    @SerializedName("status") val status: String?,
)
