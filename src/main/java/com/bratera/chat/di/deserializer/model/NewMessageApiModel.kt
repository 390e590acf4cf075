/*
 * The top-level object whose optional data field holds the messages payload.
 */
package com.bratera.chat.di.deserializer.model

import com.google.gson.annotations.SerializedName

data class NewMessageApiModel constructor(
    @SerializedName("data")
    val data: Data?
)
