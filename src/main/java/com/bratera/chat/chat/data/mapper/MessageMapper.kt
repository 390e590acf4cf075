/*
 * Converts chat messages between three shapes: server responses into database entities, stored
 * rows into domain Message objects, and last-message rows into LastMessageDomain. On the write
 * path, getNewSaveMessagesInput matches each server message's entityId against the side payload.
 * saveMessageApiToDb then builds the entity row, and getNewMessageDataApiToDb builds its
 * type-specific payload. On the read path, getMessagesDbToDomain branches on the stored type and
 * casts the stored payload to the matching MessageData subclass. getMessageType is the one
 * string-to-type mapping used for both the entity's type column and the payload choice, so rows
 * written here keep the two in step.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.chat.data.model.response.SendMessagesDataResponseModel
import com.bratera.chat.chat.data.model.response.StoryApiModel
import com.bratera.chat.chat.domain.mapper.VendorMapper
import com.bratera.chat.chat.domain.model.FileData
import com.bratera.chat.chat.domain.model.LastMessageDomain
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.domain.model.MessageStatus
import com.bratera.chat.chat.domain.model.MessageType
import com.bratera.chat.chat.domain.model.Order
import com.bratera.chat.chat.domain.model.ReviewChatModel
import com.bratera.chat.chat_list.data.model.ChatListDataDetail
import com.bratera.chat.chat_list.data.model.Product
import com.bratera.chat.chat_list.data.model.Vendor
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.chat.LastMessage
import com.bratera.chat.data.db.entity.message.MessageData
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity
import com.bratera.chat.data.db.input.SaveMessagesInput
import com.bratera.chat.data.db.model.MessageDbModel
import com.bratera.chat.user.UserMapper

/**
 * Stateless apart from the three injected mappers: userMapper turns sender rows and API users into
 * domain users or entities, vendorMapper builds vendor entities, and repliedMessageMapper converts
 * quoted messages in both directions.
 */
