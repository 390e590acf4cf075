/*
 * Gson model of a product with an optional nested photo, where price and primaryPrice are whole
 * numbers held as Long and status stays a raw string.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageProductResponseModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photo")
    val photo: SendPhotoMessagePhotoResponseModel?,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("primaryPrice")
    val primaryPrice: Long?,
    @SerializedName("status")
    val status: String?
)
