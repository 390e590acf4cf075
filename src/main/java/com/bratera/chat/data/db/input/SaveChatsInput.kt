/*
 * Groups the entity lists for one chat save into a single value: the chat rows, their users,
 * private and channel chat data, and vendors.
 */
package com.bratera.chat.data.db.input

import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.chat.ChatDataEntity
import com.bratera.chat.data.db.entity.chat.ChatEntity

data class SaveChatsInput(
    val chats: List<ChatEntity>,
    val users: List<UserEntity>,
    val privateChatsData: List<ChatDataEntity.Private>,
    val channelChatsData: List<ChatDataEntity.Channel>,
    val vendors: List<VendorEntity>
)
