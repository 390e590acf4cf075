/*
 * Gson maps a product attached to a chat message into this model. Every field is nullable and
 * defaults to null, so a key missing from the JSON stays null.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * price and primaryPrice are whole-number Longs. Nothing here states their unit or currency.
 */
data class MessageProductResponseModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("photo")
    val photo: MessageProductPhotoResponseModel? = null,
    @SerializedName("price")
    val price: Long? = null,
    @SerializedName("primaryPrice")
    val primaryPrice: Long? = null,
    @SerializedName("status")
    val status: String? = null
)