class MessageMapper(
    private val userMapper: UserMapper,
    private val vendorMapper: VendorMapper,
    private val repliedMessageMapper: RepliedMessageMapper,
) {

    /**
     * Builds one domain Message from a joined row (message, optional sender, optional replied
     * message). The type column picks the branch, and every branch casts message.data to the
     * MessageData subclass of that type. A row whose payload subclass disagrees with its type
     * therefore throws ClassCastException rather than mapping. A null sender or null replied
     * message maps to null in the result, and every branch tags the message with
     * MessageSourceScreen.Other.
     */
    private fun getMessageDbToDomain(messageDbModel: MessageDbModel): Message {
        // The when is exhaustive over MessageType with no else, so adding a MessageType value
        // forces a new branch here.
        return when (messageDbModel.message.type) {
            // TEXT is the only branch that reads the stored messageStatus column. The other
            // branches do not pass it, except UNKNOWN, which fixes it to SENT.
            MessageType.TEXT -> Message.Text(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                messageStatus = getMessageStatusByString(messageStatus = messageDbModel.message.messageStatus),
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },
                text = (messageDbModel.message.data as MessageData.Text).text,
                messageSource = MessageSourceScreen.Other
            )

            // The picture URL is wrapped in a FileData whose first argument is null, as in the
            // VOICE, VIDEO and STICKER branches. The caption comes from a second cast of the same
            // payload.
            MessageType.PICTURE -> Message.Picture(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                pictureData = with(messageDbModel.message.data as MessageData.Picture) {
                    // Inside with, picture refers to the MessageData.Picture payload's field, not
                    // to anything on the row.
                    FileData(null, picture)
                },
                caption = (messageDbModel.message.data as MessageData.Picture).caption,
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },
                messageSource = MessageSourceScreen.Other
            )

            // Voice messages carry no caption; only the stored voice URL is used.
            MessageType.VOICE -> Message.Voice(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                voiceData = with(messageDbModel.message.data as MessageData.Voice) {
                    // For rows written by getNewMessageDataApiToDb, this URL is the first file's
                    // URL, or an empty string when the message had no files list.
                    FileData(null, this.voice)
                },
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },
                messageSource = MessageSourceScreen.Other
            )

            // Video keeps both the file URL and the caption, mirroring PICTURE.
            MessageType.VIDEO -> Message.Video(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                videoData = with(messageDbModel.message.data as MessageData.Video) {
                    // this.video is the stored URL string, wrapped as the second FileData
                    // argument.
                    FileData(null, this.video)
                },
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },
                caption = (messageDbModel.message.data as MessageData.Video).caption,
                messageSource = MessageSourceScreen.Other
            )

            // A null invoiceItemId is turned into 0L, so the domain Review always has a number. On
            // the write path, entityId and invoiceItemId are both filled from the same review
            // product itemId.
            MessageType.REVIEW -> Message.Review(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },
                photo = (messageDbModel.message.data as MessageData.REVIEW).photo,
                price = (messageDbModel.message.data as MessageData.REVIEW).price,
                title = (messageDbModel.message.data as MessageData.REVIEW).title,
                entityId = (messageDbModel.message.data as MessageData.REVIEW).entityId,
                invoiceItemId = (messageDbModel.message.data as MessageData.REVIEW).invoiceItemId ?: 0L,
                hasReview = (messageDbModel.message.data as MessageData.REVIEW).hasReview,
                messageSource = MessageSourceScreen.Other,
                productId = (messageDbModel.message.data as MessageData.REVIEW).productId,
            )

            // Copies every stored product field one-to-one. If no product matched when the row was
            // written, these are the placeholder zeros and empty strings from
            // getNewMessageDataApiToDb.
            MessageType.PRODUCT -> Message.Product(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },
                productId = (messageDbModel.message.data as MessageData.Product).id,
                name = (messageDbModel.message.data as MessageData.Product).name,
                price = (messageDbModel.message.data as MessageData.Product).price,
                rating = (messageDbModel.message.data as MessageData.Product).rating,
                hasFreeShipping = (messageDbModel.message.data as MessageData.Product).hasFreeShipping,
                inventory = (messageDbModel.message.data as MessageData.Product).inventory,
                primaryPrice = (messageDbModel.message.data as MessageData.Product).primaryPrice,
                picture = (messageDbModel.message.data as MessageData.Product).picture,
                ratingCount = (messageDbModel.message.data as MessageData.Product).ratingCount,
                text = (messageDbModel.message.data as MessageData.Product).text,
                canAddToCart = (messageDbModel.message.data as MessageData.Product).canAddToCart,
                messageSource = MessageSourceScreen.Other,
                hasVariation = (messageDbModel.message.data as MessageData.Product).hasVariation
            )

            // vendorId, title, logo and cover come from the stored Vendor payload; logo and cover
            // are empty strings when the API vendor had no image.
            MessageType.VENDOR -> Message.Vendor(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },

                vendorId = (messageDbModel.message.data as MessageData.Vendor).id,
                title = (messageDbModel.message.data as MessageData.Vendor).title,
                logo = (messageDbModel.message.data as MessageData.Vendor).logo,
                cover = (messageDbModel.message.data as MessageData.Vendor).cover,
                messageSource = MessageSourceScreen.Other
            )

            // Notification rows hold a flattened copy of the user and product from the server
            // notification, so no lookup is needed when reading.
            MessageType.NOTIFICATION -> Message.Notification(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },

                productTitle = (messageDbModel.message.data as MessageData.Notification).productTitle,
                productPrice = (messageDbModel.message.data as MessageData.Notification).productPrice,
                productId = (messageDbModel.message.data as MessageData.Notification).productId,
                productPrimaryPrice = (messageDbModel.message.data as MessageData.Notification).productPrimaryPrice,
                productPicture = (messageDbModel.message.data as MessageData.Notification).productPicture,
                userHashId = (messageDbModel.message.data as MessageData.Notification).userHashId,
                userName = (messageDbModel.message.data as MessageData.Notification).userName,
                userPicture = (messageDbModel.message.data as MessageData.Notification).userPicture,

                messageSource = MessageSourceScreen.Other
            )

            // All order-process fields are nullable copies of the server's orderProcess data and
            // are passed through unchanged.
            MessageType.ORDER_PROCESS -> Message.OrderProcess(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },
                title = (messageDbModel.message.data as MessageData.OrderProcess).title,
                link = (messageDbModel.message.data as MessageData.OrderProcess).link,
                code = (messageDbModel.message.data as MessageData.OrderProcess).code,
                linkTitle = (messageDbModel.message.data as MessageData.OrderProcess).linkTitle,
                text = (messageDbModel.message.data as MessageData.OrderProcess).text,
                messageSource = MessageSourceScreen.Other
            )

            // Coordinates are read back as stored, including the fallback values written when the
            // server sent no location.
            MessageType.LOCATION -> Message.Location(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },

                longitude = (messageDbModel.message.data as MessageData.Location).longitude,
                latitude = (messageDbModel.message.data as MessageData.Location).latitude,

                messageSource = MessageSourceScreen.Other
            )

            // The vendor field is the vendor title string captured from the story entity, not a
            // vendor object.
            MessageType.STORY -> Message.Story(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },

                storyId = (messageDbModel.message.data as MessageData.Story).storyId,
                text = (messageDbModel.message.data as MessageData.Story).text,
                entityId = (messageDbModel.message.data as MessageData.Story).entityId,
                photo = (messageDbModel.message.data as MessageData.Story).photo,
                title = (messageDbModel.message.data as MessageData.Story).title,
                vendor = (messageDbModel.message.data as MessageData.Story).vendor,
                messageSource = MessageSourceScreen.Other
            )

            // photo!! throws NullPointerException if the stored sticker photo is null. Rows
            // written by getNewMessageDataApiToDb store an empty string instead of null.
            MessageType.STICKER -> Message.Sticker(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },

                text = (messageDbModel.message.data as MessageData.STICKER).text,
                entityId = (messageDbModel.message.data as MessageData.STICKER).entityId,
                stickerData = with(messageDbModel.message.data as MessageData.STICKER) { FileData(null, photo!!) },
                messageSource = MessageSourceScreen.Other

            )

            // orderId is the message's own entityId from the server, while the remaining fields
            // come from the matched order in the side payload.
            MessageType.ORDER -> Message.Order(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },

                orderId = (messageDbModel.message.data as MessageData.ORDER).orderId,
                orderHashId = (messageDbModel.message.data as MessageData.ORDER).orderHashId,
                vendorId = (messageDbModel.message.data as MessageData.ORDER).vendorId,
                status = (messageDbModel.message.data as MessageData.ORDER).status,
                photos = (messageDbModel.message.data as MessageData.ORDER).photos,
                parcelId = (messageDbModel.message.data as MessageData.ORDER).parcelId,
                messageSource = MessageSourceScreen.Other
            )

            // Unknown messages keep only the raw type string from the payload. userHashId and text
            // are empty and the status is fixed at SENT, whatever the stored status column says.
            MessageType.UNKNOWN -> Message.Unknown(
                id = messageDbModel.message.id,
                chatId = messageDbModel.message.chatId,
                sender = messageDbModel.sender?.run { userMapper.getUserDbToDomain(this) },
                date = messageDbModel.message.date,
                seen = messageDbModel.message.seen,
                repliedMessage = messageDbModel.repliedMessage?.run { repliedMessageMapper.getRepliedMessageDbToDomain(this) },
                userHashId = "",
                messageStatus = MessageStatus.SENT,
                type = (messageDbModel.message.data as MessageData.UNKNOWN).type,
                text = "",
                messageSource = MessageSourceScreen.Other
            )


        }
    }

    /**
     * Turns the stored status string back into a MessageStatus. The match is exact and
     * case-sensitive, so anything other than the three names, for example "failed" or "", becomes
     * SENT.
     */
    private fun getMessageStatusByString(messageStatus: String): MessageStatus {
        // The three literals match MessageStatus names, which is how saveMessageApiToDb writes the
        // column with MessageStatus.SENT.name.
        return when (messageStatus) {
            "SENDING" -> MessageStatus.SENDING
            "SENT" -> MessageStatus.SENT
            "FAILED" -> MessageStatus.FAILED
            else -> {
                // Unrecognised status strings are treated as delivered rather than rejected.
                MessageStatus.SENT
            }
        }
    }


    /**
     * Builds the type-specific payload for one server message. p, v, s, review and order are
     * whatever getNewSaveMessagesInput matched by entityId, and any of them may be null. Only the
     * argument relevant to the message's type is read; STICKER reads s for its entityId.
     */
    private fun getNewMessageDataApiToDb(
        m: SendMessagesDataResponseModel,
        p: Product?,
        v: Vendor?,
        s: StoryApiModel.Story?,
        review: ReviewChatModel?,
        order: Order?,
    ): MessageData {
        // The type comes from the same getMessageType call that saveMessageApiToDb stores in the
        // type column, so the payload subclass matches the column the read path casts by.
        return when (getMessageType(m.messageType)) {
            // Text is required: a TEXT message with no message or no text throws
            // NullPointerException here.
            MessageType.TEXT -> MessageData.Text(text = m.message?.text!!)
            // Uses the first file's URL. When files is null, this yields an empty string. When
            // files is present, it must hold at least one element, or get(0) throws.
            MessageType.PICTURE -> MessageData.Picture(
                caption = m.message?.text ?: "",
                picture = m.message?.files?.get(0)?.url ?: ""
            )

            // Same first-file rule as PICTURE, with no caption.
            MessageType.VOICE -> MessageData.Voice(
                voice = m.message?.files?.get(0)?.url ?: ""
            )

            // Video stores the first file URL and uses the message text as its caption, defaulting
            // to an empty string.
            MessageType.VIDEO -> MessageData.Video(
                video = m.message?.files?.get(0)?.url ?: "",
                caption = m.message?.text ?: ""
            )

            // Review data comes from the review matched on product itemId. hasReview is true
            // whenever the matched model has a non-null reviews value. If no review matched, every
            // field is null except photo, which is an empty string, and hasReview, which is false.
            MessageType.REVIEW -> MessageData.REVIEW(
                entityId = review?.product?.itemId,
                photo = review?.product?.photo?.sMALL ?: "",
                invoiceItemId = review?.product?.itemId,
                price = review?.product?.price?.toLong(),
                title = review?.product?.title,
                hasReview = review?.reviews != null,
                productId = review?.product?.id
            )

            // A product message with no matched product is still saved, so its text survives.
            MessageType.PRODUCT -> {
                // p is null when resData is null or no product id equals the message's entityId.
                if (p == null) {
                    // Placeholder product: zero ids and prices, empty name and picture, and no
                    // cart or shipping flags, but the message text is kept.
                    MessageData.Product(
                        id = 0,
                        name = "",
                        price = 0,
                        primaryPrice = null,
                        picture = "",
                        hasFreeShipping = false,
                        rating = 0.0f,
                        ratingCount = 0,
                        text = m.message?.text,
                        canAddToCart = false,
                        inventory = 0
                    )
                } else {
                    // A matched product must have non-null id, name and price, or the !! throws.
                    // hasFreeShipping is true only when the vendor's freeShippingToIran is above
                    // zero: a value of 5 gives true, while 0 or a missing vendor gives false.
                    MessageData.Product(
                        id = p.id!!,
                        name = p.name!!,
                        price = p.price!!,
                        primaryPrice = p.primaryPrice,
                        picture = p.photo.url ?: "",
                        hasFreeShipping = (p.vendor?.freeShippingToIran ?: 0L) > 0L,
                        rating = p.reviewStar,
                        text = m.message?.text,
                        ratingCount = p.reviewCount ?: 0,
                        canAddToCart = p.canAddToCart,
                        inventory = p.inventory,
                        hasVariation = p.hasVariation
                    )
                }

            }

            // A VENDOR message requires a matched vendor with non-null id and title; otherwise v!!
            // or id!! throws NullPointerException.
            MessageType.VENDOR -> MessageData.Vendor(
                id = v!!.id!!,
                title = v.title!!,
                logo = v.logo?.url ?: "",
                cover = v.cover?.url ?: ""
            )

            // Every !! in this chain must hold: the notification must carry data with both a user
            // (hashId and name) and a product (name and price). Only primaryPrice, the pictures
            // and productId may be missing, and the pictures fall back to empty strings.
            MessageType.NOTIFICATION -> MessageData.Notification(
                userHashId = m.message!!.notification!!.data!!.user!!.hashId!!,
                productTitle = m.message!!.notification!!.data!!.product!!.name!!,
                productPrimaryPrice = m.message!!.notification!!.data!!.product!!.primaryPrice,
                productPrice = m.message!!.notification!!.data!!.product!!.price!!,
                productPicture = m.message!!.notification!!.data!!.product!!.photo?.url ?: "",
                productId = m.message!!.notification!!.data!!.product!!.id?.toLong(),
                userName = m.message!!.notification!!.data!!.user!!.name!!,
                userPicture = m.message!!.notification!!.data!!.user!!.avatar?.url ?: ""
            )

            // Each field is read null-safely, so a missing orderProcess block yields an all-null
            // payload instead of failing.
            MessageType.ORDER_PROCESS -> MessageData.OrderProcess(
                title = m.message?.orderProcess?.data?.title,
                link = m.message?.orderProcess?.data?.link,
                linkTitle = m.message?.orderProcess?.data?.linkTitle,
                code = m.message?.orderProcess?.data?.code,
                text = m.message?.orderProcess?.data?.text,
            )

            // Fallback coordinates when the message carries no location
            MessageType.LOCATION -> MessageData.Location(
                longitude = m.message?.location?.longitude ?: 58.9314,
                latitude = m.message?.location?.latitude ?: 30.4730
            )

            // storyId falls back to 0L when no story matched. The photo prefers the story's photo
            // URL and otherwise uses its video thumbnail; both may be null.
            MessageType.STORY -> MessageData.Story(
                storyId = s?.id ?: 0L,
                text = m.message?.text,
                photo = s?.photo?.url ?: s?.video?.thumbnail,
                entityId = s?.entity?.id,
                title = s?.entity?.title,
                vendor = s?.entity?.vendor?.title
            )

            // entityId comes from the matched story's id, or 0 when none matched. message.entityId
            // is stored as stickerId instead.
            MessageType.STICKER -> MessageData.STICKER(
                entityId = s?.id ?: 0,
                text = m.message?.text,
                photo = m.message?.files?.get(0)?.url ?: "",
                stickerId = m.message?.entityId ?: 0
            )

            // The order photo and hash id default to empty strings when no order matched, while
            // vendorId, status, vendorHashId and parcelId stay null.
            MessageType.ORDER -> MessageData.ORDER(
                orderId = m.message?.entityId,
                orderHashId = order?.orderHashId ?: "",
                photos = order?.photo ?: "",
                vendorId = order?.vendorId,
                status = order?.status,
                vendorHashId = order?.vendorHashId,
                parcelId = order?.parcelId
            )

            else -> MessageData.UNKNOWN(type = m.messageType)

        }
    }

    /**
     * Builds the entity row for one server message, delegating the payload to
     * getNewMessageDataApiToDb. The server message must carry an id, a chatId and createdAt, or
     * the !! throws. A message counts as seen when seenAt is a non-empty string, and the status is
     * always stored as SENT.
     */
    private fun saveMessageApiToDb(
        m: SendMessagesDataResponseModel,
        p: Product?,
        v: Vendor?,
        s: StoryApiModel.Story?,
        review: ReviewChatModel?,
        order: Order?,
    ): MessageEntity {
        // repliedMessageId prefers the server's replied message id and falls back to
        // localRepliedMessageId, converted with toInt().
        return MessageEntity(
            id = m.id!!,
            senderId = m.sender.id,
            chatId = m.chatId!!,
            date = m.createdAt!!,
            seen = !m.seenAt.isNullOrEmpty(),
            type = getMessageType(m.messageType),
            data = getNewMessageDataApiToDb(
                m = m,
                p = p,
                v = v,
                s = s,
                review = review,
                order = order
            ),
            repliedMessageId = (m.repliedMessage?.id ?: m.localRepliedMessageId)?.toInt(),
            messageStatus = MessageStatus.SENT.name
        )
    }


    /**
     * Maps the server's messageType string to MessageType with exact, case-sensitive matching.
     * Null or any other spelling, such as "text", becomes UNKNOWN.
     */
    fun getMessageType(type: String?): MessageType {
        // Because this returns only the thirteen listed types or UNKNOWN, the else branch of
        // getNewMessageDataApiToDb is reached only for UNKNOWN, which keeps the raw string.
        return when (type) {
            "PICTURE" -> MessageType.PICTURE
            "VOICE" -> MessageType.VOICE
            "VIDEO" -> MessageType.VIDEO
            "REVIEW" -> MessageType.REVIEW
            "PRODUCT" -> MessageType.PRODUCT
            "STICKER" -> MessageType.STICKER
            "VENDOR" -> MessageType.VENDOR
            "NOTIFICATION" -> MessageType.NOTIFICATION
            "ORDER_PROCESS" -> MessageType.ORDER_PROCESS
            "LOCATION" -> MessageType.LOCATION
            "STORY" -> MessageType.STORY
            "ORDER" -> MessageType.ORDER
            "TEXT" -> MessageType.TEXT
            else -> MessageType.UNKNOWN
        }
    }

    /**
     * Maps each joined row in input order and returns the results as an ArrayList. An empty input
     * gives an empty list, and any row with a mismatched payload throws out of the whole call.
     */
    fun getMessagesDbToDomain(messages: List<MessageDbModel>): List<Message> {
        return ArrayList(messages.map { m ->
            getMessageDbToDomain(m)
        })
    }

    /**
     * Turns one page of server messages into a SaveMessagesInput holding message entities and
     * replied-message entities. Related objects come from resData by matching ids against each
     * message's entityId. The senders and sendersVendors lists are left empty; getUserInput fills
     * those separately.
     */
    fun getNewSaveMessagesInput(
        data: List<SendMessagesDataResponseModel>,
        resData: ChatListDataDetail?,
    ): SaveMessagesInput {
        // Filled in the same order as data, one entity per server message.
        val messageList: ArrayList<MessageEntity> = arrayListOf()
        // Holds at most one quoted message per server message, so this list can be shorter than
        // messageList.
        val repliedMessageList: ArrayList<RepliedMessageEntity> = arrayListOf()
        // map is used only for its side effects on the two lists; its result is discarded.
        data.map { m ->
            val order = resData?.order?.find { it?.orderId == m.message?.entityId }
            // The same entityId is checked against every list, so one message may match a product,
            // a vendor, a story and an order at once. find keeps the first match in each list, and
            // a null resData leaves all of them null.
            val p = resData?.product?.find { it?.id == m.message?.entityId }
            val v = resData?.vendor?.find { it?.id == m.message?.entityId }
            val s = resData?.story?.find { it?.id == m.message?.entityId }
            // Reviews are matched on the product's itemId rather than the review's own id.
            val review = resData?.reviewsChatModel?.find { it.product?.itemId == m.message?.entityId }
            // Conversion failures in saveMessageApiToDb, such as a missing id or a required !!
            // field, propagate and abort the whole page.
            messageList.add(
                saveMessageApiToDb(
                    m = m,
                    p = p,
                    v = v,
                    s = s,
                    review = review,
                    order = order
                )
            )
            // The server's quoted message takes priority. The local one is used only when the
            // server sent none, matching the id preference in saveMessageApiToDb.
            if (m.repliedMessage != null) {
                repliedMessageList.add(
                    repliedMessageMapper.newGetRepliedMessageApiToDb(m.repliedMessage!!)
                )
            }else {
                // localRepliedMessage goes through the same converter as the server copy.
                if(m.localRepliedMessage != null){
                    repliedMessageList.add(
                        repliedMessageMapper.newGetRepliedMessageApiToDb(m.localRepliedMessage!!)
                    )
                }
            }
        }
        // Sender lists are empty here, so saving this input stores messages and quotes without
        // touching user or vendor rows.
        return SaveMessagesInput(messages = messageList, senders = listOf(), sendersVendors = listOf(), repliedMessages = repliedMessageList)
    }


    /**
     * Packages API users, and the vendor attached to each user, into a SaveMessagesInput whose
     * message and replied-message lists are empty. This is the counterpart to
     * getNewSaveMessagesInput.
     */
    fun getUserInput(
        data: List<com.bratera.chat.chat_list.data.model.User>,
    ): SaveMessagesInput {

        // Stays empty; it is created only to satisfy SaveMessagesInput.
        val messageList: ArrayList<MessageEntity> = arrayListOf()
        val userList: ArrayList<UserEntity> = arrayListOf()
        val vendorList: ArrayList<VendorEntity> = arrayListOf()
        val repliedMessageList: ArrayList<RepliedMessageEntity> = arrayListOf()
        // Every element produces one user entity, but a vendor entity only when that user has a
        // vendor. Three users with one vendor owner give three users and one vendor.
        data.map {
            userList.add(userMapper.newGetUserApiToDb(it))
            // The vendor entity is built from both the vendor and its owning user, so the vendor
            // row can carry data from the user.
            it?.vendor?.let { v ->
                vendorList.add(
                    vendorMapper.newGetVendorApiToDb(v, it)
                )
            }
        }
        // The two empty lists leave existing messages and quotes untouched when this input is
        // saved.
        return SaveMessagesInput(
            messages = messageList,
            senders = userList,
            sendersVendors = vendorList,
            repliedMessages = repliedMessageList
        )
    }

    /**
     * Copies the last-message columns of a chat row into LastMessageDomain one field at a time,
     * with no type or status conversion.
     */
    fun lastMessageFromDBToDomain(it: LastMessage): LastMessageDomain {
        return LastMessageDomain(
            id = it.lastMessageID,
            seen = it.lastMessageSeen,
            date = it.lastMessageDate,
            senderId = it.lastMessageSenderId,
            text = it.lastMessageText,
            type = it.lastMessageType
        )
    }
}
