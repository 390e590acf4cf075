/*
 * Converts messages between the server, database and domain shapes. Server messages become
 * MessageEntity rows whose kind-specific payload is a MessageData value. getSaveMessagesInput
 * gathers those rows together with sender users, sender vendors and replied-message rows for one
 * save. Reading back, getMessageDbToDomain uses the stored type to pick a Message class and casts
 * the stored payload to match, handing senders to UserMapper and replies to RepliedMessageMapper.
 */
package com.bratera.chat.data.mapper

import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.api.model.message.MessageDataApiModel
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.message.MessageData
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity
import com.bratera.chat.data.db.input.SaveMessagesInput
import com.bratera.chat.data.db.model.MessageDbModel
import com.bratera.chat.chat.domain.model.MessageType
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.PictureData

class MessageMapper(
  private val userMapper: UserMapper,
  private val vendorMapper: VendorMapper,
  private val repliedMessageMapper: RepliedMessageMapper
) {

  /**
   * Returns null for any payload kind without a branch here, so the stored data can be null even
   * when the server sent some.
   */
  private fun getMessageDataApiToDb(model: MessageDataApiModel) = when (model) {
    is MessageDataApiModel.Text -> MessageData.Text(
      text = model.text
    )

    is MessageDataApiModel.Picture -> {
      // Any exception thrown while building the picture payload, including while reading the
      // picture url, is caught and turned into null. The message is still saved, just without
      // data.
      runCatching {
        MessageData.Picture(
          caption = model.caption,
          picture = model.picture.url
        )
      }.getOrNull()
    }

    is MessageDataApiModel.Product -> {
      // A null value counts as false. The flag is true only when the vendor sets an amount above 0.
      val hasFreeShipping = (model.vendor.freeShippingToIran ?: 0) > 0

      // Ids and prices are widened to Long for storage. The cart and inventory fields are not
      // filled from the server model.
      MessageData.Product(
        id = model.id.toLong(),
        name = model.name,
        price = model.price.toLong(),
        primaryPrice = model.primaryPrice?.toLong(),
        picture = model.picture.url,
        hasFreeShipping = hasFreeShipping,
        rating = model.rating,
        ratingCount = model.ratingCount,
        text = model.text,
        canAddToCart = null,
        inventory = null
      )
    }

    is MessageDataApiModel.Vendor -> MessageData.Vendor(
      id = model.id.toLong(),
      title = model.title,
      logo = model.logo.url,
      cover = model.cover?.url
    )

    else -> null
  }

  /**
   * Every message mapped from the server is stored with status SENT. Only the replied message's id
   * is kept on this row; its text and thumbnail go into a separate row built by
   * getSaveMessagesInput. The type passes through its enum name into MessageType.fromString.
   */
  fun getMessageApiToDb(messageApiModel: MessageApiModel) = MessageEntity(
    id = messageApiModel.id.toLong(),
    senderId = messageApiModel.sender.id.toLong(),
    chatId = messageApiModel.chatId.toLong(),
    date = messageApiModel.date,
    seen = messageApiModel.seen,
    type = MessageType.fromString(messageApiModel.type.name),
    data = messageApiModel.data?.let { getMessageDataApiToDb(it) },
    repliedMessageId = messageApiModel.repliedMessage?.id,
    messageStatus = "SENT"
  )

  /**
   * Needs the sender joined in; a missing sender makes !! throw. Each typed branch casts the
   * stored payload, so payload and type must agree: a null or different payload makes the cast
   * throw instead of falling back to Unknown.
   */
  fun getMessageDbToDomain(messageDbModel: MessageDbModel): Message {
    val id = messageDbModel.message.id.toInt()
    val chatId = messageDbModel.message.chatId.toInt()
    val sender = messageDbModel.sender!!.let { userMapper.getUserDbToDomain(it) }
    val date = messageDbModel.message.date
    val seen = messageDbModel.message.seen
    val repliedMessage = messageDbModel.repliedMessage
      ?.let { repliedMessageMapper.getRepliedMessageDbToDomain(it) }

    return when (messageDbModel.message.type) {
      MessageType.TEXT -> {
        val messageData = (messageDbModel.message.data as MessageData.Text)

        Message.Text(
          id = id,
          sender = sender,
          chatId = chatId,
          date = date,
          seen = seen,
          repliedMessage = repliedMessage,
          text = messageData.text
        )
      }

      MessageType.PICTURE -> {
        val messageData = (messageDbModel.message.data as MessageData.Picture)

        Message.Picture(
          id = id,
          sender = sender,
          chatId = chatId,
          date = date,
          seen = seen,
          repliedMessage = repliedMessage,
          caption = messageData.caption,
          pictureData = PictureData(null, path = messageData.picture)
        )
      }

      MessageType.VENDOR -> {
        val messageData = (messageDbModel.message.data as MessageData.Vendor)

        Message.Vendor(
          id = id,
          sender = sender,
          chatId = chatId,
          date = date,
          seen = seen,
          repliedMessage = repliedMessage,
          vendorId = messageData.id.toInt(),
          title = messageData.title,
          logo = messageData.logo,
          cover = messageData.cover
        )
      }

      MessageType.PRODUCT -> {
        val messageData = (messageDbModel.message.data as MessageData.Product)

        Message.Product(
          id = id,
          sender = sender,
          chatId = chatId,
          date = date,
          seen = seen,
          repliedMessage = repliedMessage,
          productId = messageData.id.toInt(),
          name = messageData.name,
          price = messageData.price.toInt(),
          primaryPrice = messageData.primaryPrice?.toInt(),
          picture = messageData.picture,
          hasFreeShipping = messageData.hasFreeShipping,
          rating = messageData.rating,
          ratingCount = messageData.ratingCount,
          text = messageData.text
        )
      }

      // Unknown messages, and kinds this older domain has no class for, keep only the common
      // fields; any stored data is ignored.
      else -> {
        Message.Unknown(
          id = id,
          sender = sender,
          chatId = chatId,
          date = date,
          seen = seen,
          repliedMessage = repliedMessage
        )
      }
    }
  }

  fun getMessagesDbToDomain(messages: List<MessageDbModel>) = messages.map { getMessageDbToDomain(it) }

  /**
   * Adds exactly one message row and one sender row per server message, in order. Vendor and reply
   * rows appear only when present, so those lists can be shorter.
   */
  fun getSaveMessagesInput(apiMessages: List<MessageApiModel>): SaveMessagesInput {
    val messages = mutableListOf<MessageEntity>()
    val users = mutableListOf<UserEntity>()
    val vendors = mutableListOf<VendorEntity>()
    val repliedMessages = mutableListOf<RepliedMessageEntity>()

    for (apiMessage in apiMessages) {
      messages.add(getMessageApiToDb(apiMessage))
      users.add(userMapper.getUserApiToDb(apiMessage.sender))
      // The vendor's user id is the sender id, the same value getUserApiToDb stores as the user
      // row's id.
      apiMessage.sender.vendor?.let {
        vendors.add(
          vendorMapper.getVendorApiToDb(
            userId = apiMessage.sender.id.toLong(),
            vendorApiModel = it
          )
        )
      }
      // The reply row's id equals the repliedMessageId saved on the message row, so the two rows
      // share that id.
      apiMessage.repliedMessage?.let { repliedMessages.add(repliedMessageMapper.getRepliedMessageApiToDb(it)) }
    }

    return SaveMessagesInput(
      messages = messages,
      senders = users,
      sendersVendors = vendors,
      repliedMessages = repliedMessages
    )
  }
}
