/*
 * Lets Gson turn a JSON string into a UserType by passing its text to UserType.fromString. A
 * non-string element such as an object makes asString throw.
 */
package com.bratera.chat.di.deserializer

import com.bratera.chat.user.UserType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UserTypeDeserializer : JsonDeserializer<UserType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): UserType {
        return UserType.fromString(json!!.asString)
    }
}
