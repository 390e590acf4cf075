/*
 * Models chat-list entries as a sealed hierarchy, so a when over Chat can cover every kind without
 * an else branch. Each subclass passes the shared fields straight to the base constructor, and
 * only Private and Channel add data of their own. These are plain classes rather than data
 * classes, so equality is by reference and there is no copy(). Only title and Private.userStatus
 * can change after construction.
 */
package com.bratera.chat.chat_list.domain

import com.bratera.chat.base.UserLastActivityStatus
import com.bratera.chat.chat.domain.model.LastMessageDomain
import com.bratera.chat.user.User

/**
 * profilePicture and lastMessageDomain are nullable, so list code must handle a chat with no
 * picture or no last message.
 */
sealed class Chat(
    val id: Long,
    var title: String,
    val profilePicture: String?,
    val lastMessageDomain: LastMessageDomain?,
    val unseenMessageCount: Int,
    val markedAsUnread: Boolean,
) {
    /**
     * userStatus is a var defaulting to null, so it can be filled in later. Because markedAsUnread
     * comes after it, leaving userStatus out means passing markedAsUnread by name.
     */
    class Private(
        id: Long,
        title: String,
        profilePicture: String?,
        lastMessageDomain: LastMessageDomain?,
        unseenMessageCount: Int,
        val user: User,
        var userStatus: UserLastActivityStatus? = null,
        markedAsUnread: Boolean
    ) : Chat(
        id = id,
        title = title,
        profilePicture = profilePicture,
        lastMessageDomain = lastMessageDomain,
        unseenMessageCount = unseenMessageCount,
        markedAsUnread = markedAsUnread
    )


    /**
     * Every extra channel field is required and read-only.
     */
    class Channel(
        id: Long,
        title: String,
        profilePicture: String?,
        lastMessageDomain: LastMessageDomain?,
        unseenMessageCount: Int,
        val ownerId: Long,
        val user: User,
        val description: String,
        val link: String,
        val membersCount: Int,
        val canLeave: Boolean,
        val blueTick: Boolean,
        markedAsUnread: Boolean
    ) : Chat(
        id = id,
        title = title,
        profilePicture = profilePicture,
        lastMessageDomain = lastMessageDomain,
        unseenMessageCount = unseenMessageCount,
        markedAsUnread = markedAsUnread
    )

    /**
     * Group carries only the shared base fields.
     */
    class Group(
        id: Long,
        title: String,
        profilePicture: String?,
        lastMessageDomain: LastMessageDomain?,
        unseenMessageCount: Int,
        markedAsUnread: Boolean
    ) : Chat(
        id = id,
        title = title,
        profilePicture = profilePicture,
        lastMessageDomain = lastMessageDomain,
        unseenMessageCount = unseenMessageCount,
        markedAsUnread = markedAsUnread
    )

    /**
     * Unknown has the same shape as Group, so code that switches on the type can still show a chat
     * of a kind it does not handle.
     */
    class Unknown(
        id: Long,
        title: String,
        profilePicture: String?,
        lastMessageDomain: LastMessageDomain?,
        unseenMessageCount: Int,
        markedAsUnread: Boolean
    ) : Chat(
        id = id,
        title = title,
        profilePicture = profilePicture,
        lastMessageDomain = lastMessageDomain,
        unseenMessageCount = unseenMessageCount,
        markedAsUnread = markedAsUnread
    )
}
