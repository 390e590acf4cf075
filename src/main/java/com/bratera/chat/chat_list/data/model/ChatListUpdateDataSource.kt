/*
 * Singleton holding one mutable flag for the whole process, starting false.
 */
package com.bratera.chat.chat_list.data.model

object ChatListUpdateDataSource {
    var receiveAnUpdateForOtherChatScreen = false
}
