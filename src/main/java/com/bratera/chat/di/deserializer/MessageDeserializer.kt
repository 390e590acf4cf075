/*
 * Converts one chat message JSON object into a MessageApiModel for Gson. It reads the header
 * fields directly and hands nested values back to the Gson context. The messageType string picks
 * which MessageDataApiModel subtype the "message" payload becomes, and some types first unwrap a
 * nested "<kind>.data" object. A "repliedMessage" object goes through the same context as another
 * MessageApiModel. The Type tokens are built once per instance and reused on every call.
 */
package com.bratera.chat.di.deserializer

import com.bratera.chat.chat.domain.model.MessageType
import com.bratera.chat.chat_list.domain.VendorStatus
import com.bratera.chat.di.deserializer.model.FileApiModel
import com.bratera.chat.di.deserializer.model.MessageApiModel
import com.bratera.chat.di.deserializer.model.MessageDataApiModel
import com.bratera.chat.di.deserializer.model.UserApiModel
import com.bratera.chat.di.deserializer.model.VendorApiModel
import com.bratera.chat.user.UserType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date

class MessageDeserializer : JsonDeserializer<MessageApiModel> {

    /**
     * Each anonymous TypeToken subclass captures its type argument at runtime. The Kotlin ? marker
     * does not change the resulting Java Type, so each field is simply the named class.
     */
    private val dateType: Type = object : TypeToken<Date?>() {}.type
    private val userType: Type = object : TypeToken<UserApiModel?>() {}.type
    private val textMessageType: Type = object : TypeToken<MessageDataApiModel.Text?>() {}.type
    private val pictureMessageType: Type =
        object : TypeToken<MessageDataApiModel.Picture?>() {}.type
    private val voiceMessageType: Type = object : TypeToken<MessageDataApiModel.Voice?>() {}.type
    private val videoMessageType: Type = object : TypeToken<MessageDataApiModel.Video?>() {}.type
    private val productMessageType: Type =
        object : TypeToken<MessageDataApiModel.Product?>() {}.type
    private val vendorMessageType: Type = object : TypeToken<MessageDataApiModel.Vendor?>() {}.type
    private val orderMessageType: Type = object : TypeToken<MessageDataApiModel.Order?>() {}.type
    private val notificationMessageType: Type =
        object : TypeToken<MessageDataApiModel.Notification?>() {}.type
    private val orderProcessMessageType : Type =
        object : TypeToken<MessageDataApiModel.OrderProcess?>() {}.type
    private val locationMessageType : Type =
        object : TypeToken<MessageDataApiModel.Location?>() {}.type
    private val messageApiModelType : Type =
        object : TypeToken<MessageApiModel?>() {}.type
    private val stickerMessageType: Type = object :
        TypeToken<MessageDataApiModel.Sticker?>() {}.type

