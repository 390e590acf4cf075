/*
 * Groups the entity lists for one message save into a single value: the messages, their senders,
 * the senders' vendors, and replied-to messages.
 */
package com.bratera.chat.data.db.input

import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity

data class SaveMessagesInput(
    val messages: List<MessageEntity>,
    val senders: List<UserEntity>,
    val sendersVendors: List<VendorEntity>,
    val repliedMessages: List<RepliedMessageEntity>
)
