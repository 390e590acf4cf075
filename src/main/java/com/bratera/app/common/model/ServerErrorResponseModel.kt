/*
 * Models an error body that Gson parses from the http_status and messages keys, and joins every
 * message text into one string. Each nested Message also carries a code and the related field
 * names.
 */
package com.bratera.app.common.model

import com.google.gson.annotations.SerializedName

data class ServerErrorResponseModel constructor(
    @SerializedName("http_status")
    val statusCode: Int? = null,
    @SerializedName("messages")
    val messages: List<Message>? = null
) {
    data class Message constructor(
        @SerializedName("code")
        val errorCode: Int = 0,
        @SerializedName("fields")
        val fields: List<String> = emptyList(),
        @SerializedName("message")
        val message: String = "خطا"
    )

    fun appendAllMessages(): String {
        val strBuilder = StringBuilder()
        messages?.forEachIndexed { index, it ->
            strBuilder.append(it.message)
            // A newline goes only between messages, never after the last, so messages "a" and "b"
            // give "a\nb". Null or empty messages give an empty string.
            if (index != messages.lastIndex) {
                strBuilder.append("\n")
            }
        }
        return strBuilder.toString()
    }
}
