/*
 * Turns a MessageData into a two-level JSON object of the form {"type": ..., "data": {...}}. The
 * "type" value comes from the payload's messageType. The when block copies each subtype's fields
 * into "data", one property per field. MessageDataDeserializer reads "type" back and parses "data"
 * into that type's class by key name. So each key written here must equal the matching field name
 * for a payload to survive a round trip.
 */
package com.bratera.chat.data.db.converter

import com.bratera.chat.data.db.entity.message.MessageData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal class MessageDataSerializer : JsonSerializer<MessageData> {
    override fun serialize(
        src: MessageData?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null payload produces no JSON element at all, not an object with empty fields.
        if (src == null) {
            return null
        }

        val rootJson = JsonObject()
        // The deserializer looks this string up with MessageType.fromString, so toString of the
        // message type has to be something fromString accepts.
        rootJson.addProperty("type", src.messageType.toString())

        // addProperty only accepts strings, numbers, booleans and characters, so every field
        // copied below is one of those scalar types.
        val dataJson = JsonObject()
        // The when is a statement, so any subtype that no branch matches still gets a "data"
        // object, just an empty one.
        when (src) {
            is MessageData.Picture -> {
                dataJson.addProperty("caption", src.caption)
                dataJson.addProperty("picture", src.picture)
            }

            is MessageData.Text -> {
                dataJson.addProperty("text", src.text)
            }

            is MessageData.Voice -> {
                dataJson.addProperty("voice", src.voice)
            }

            is MessageData.Video -> {
                dataJson.addProperty("caption", src.caption)
                dataJson.addProperty("video", src.video)
            }

            is MessageData.Product -> {
                // Product payloads keep both price and primaryPrice, plus the flags the chat card
                // needs, all under keys equal to the field names.
                dataJson.addProperty("id", src.id)
                dataJson.addProperty("name", src.name)
                dataJson.addProperty("price", src.price)
                dataJson.addProperty("primaryPrice", src.primaryPrice)
                dataJson.addProperty("picture", src.picture)
                dataJson.addProperty("hasFreeShipping", src.hasFreeShipping)
                dataJson.addProperty("rating", src.rating)
                dataJson.addProperty("ratingCount", src.ratingCount)
                dataJson.addProperty("text", src.text)
                dataJson.addProperty("canAddToCart", src.canAddToCart)
                dataJson.addProperty("hasVariation", src.hasVariation)
                dataJson.addProperty("inventory", src.inventory)
            }

            is MessageData.Vendor -> {
                dataJson.addProperty("id", src.id)
                dataJson.addProperty("title", src.title)
                dataJson.addProperty("logo", src.logo)
                dataJson.addProperty("cover", src.cover)
            }

            is MessageData.Notification -> {
                // Notification fields keep their user and product prefixes, so the keys match the
                // field names the deserializer maps by.
                dataJson.addProperty("userHashId", src.userHashId)
                dataJson.addProperty("userName", src.userName)
                dataJson.addProperty("userPicture", src.userPicture)
                dataJson.addProperty("productTitle", src.productTitle)
                dataJson.addProperty("productPrimaryPrice", src.productPrimaryPrice)
                dataJson.addProperty("productPrice", src.productPrice)
                dataJson.addProperty("productPicture", src.productPicture)
                dataJson.addProperty("productId", src.productId)
            }

            is MessageData.OrderProcess -> {
                dataJson.addProperty("title", src.title)
                dataJson.addProperty("link", src.link)
                dataJson.addProperty("linkTitle", src.linkTitle)
                dataJson.addProperty("code", src.code)
                dataJson.addProperty("text", src.text)
            }

            is MessageData.Location -> {
                // Longitude and latitude are written as separate scalar properties, not as a
                // nested object.
                dataJson.addProperty("longitude", src.longitude)
                dataJson.addProperty("latitude", src.latitude)
            }

            is MessageData.Story -> {
                dataJson.addProperty("storyId", src.storyId)
                dataJson.addProperty("text", src.text)
                dataJson.addProperty("entityId", src.entityId)
                dataJson.addProperty("photo", src.photo)
                dataJson.addProperty("title", src.title)
                dataJson.addProperty("vendor", src.vendor)
            }

            is MessageData.STICKER -> {
                dataJson.addProperty("entityId", src.entityId)
                dataJson.addProperty("photo", src.photo)
            }

            is MessageData.UNKNOWN -> {
                dataJson.addProperty("type", src.type)
            }

            is MessageData.REVIEW -> {
                dataJson.addProperty("price", src.price)
                dataJson.addProperty("entityId", src.entityId)
                dataJson.addProperty("photo", src.photo)
                dataJson.addProperty("title", src.title)
                dataJson.addProperty("hasReview", src.hasReview)
                dataJson.addProperty("invoiceItemId", src.invoiceItemId)
                dataJson.addProperty("productId", src.productId)
            }

            is MessageData.ORDER -> {
                dataJson.addProperty("orderId", src.orderId)
                dataJson.addProperty("orderHashId", src.orderHashId)
                dataJson.addProperty("vendorId", src.vendorId)
                dataJson.addProperty("vendorHashId", src.vendorHashId)
                dataJson.addProperty("parcelId", src.parcelId)
                // The photos field goes in as a single scalar property, as addProperty requires.
                dataJson.addProperty("photos", src.photos)
                dataJson.addProperty("status", src.status)
            }
        }

        // The data object is attached after the when, so every branch shares this one exit and the
        // same two-level layout.
        rootJson.add("data", dataJson)
        return rootJson
    }
}
