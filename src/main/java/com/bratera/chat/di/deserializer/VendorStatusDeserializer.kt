/*
 * Converts a JSON string into a VendorStatus for Gson by handing its text to
 * VendorStatus.fromString, so mapping and unknown-value handling are decided there.
 */
package com.bratera.chat.di.deserializer

import com.bratera.chat.chat_list.domain.VendorStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class VendorStatusDeserializer : JsonDeserializer<VendorStatus> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): VendorStatus {
        return VendorStatus.fromString(json!!.asString)
    }

}
