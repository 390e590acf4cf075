/*
 * Gson model of an id and a title, both defaulting to null so Kotlin callers may omit either.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class StatusResponseModel (
	@SerializedName("id") val id : Long? = null,
	@SerializedName("title") val title : String? = null
)