    /**
     * Branches such as TEXT and PICTURE decode the whole "message" element into their subtype.
     * PRODUCT, VENDOR, NOTIFICATION, ORDER_PROCESS and LOCATION first step into
     * message.<kind>.data, e.g. {"vendor":{"data":{...}}} is read from its inner data object.
     */
    private fun getMessageData(
        messageType: MessageType,
        messageData: JsonElement,
        context: JsonDeserializationContext
    ): MessageDataApiModel? {
        return when (messageType) {
            MessageType.TEXT -> context.deserialize<MessageDataApiModel>(
                messageData,
                textMessageType
            )

            MessageType.PICTURE -> context.deserialize<MessageDataApiModel>(
                messageData,
                pictureMessageType
            )

            MessageType.VOICE -> context.deserialize<MessageDataApiModel>(
                messageData,
                voiceMessageType
            )

            MessageType.VIDEO -> context.deserialize<MessageDataApiModel>(
                messageData,
                videoMessageType
            )

            // The product body sits under product.data, but its caption sits beside it at
            // message.text, so the caption is copied onto the decoded Product afterwards. The !!
            // makes a null product fail here with a NullPointerException.
            MessageType.PRODUCT -> context.deserialize<MessageDataApiModel.Product>(
                messageData.asJsonObject.get("product").asJsonObject.get("data"),
                productMessageType
            )!!.also {
                // A JSON null caption leaves Product.text as the context produced it.
                if (!messageData.asJsonObject.get("text").isJsonNull) {
                    it.text = messageData.asJsonObject.get("text").asString
                }
            }

            MessageType.VENDOR -> context.deserialize<MessageDataApiModel.Vendor>(
                messageData.asJsonObject.get("vendor").asJsonObject.get("data"),
                vendorMessageType
            )!!

            MessageType.NOTIFICATION -> {
                val notificationElement =
                    messageData.asJsonObject.get("notification").asJsonObject.get("data")
                // A missing notification payload falls back to an empty placeholder
                try {
                    context.deserialize<MessageDataApiModel.Notification>(
                        notificationElement,
                        notificationMessageType
                    )!!
                } catch (t : NullPointerException){
                    MessageDataApiModel.Notification(
                        user = UserApiModel(
                            id = 0,
                            hashId = "",
                            name = "",
                            avatar = null,
                            vendor = null,
                            lastActivity = null,
                            userType = UserType.DEFAULT,
                            isBlockedByCurrentUser = false
                        ),
                        product = MessageDataApiModel.Product(
                            id = 0,
                            name = "",
                            price = 0,
                            primaryPrice = null,
                            picture = FileApiModel(
                            id = 0,
                            url = ""
                            ),
                            vendor =  VendorApiModel(
                                id = 0,
                                title = "",
                                identifier = "",
                                logo = null,
                                status = VendorStatus.ACTIVE,
                                freeShippingToIran = null,
                                freeShippingToSameCity = null,
                                orderCount = null
                            ),
                            rating = null,
                            ratingCount = 0,
                            canAddToCart = false,
                            )
                    )
                }
            }


            MessageType.ORDER_PROCESS -> context.deserialize<MessageDataApiModel.OrderProcess>(
                messageData.asJsonObject.get("orderProcess").asJsonObject.get("data"),
                orderProcessMessageType
            )!!

            MessageType.LOCATION -> context.deserialize<MessageDataApiModel.Location>(
                messageData.asJsonObject.get("location").asJsonObject.get("data"),
                locationMessageType
            )!!

            MessageType.STORY -> context.deserialize<MessageDataApiModel>(
                messageData,
                textMessageType
            )

            MessageType.STICKER -> context.deserialize<MessageDataApiModel>(
                messageData,
                stickerMessageType
            )

            MessageType.REVIEW ->
                context.deserialize<MessageDataApiModel>(
                    messageData,
                    stickerMessageType
                )

            MessageType.ORDER ->
                context.deserialize<MessageDataApiModel>(
                    messageData,
                    orderMessageType
                )
            // UNKNOWN messages keep their header fields but carry null data instead of failing the
            // whole parse.
            MessageType.UNKNOWN -> null
        }
    }

    /**
     * Header fields are read directly, so a missing id, chatId or messageType key raises a
     * NullPointerException and aborts this message. createdAt and sender go through the context so
     * that Gson's adapters for Date and UserApiModel apply.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MessageApiModel {
        // A non-object element, such as an array, makes asJsonObject throw IllegalStateException.
        val jsonObject = json!!.asJsonObject
        val id = jsonObject.get("id").asInt
        val chatId = jsonObject.get("chatId").asInt
        val createdAt = context!!.deserialize<Date>(jsonObject.get("createdAt"), dateType)
        // isSeen is true for any seenAt value other than JSON null, e.g. a timestamp string, and
        // the timestamp itself is not kept.
        val isSeen = jsonObject.get("seenAt") !is JsonNull
        val messageType =
            MessageType.fromString(jsonObject.get("messageType").asString)
        val sender = context.deserialize<UserApiModel>(jsonObject.get("sender"), userType)
        val messageData = jsonObject.get("message")
        // The payload is decoded only after the type is known, because getMessageData picks both
        // the JSON path and the target subtype from it.
        val messageDataData = getMessageData(messageType,messageData,context)
        // The reply goes through the context under the MessageApiModel type, so whichever adapter
        // Gson holds for that type handles it, this one when registered. A missing key leaves
        // repliedMessage null.
        val repliedMessage = jsonObject.get("repliedMessage")?.let {
            context.deserialize<MessageApiModel>(it, messageApiModelType)
        }
        // Arguments are positional, so their order must match MessageApiModel's constructor.
        return MessageApiModel(
            id,
            chatId,
            messageType,
            sender,
            createdAt,
            isSeen,
            messageDataData,
            repliedMessage
        )
    }
}
