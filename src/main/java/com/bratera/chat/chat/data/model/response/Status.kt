/*
 * Gson model pairing an optional numeric id with an optional title.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class Status(
	@SerializedName("id")
	val id: Long?,
	@SerializedName("title")
	val title: String?
)
