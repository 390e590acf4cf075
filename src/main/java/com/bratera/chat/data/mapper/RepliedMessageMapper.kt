/*
 * Keeps a short copy of a message that another message replies to. It stores text and a thumbnail,
 * and maps them back into a RepliedMessage with its sender for the domain.
 */
package com.bratera.chat.data.mapper

import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.api.model.message.MessageDataApiModel
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity
import com.bratera.chat.data.db.model.RepliedMessageDbModel
import com.bratera.chat.domain.model.RepliedMessage

class RepliedMessageMapper(
  private val userMapper: UserMapper
) {

  /**
   * Text gives its text. Picture gives its caption as text and its picture url as thumbnail. Any
   * other kind, or no data at all, leaves both null.
   */
  fun getRepliedMessageApiToDb(repliedMessage: MessageApiModel): RepliedMessageEntity {
    val text: String?
    val thumbnail: String?
    when (val repliedMessageData = repliedMessage.data) {
      is MessageDataApiModel.Text -> {
        text = repliedMessageData.text
        thumbnail = null
      }

      is MessageDataApiModel.Picture -> {
        text = repliedMessageData.caption
        thumbnail = repliedMessageData.picture.url
      }

      else -> {
        text = null
        thumbnail = null
      }
    }
    return RepliedMessageEntity(
      id = repliedMessage.id.toLong(),
      senderId = repliedMessage.sender.id.toLong(),
      text = text,
      thumbnail = thumbnail
    )
  }

  /**
   * Both the stored copy and its sender must be joined in; if either is missing, !! throws.
   */
  fun getRepliedMessageDbToDomain(repliedMessage: RepliedMessageDbModel) = RepliedMessage(
    id = repliedMessage.message!!.id.toInt(),
    sender = userMapper.getUserDbToDomain(repliedMessage.sender!!),
    text = repliedMessage.message.text,
    thumbnail = repliedMessage.message.thumbnail
  )
}
