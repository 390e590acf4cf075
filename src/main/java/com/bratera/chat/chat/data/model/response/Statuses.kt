/*
 * Holds one status record that Gson parses from JSON; each field is nullable, so a missing key
 * gives null.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class Statuses(
	@field:SerializedName("description")
	val description: Any?,

	@field:SerializedName("id")
	val id: Long?,

	@field:SerializedName("parent_id")
	val parentId: Long?,

	@field:SerializedName("title")
	val title: String?
)
