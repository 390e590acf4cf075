/*
 * Converts chats between the server, database and domain shapes. getSaveChatsInput walks a server
 * chat list once and splits each chat into rows for several tables: the chat itself, its
 * private-chat link, the chat partner and the last message's sender as users, their vendors, and
 * the last message. getChatDbToDomain goes the other way. It turns a stored chat with its joined
 * data into a Chat, relying on UserMapper for the partner and on the summary kept in the chat row
 * for the last message.
 */
package com.bratera.chat.data.mapper

import com.bratera.chat.data.api.model.chat.ChatApiModel
import com.bratera.chat.data.api.model.chat.ChatDataApiModel
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.chat.ChatDataEntity
import com.bratera.chat.data.db.entity.chat.ChatEntity
import com.bratera.chat.data.db.entity.chat.LastMessage
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.input.SaveChatsInput
import com.bratera.chat.data.db.model.ChatDbModel
import com.bratera.chat.chat.domain.model.MessageType
import com.bratera.chat.chat_list.domain.ChatType
import com.bratera.chat.data.api.model.message.MessageDataApiModel
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.User
import java.util.Date

class ChatMapper(
  private val userMapper: UserMapper,
  private val messageMapper: MessageMapper,
  private val vendorMapper: VendorMapper
) {

  /**
   * Builds the chat row. Title and picture come from the partner only for private chats; other
   * kinds get an empty title and no picture. Unread marking starts as false on every save from the
   * server.
   */
  private fun getChatApiToDb(model: ChatApiModel) = ChatEntity(
    id = model.id.toLong(),
    title = when (model.data) {
      is ChatDataApiModel.Private -> model.data.user.name
      else -> ""
    },
    profilePicture = when (model.data) {
      is ChatDataApiModel.Private -> model.data.user.avatar?.url
      else -> null
    },
    // The chat row keeps a summary of its last message; its sender is saved with the users.
    lastMessage = model.lastMessage?.let {
      LastMessage(
        lastMessageID = it.id.toLong(),
        lastMessageText = (it.data as? MessageDataApiModel.Text)?.text ?: "",
        lastMessageDate = it.date,
        lastMessageSeen = it.seen,
        lastMessageSenderId = it.sender.id.toLong(),
        lastMessageType = MessageType.fromString(it.type.name)
      )
    } ?: LastMessage(),
    unseenMessageCount = model.unseenMessageCount,
    updatedAt = model.updatedAt,
    type = ChatType.fromString(model.type.name),
    markedAsUnread = false
  )

  /**
   * Links a private chat to its partner's user id. The when is used as a value with no else, so
   * every ChatDataApiModel case needs a branch here.
   */
  private fun getChatDataApiToDb(chatId: Long, model: ChatDataApiModel): ChatDataEntity = when (model) {
    is ChatDataApiModel.Private -> ChatDataEntity.Private(
      chatId = chatId,
      userId = model.user.id.toLong()
    )
  }

  /**
   * Only a PRIVATE chat whose joined private data and user are both present becomes Chat.Private.
   * A PRIVATE chat missing either of them, and every other type, falls back to Chat.Unknown with
   * the same common fields.
   */
  fun getChatDbToDomain(chat: ChatDbModel): Chat {
    val chatEntity = chat.chat
    val lastMessage = chatEntity.lastMessage
    // Ids are stored as Long but the domain uses Int. toInt keeps only the low 32 bits, so an id
    // above 2147483647 would come out as a different number.
    val id = chatEntity.id.toInt()
    val title = chatEntity.title
    val profilePicture = chatEntity.profilePicture
    val unseenMessageCount = chatEntity.unseenMessageCount
    val latestMessage = getLastMessageDbToDomain(id, lastMessage)
    return when (chatEntity.type) {
      ChatType.PRIVATE -> chat.privateChatData
        ?.userDbModel
        ?.let { userMapper.getUserDbToDomain(it) }
        ?.let {
          Chat.Private(
            id = id,
            title = title,
            profilePicture = profilePicture,
            lastMessage = latestMessage,
            unseenMessageCount = unseenMessageCount,
            user = it
          )
        }

      else -> null
    } ?: Chat.Unknown(
      id = id,
      title = title,
      profilePicture = profilePicture,
      lastMessage = latestMessage,
      unseenMessageCount = unseenMessageCount
    )
  }

  /**
   * The stored summary as a message of the older domain: text stays text, other kinds are unknown;
   * the sender is known by id only. An empty summary (no last message) gives null.
   */
  private fun getLastMessageDbToDomain(chatId: Int, lastMessage: LastMessage): Message? {
    if (lastMessage.lastMessageID == 0L) return null
    // Only the id comes from the summary; name, hashId, picture and activity are fixed values, not
    // the sender's stored profile.
    val sender = User.Default(
      id = lastMessage.lastMessageSenderId.toInt(),
      hashId = "",
      name = "",
      profilePictureUrl = null,
      lastActivity = Date(0),
      isBlockedByCurrentUser = false,
      vendor = null
    )
    val id = lastMessage.lastMessageID.toInt()
    return if (lastMessage.lastMessageType == MessageType.TEXT) {
      Message.Text(id, sender, chatId, lastMessage.lastMessageDate, lastMessage.lastMessageSeen, null, lastMessage.lastMessageText)
    } else {
      Message.Unknown(id, sender, chatId, lastMessage.lastMessageDate, lastMessage.lastMessageSeen, null)
    }
  }

  /**
   * Keeps input order, giving one Chat per stored chat.
   */
  fun getChatsDbToDomain(chats: List<ChatDbModel>) = chats.map { getChatDbToDomain(it) }

  /**
   * Each list keeps server order. The partner and the last message's sender both go into users, so
   * a user who is both is added twice to that list. Channel data is never produced here.
   */
  fun getSaveChatsInput(apiChats: List<ChatApiModel>): SaveChatsInput {
    val chats = mutableListOf<ChatEntity>()
    val privateChatData = mutableListOf<ChatDataEntity.Private>()
    val users = mutableListOf<UserEntity>()
    val messages = mutableListOf<MessageEntity>()
    val vendors = mutableListOf<VendorEntity>()

    for (apiChat in apiChats) {
      val chatEntity = getChatApiToDb(apiChat)
      chats.add(chatEntity)
      when (apiChat.data) {
        is ChatDataApiModel.Private -> {
          privateChatData.add(
            getChatDataApiToDb(
              chatId = chatEntity.id,
              model = apiChat.data
            ) as ChatDataEntity.Private
          )
          val user = userMapper.getUserApiToDb(
            apiChat.data.user
          )
          users.add(user)
          // Vendor rows take the user row's id, which ties each vendor to the user it belongs to.
          apiChat.data.user.vendor?.let {
            vendors.add(
              vendorMapper.getVendorApiToDb(
                userId = user.id,
                vendorApiModel = it
              )
            )
          }
        }

        else -> {}
      }
      // Besides the summary in the chat row, the last message is saved as a full message row,
      // together with its sender and the sender's vendor.
      apiChat.lastMessage?.let {
        messages.add(messageMapper.getMessageApiToDb(it))
        val user = userMapper.getUserApiToDb(it.sender)
        users.add(user)
        it.sender.vendor?.let {
          vendors.add(
            vendorMapper.getVendorApiToDb(
              userId = user.id,
              vendorApiModel = it
            )
          )
        }
      }
    }
    return SaveChatsInput(
      chats = chats,
      users = users,
      privateChatsData = privateChatData,
      channelChatsData = emptyList(),
      vendors = vendors
    )
  }
}
