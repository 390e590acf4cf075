/*
 * Chat models as a sealed hierarchy in which all kinds share id, title, an optional picture, an
 * optional last message and an unseen count. Private additionally holds a User, while Group and
 * Unknown add nothing.
 */
package com.bratera.chat.domain.model

/**
 * The unseen count is a plain Int with no range check here.
 */
sealed class Chat(val id: Int, val title: String,
                                 val profilePicture: String?,
                                 val lastMessage: Message?,
                                 val unseenMessageCount: Int) {

    class Private(id: Int,
                  title: String,
                  profilePicture: String?,
                  lastMessage: Message?,
                  unseenMessageCount: Int,
                  val user: User) :
            Chat(id, title, profilePicture, lastMessage, unseenMessageCount)

    class Group(id: Int,
                title: String,
                profilePicture: String?,
                lastMessage: Message?,
                unseenMessageCount: Int) :
            Chat(id, title, profilePicture, lastMessage, unseenMessageCount)

    /**
     * Unknown keeps only the shared fields, so a when over Chat still has a branch for any other
     * kind.
     */
    class Unknown(id: Int,
                  title: String,
                  profilePicture: String?,
                  lastMessage: Message?,
                  unseenMessageCount: Int) :
            Chat(id, title, profilePicture, lastMessage, unseenMessageCount)

}
