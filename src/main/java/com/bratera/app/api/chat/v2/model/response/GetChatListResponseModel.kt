/*
 * Describes the JSON body of a chat-list response as nested Gson-mapped data classes. The root
 * wraps a Data object holding a list of Chats, and each chat carries contact, flags, counters and
 * an optional LastMessage whose Message holds text, files and links. Each property takes its JSON
 * key from @SerializedName, so Kotlin names can change without altering the wire format. Every
 * property is nullable, so any key absent from the JSON stays null.
 */
package com.bratera.app.api.chat.v2.model.response

import com.bratera.app.api.chat.v2.model.ChatType
import com.bratera.app.api.chat.v2.model.MessageType
import com.google.gson.annotations.SerializedName

data class GetChatListResponseModel(
    @SerializedName("data")
    val data: Data? = null,
) {
    /**
     * A null chats list means the key was missing, while an empty list means the server sent zero
     * chats.
     */
    data class Data(
        @SerializedName("chats")
        val chats: List<Chats>? = null,
    ) {
        /**
         * deletedAt and updatedAt stay raw strings because no date parsing happens in this model.
         */
        data class Chats(
            @SerializedName("chatType")
            val chatType: ChatType? = null,
            @SerializedName("contact")
            val contact: Contact? = null,
            @SerializedName("contactIsBlocked")
            val contactIsBlocked: Boolean? = null,
            @SerializedName("deletedAt")
            val deletedAt: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("lastMessage")
            val lastMessage: LastMessage? = null,
            @SerializedName("markedAsUnread")
            val markedAsUnread: Boolean? = null,
            @SerializedName("unseenMessageCount")
            val unseenMessageCount: Int? = null,
            @SerializedName("updatedAt")
            val updatedAt: String? = null,
        ) {
            data class Contact(
                @SerializedName("id")
                val id: Long? = null,
            )
            /**
             * repliedMessage reuses this same type, so a reply nests another LastMessage that may
             * nest further, as deep as the JSON goes.
             */
            data class LastMessage(
                @SerializedName("chatId")
                val chatId: Long? = null,
                @SerializedName("createdAt")
                val createdAt: String? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("message")
                val message: Message? = null,
                @SerializedName("messageType")
                val messageType: MessageType? = null,
                @SerializedName("seenAt")
                val seenAt: String? = null,
                @SerializedName("sender")
                val sender: Sender? = null,
                @SerializedName("updatedAt")
                val updatedAt: String? = null,
                @SerializedName("repliedMessage")
                val repliedMessage: LastMessage? = null,
            ) {
                /**
                 * files, links and text are independent, and any of them may be null or empty on
                 * its own.
                 */
                data class Message(
                    @SerializedName("entityId")
                    val entityId: Long? = null,
                    @SerializedName("files")
                    val files: List<File>? = null,
                    @SerializedName("links")
                    val links: List<Link>? = null,
                    @SerializedName("text")
                    val text: String? = null,
                ) {
                    data class File(
                        @SerializedName("id")
                        val id: Long? = null,
                        @SerializedName("url")
                        val url: String? = null,
                    )
                    /**
                     * Link and Sender declare no defaults, so Kotlin gives them no no-arg
                     * constructor; Gson then builds them without running a constructor, and absent
                     * keys still end up null.
                     */
                    data class Link(
                        @SerializedName("endIndex")
                        val endIndex: Int?,
                        @SerializedName("isBrateraLink")
                        val isBrateraLink: Boolean?,
                        @SerializedName("startIndex")
                        val startIndex: Int?,
                        @SerializedName("url")
                        val url: String?
                    )
                }
                /**
                 * The numeric id and hashId arrive as separate keys, and neither is derived from
                 * the other here.
                 */
                data class Sender(
                    @SerializedName("hashId")
                    val hashId: String?,
                    @SerializedName("id")
                    val id: Long?,
                    @SerializedName("name")
                    val name: String?
                )
            }
        }
    }
}
