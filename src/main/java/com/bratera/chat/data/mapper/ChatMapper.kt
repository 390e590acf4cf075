package com.bratera.chat.data.mapper

import com.bratera.chat.data.api.model.chat.ChatApiModel
import com.bratera.chat.data.api.model.chat.ChatDataApiModel
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.chat.ChatDataEntity
import com.bratera.chat.data.db.entity.chat.ChatEntity
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.input.SaveChatsInput
import com.bratera.chat.data.db.model.ChatDbModel
import com.bratera.chat.data.model.ChatType
import com.bratera.chat.domain.model.Chat

class ChatMapper(
  private val userMapper: UserMapper,
  private val messageMapper: MessageMapper,
  private val vendorMapper: VendorMapper
) {

  /**
   * Only private chats take a title and picture, both from the other user; every other kind gets
   * an empty title and a null picture.
   */
  private fun getChatApiToDb(model: ChatApiModel) = ChatEntity(
    id = model.id,
    title = when (model.data) {
      is ChatDataApiModel.Private -> model.data.user.name
      else -> ""
    },
    profilePicture = when (model.data) {
      is ChatDataApiModel.Private -> model.data.user.avatar?.url
      else -> null
    },
    lastMessageId = model.lastMessage?.id,
    unseenMessageCount = model.unseenMessageCount,
    updatedAt = model.updatedAt,
    type = model.type
  )

  /**
   * This `when` has no else, so it compiles only while Private is the sole subtype; adding another
   * subtype forces a new branch here.
   */
  private fun getChatDataApiToDb(chatId: Int, model: ChatDataApiModel): ChatDataEntity = when (model) {
    is ChatDataApiModel.Private -> ChatDataEntity.Private(
      chatId = chatId,
      userId = model.user.hashId
    )
  }

  fun getChatDbToDomain(chat: ChatDbModel): Chat {
    val chatEntity = chat.chat
    val lastMessage = chat.lastMessage
    val id = chatEntity.id
    val title = chatEntity.title
    val profilePicture = chatEntity.profilePicture
    val unseenMessageCount = chatEntity.unseenMessageCount
    val latestMessage = lastMessage?.let { messageMapper.getMessageDbToDomain(it) }
    // Falls back to Chat.Unknown when the type is not PRIVATE, or when a private chat has no
    // stored user row to build the user from.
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

  fun getChatsDbToDomain(chats: List<ChatDbModel>) = chats.map { getChatDbToDomain(it) }

  fun getSaveChatsInput(apiChats: List<ChatApiModel>): SaveChatsInput {
    val chats = mutableListOf<ChatEntity>()
    val privateChatData = mutableListOf<ChatDataEntity.Private>()
    val users = mutableListOf<UserEntity>()
    val messages = mutableListOf<MessageEntity>()
    val vendors = mutableListOf<VendorEntity>()

    // Nothing is deduplicated. A chat partner who also sent the last message is added to users
    // twice, and so is their vendor.
    for (apiChat in apiChats) {
      val chatEntity = getChatApiToDb(apiChat)
      chats.add(chatEntity)
      when (apiChat.data) {
        is ChatDataApiModel.Private -> {
          // This cast always holds because the Private input takes the Private branch of
          // getChatDataApiToDb.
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
          // The vendor row is linked to the user entity's id, which is taken from the API user id.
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
      // The sender of the last message is stored too, so the message can later be joined to its
      // user.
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
      privateChatData = privateChatData,
      messages = messages,
      vendors = vendors
    )
  }
}
