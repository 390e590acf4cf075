/*
 * Maps a JSON chat payload onto nested Kotlin data classes through Gson, with each nested type
 * mirroring one JSON object. The outer model holds one Data record, which carries the channel
 * details, the contact and the latest message. Every property is nullable, so callers must handle
 * any key the payload leaves out.
 */
package com.bratera.app.api.chat.v2.model.response

import com.bratera.app.api.chat.v2.model.MessageType
import com.google.gson.annotations.SerializedName

data class JoinChannelResponseModel(
        @SerializedName("data")
        val data: Data? = null
) {
    /**
     * Dates here are kept as raw strings and are not parsed. Any caller that compares or formats
     * them must parse them itself.
     */
    data class Data(
            @SerializedName("channel")
            val channel: Channel? = null,
            @SerializedName("chatType")
            val chatType: String? = null,
            @SerializedName("contact")
            val contact: Contact? = null,
            @SerializedName("createdAt")
            val createdAt: String? = null,
            @SerializedName("deletedAt")
            val deletedAt: String? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("lastMessage")
            val lastMessage: LastMessage? = null,
            @SerializedName("markedAsUnread")
            val markedAsUnread: Boolean? = null,
            @SerializedName("unseenMessageCount")
            val unseenMessageCount: Int? = null,
            @SerializedName("updatedAt")
            val updatedAt: String? = null
    ) {
        /**
         * Unlike the camelCase keys elsewhere in this file, several keys here are snake_case, such
         * as can_leave and members_count. Each annotation must match the server's spelling
         * exactly.
         */
        data class Channel(

                @SerializedName("admins")
                val admins: List<Int>? = null,
                @SerializedName("avatar")
                val avatar: String? = null,
                @SerializedName("can_leave")
                val canLeave: Boolean? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("link")
                val link: String? = null,
                @SerializedName("marked_type")
                val markedType: MarkedType? = null,
                @SerializedName("members_count")
                val membersCount: Int? = null,
                @SerializedName("owner")
                val owner: Int? = null,
                @SerializedName("title")
                val title: String? = null
        ) {
            /**
             * The marked type arrives as an object holding only an id, not as a bare number.
             * Reading it takes two null checks: markedType?.id.
             */
            data class MarkedType(
                    @SerializedName("id")
                    val id: Int? = null
            )
        }

        /**
         * Only the contact's id is carried. Any other contact fields in the JSON are ignored.
         */
        data class Contact(
                @SerializedName("id")
                val id: Int? = null
        )

        /**
         * repliedMessage has the same type as its parent, so a reply chain parses as deep as the
         * JSON nests it.
         */
        data class LastMessage(
                @SerializedName("chatId")
                val chatId: Int? = null,
                @SerializedName("createdAt")
                val createdAt: String? = null,
                @SerializedName("id")
                val id: Int? = null,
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
                val repliedMessage: LastMessage? = null
        ) {
            /**
             * The files and links lists may be null as well as empty, and callers should treat
             * both cases alike.
             */
            data class Message(
                    @SerializedName("entityId")
                    val entityId: Int? = null,
                    @SerializedName("files")
                    val files: List<File>? = null,
                    @SerializedName("links")
                    val links: List<Link>? = null,
                    @SerializedName("text")
                    val text: String? = null
            ) {
                data class File(
                        @SerializedName("id")
                        val id: Int? = null,
                        @SerializedName("url")
                        val url: String? = null
                )

                /**
                 * This type has no default values, so Kotlin generates no parameterless
                 * constructor for it. Code that builds a Link by hand must pass all four fields.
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
             * Like Link, Sender has no defaults, so every field must be given when one is built in
             * code.
             */
            data class Sender(
                    @SerializedName("hashId")
                    val hashId: String?,
                    @SerializedName("id")
                    val id: Int?,
                    @SerializedName("name")
                    val name: String?
            )
        }
    }
}
