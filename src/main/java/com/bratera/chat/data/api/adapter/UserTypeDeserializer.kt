/*
 * Maps a JSON string to a UserType through UserType.fromString, and throws at the non-null
 * assertion when Gson passes a null element.
 */
package com.bratera.chat.data.api.adapter

import com.bratera.chat.data.model.UserType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UserTypeDeserializer : JsonDeserializer<UserType> {
	override fun deserialize(
		json: JsonElement?,
		typeOfT: Type?,
		context: JsonDeserializationContext?,
	): UserType = UserType.fromString(json!!.asString)
}
