/*
 * Talks to the chat server with the session's access token and gives each result to its caller as
 * a cold Flow. Where a try block wraps the work, a thrown exception becomes DataState.Error. A
 * server message list goes through buildMessage twice. The first pass gives bare senders and empty
 * product and vendor cards. Once users, vendors and products are fetched,
 * createMessageFromMessagesAndDetails rebuilds the messages from the models that the first pass
 * stored in domainById. The other shared state is user, which setCurrentChatUser must fill before
 * anything reads it.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseRepository
import com.bratera.chat.base.DataState
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.Failure
import com.bratera.chat.base.listMap
import com.bratera.chat.chat.data.datasource.ChatMessageFetcher
import com.bratera.chat.chat.data.datasource.MessageProductFetcher
import com.bratera.chat.chat.data.datasource.MessageStoryFetcher
import com.bratera.chat.chat.data.datasource.MessageUserFetcher
import com.bratera.chat.chat.data.datasource.MessageVendorFetcher
import com.bratera.chat.chat.data.endpoint.MessageService
import com.bratera.chat.chat.data.mapper.MessageMapper
import com.bratera.chat.chat.data.mapper.MessageResponseDomainMapper
import com.bratera.chat.chat.data.mapper.ProductResponseDomainMapper
import com.bratera.chat.chat.data.mapper.UserResponseDomainMapper
import com.bratera.chat.chat.data.mapper.VendorResponseDomainMapper
import com.bratera.chat.chat.data.model.request.DeleteMessagesRequest
import com.bratera.chat.chat.data.model.request.FileOfAttachment
import com.bratera.chat.chat.data.model.request.SendMessageRequest
import com.bratera.chat.chat.data.model.request.SubmitReviewRequest
import com.bratera.chat.chat.data.model.response.MessageListOrder
import com.bratera.chat.chat.data.model.response.SendMessageResponseModel
import com.bratera.chat.chat.domain.DataAccessLayerRepository
import com.bratera.chat.chat.domain.MessageRepository
import com.bratera.chat.chat.domain.model.Direction
import com.bratera.chat.chat.domain.model.FileData
import com.bratera.chat.chat.domain.model.FileType
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageDetailsResult
import com.bratera.chat.chat.domain.model.MessageDomainModel
import com.bratera.chat.chat.domain.model.MessageStatus
import com.bratera.chat.chat.domain.model.MessageType
import com.bratera.chat.chat.domain.model.RepliedMessage
import com.bratera.chat.chat.domain.model.UserDomainModel
import com.bratera.chat.chat.domain.usecase.NewGetMessageUseCase
import com.bratera.chat.chat_list.data.model.ChatListDataDetail
import com.bratera.chat.chat_list.domain.ChatType
import com.bratera.chat.data.db.dao.ChatDao
import com.bratera.chat.data.db.dao.MessageDao
import com.bratera.chat.data.db.entity.chat.LastMessage
import com.bratera.chat.data.db.entity.message.MessageData
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.domain.common.Either
import com.bratera.chat.file_upload.FileRepository
import com.bratera.chat.network.WebService
import com.bratera.chat.user.User
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Messages of one chat: paged from the chat server into the local database (newGetMessage), read
 * back as a stream (getMessagesDataSource) or straight from the server with their senders,
 * vendors and products (getMessageListByMessageID), sent (sendMessage) and deleted.
 */
class MessageRepositoryImpl internal constructor(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService,
    internal val messageDao: MessageDao,
    internal val chatDao: ChatDao,
    internal val messageMapper: MessageMapper,
    private val fileRepository: FileRepository,
    internal val dataAccessLayerRepository: DataAccessLayerRepository,
    private val chatMessageFetcher: ChatMessageFetcher,
    private val messageResponseDomainMapper: MessageResponseDomainMapper,
    private val messageUserFetcher: MessageUserFetcher,
    internal val userMapper: UserResponseDomainMapper,
    private val messageVendorFetcher: MessageVendorFetcher,
    internal val vendorMapper: VendorResponseDomainMapper,
    private val messageProductFetcher: MessageProductFetcher,
    internal val productMapper: ProductResponseDomainMapper,
    private val messageStoryFetcher: MessageStoryFetcher,
) : BaseRepository(userSessionProvider), MessageRepository {

    /**
     * Built once, when the repository is created. The chat calls of this class go through it,
     * while uploads use fileRepository and detail lookups use the fetchers.
     */
    internal val messageService: MessageService = webService.buildService(MessageService::class.java)

    /**
     * The other member of the open chat, set by setCurrentChatUser; the entity lookups of sent
     * and received messages need it.
     */
    internal lateinit var user: User

    /**
     * The error text with which the entity lookup reports an expired session.
     */
    internal val checkTokenResponseKey = "check_token"

    /**
     * The direction and chat type go to the server as op.value and chatType.name. msgId is passed
     * through as given, null included.
     */
    override fun newGetMessage(
        chatId: Long,
        msgId: Long?,
        op: Direction,
        chatType: ChatType
    ): Flow<DataState<NewGetMessageUseCase.Result>> = flow {
        try {
            // The token is read when the flow is collected, not when newGetMessage is called.
            val response = messageService.getMessageByMessageID(
                getUserSession().accessToken, chatId, msgId, op.value, chatType.name
            )
            // The handler gets this repository, six new empty lists and the flow collector (this).
            // Emitting the result is left to it, and this block itself emits only on an exception.
            NewGetMessageHandler(
                response, this@MessageRepositoryImpl, arrayListOf(), arrayListOf(), arrayListOf(),
                arrayListOf(), arrayListOf(), arrayListOf(), this, msgId, chatId
            ).handle()
        } catch (e: Exception) {
            // Any exception from the request or the handler ends the flow with one
            // DataState.Error.
            emit(DataState.Error(e))
        }
    }

    override fun newDeleteMessage(chatId: Long, messageIds: List<Long>): Flow<DataState<Boolean>> = flow {
        try {
            val res = messageService.deleteMessages(
                getUserSession().accessToken, "DELETE", DeleteMessagesRequest(messageIds)
            )
            // As in newGetMessage, the handler gets the collector and does the emitting. The
            // deleted ids and the chat id go with it.
            DeleteMessageResponseHandler(res, this@MessageRepositoryImpl, messageIds, chatId, this).deleteMessage()
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

    /**
     * Reads only the local database, not the server. The stream of stored rows for this chat is
     * handed to MessagesDataSourceMapFlow with this repository.
     */
    override fun getMessagesDataSource(chatId: Long): Flow<List<Message>> =
        MessagesDataSourceMapFlow(messageDao.getMessages(chatId), this)

    /**
     * Each server response is handled in turn. A failure becomes one DomainData.Failure carrying
     * the server's error, and a success becomes a flow of messages completed with their details.
     */
    override fun getMessageListByMessageID(
        chatId: Long,
        msgId: Long,
        direction: Direction,
        chatType: ChatType,
        isBlockedByCurrentUser: Boolean,
        showApprovals: Boolean,
        limit: Int,
        order: MessageListOrder
    ): Flow<DomainData<List<Message>>> =
        chatMessageFetcher.getMessageListByMessageID(chatId, msgId, direction, limit, order)
            .flatMapConcat { response ->
                when (response) {
                    is ApiResponse.Failure -> flowOf(DomainData.Failure(response.error))
                    is ApiResponse.Success -> {
                        // A response without data or messages gives an empty list, which leaves
                        // every id list below empty too.
                        val domainMessages =
                            messageResponseDomainMapper.listMap(response.data.data?.messages.orEmpty())
                        // First pass: senders carry only their id, and product and vendor cards
                        // are empty. Building also records each model in domainById.
                        val messages = domainMessages.map { getMessageDomainToMessage(it) }
                        // Duplicates are dropped, so each user is asked for once. Senders 5, 5 and
                        // 9 give [5, 9].
                        val userIds = domainMessages.map { it.senderUserId }.distinct()
                        // Only vendor or product messages add ids. mapNotNull skips a message
                        // without content or entityId.
                        val vendorIds = domainMessages.filter { it.messageType == MessageType.VENDOR }
                            .mapNotNull { it.content?.entityId }.distinct()
                        val productIds = domainMessages.filter { it.messageType == MessageType.PRODUCT }
                            .mapNotNull { it.content?.entityId }.distinct()
                        // combine emits nothing until each of the three fetch flows has emitted
                        // once. After that it builds a fresh details result whenever any of them
                        // emits again, from the latest value of each.
                        val details = combine(
                            UsersByIdFlow(messageUserFetcher.getUsersByID(userIds), this),
                            VendorsByIdFlow(messageVendorFetcher.getVendorsByID(vendorIds), this),
                            ProductsByIdMapFlow(messageProductFetcher.getProductsByID(productIds), this)
                        ) { users, vendors, products -> buildMessageDetailsResult(users, vendors, products) }
                        // The first-pass messages and the chat's block and approval flags go with
                        // the details stream to MessageListMapFlow.
                        MessageListMapFlow(details, this, messages, isBlockedByCurrentUser, showApprovals)
                    }
                }
            }

    override fun getLastActivity(userId: Long): Flow<DataState<Date>> = flow {
        try {
            // The raw response is handed to emitLastActivity. Only a thrown exception is emitted
            // here.
            emitLastActivity(messageService.getLastActivity(getUserSession().accessToken, userId))
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

    override fun setCurrentChatUser(user: User) {
        // Must run before anything reads user: reading a lateinit property that was never set
        // throws UninitializedPropertyAccessException.
        this.user = user
    }

    /**
     * Uploads the file of a picture, voice, video or sticker message first, then sends the
     * message; the answer is saved over the local copy by handleSendMessageResponse.
     */
    override fun sendMessage(message: Message): Flow<DataState<Int>> = flow {
        // Any exception from the upload, the request or handleSendMessageResponse ends the flow
        // with a DataState.Error.
        try {
            val token = getUserSession().accessToken
            // Only picture, voice and video messages are paired with a file type here. Every other
            // message is sent without an attachment.
            val file = when (message) {
                is Message.Picture -> message.pictureData to FileType.MESSAGE_PICTURE
                is Message.Voice -> message.voiceData to FileType.MESSAGE_VOICE
                is Message.Video -> message.videoData to FileType.MESSAGE_VIDEO
                else -> null
            }
            var attachment: SendMessageRequest.Attachment? = null
            if (file != null) {
                // A file that already has an id is reused without an upload. Otherwise the local
                // path is uploaded and the first returned id is taken. An empty id list throws
                // there, and the catch turns that into DataState.Error.
                val fileId = file.first.id ?: when (val upload = fileRepository.uploadFile(File(file.first.path), file.second)) {
                    is Either.Left -> {
                        // On upload failure the message request is never sent. The flow emits one
                        // error with the failure's text and returns.
                        emit(DataState.Error(Exception(upload.a.toString())))
                        return@flow
                    }
                    is Either.Right -> upload.b.ids.first()
                }
                // The attachment holds exactly one file id.
                attachment = SendMessageRequest.Attachment.Files(listOf(FileOfAttachment(fileId)))
            }
            // The local id goes to the server as tempId. repliedMessageId is null when the message
            // replies to nothing.
            val request = SendMessageRequest(
                chatId = message.chatId,
                messageType = messageTypeOf(message),
                repliedMessageId = message.repliedMessage?.id,
                messageSource = message.messageSourceScreen.stringValue,
                message = messageBodyOf(message),
                attachment = attachment,
                tempId = message.id
            )
            // The collector is passed on, so the result of the send is emitted by
            // handleSendMessageResponse.
            handleSendMessageResponse(messageService.sendMessage(token, request), message, this)
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

    override fun deleteFailedMessage(messageStatus: MessageStatus): Either<Failure, Int> {
        // Matches stored rows by the status's enum name, not by message id. The number of deleted
        // rows is ignored, and the result is Right(0) in every case.
        messageDao.deleteFailedMessage(messageStatus.name)
        return Either.Right(0)
    }

    override fun submitReview(invoiceItemId: Long, productId: Long, rate: Int): Flow<DomainData<Int>> = flow {
        // Unlike the other server calls here, this one has no try block, so an exception reaches
        // the collector.
        val res = messageService.submitReview(
            getUserSession().accessToken, SubmitReviewRequest(invoiceItemId, productId, rate)
        )
        // Any unsuccessful response becomes NotFound with no messages. Success returns the rate
        // that was sent, not data from the body.
        emit(if (res.isSuccessful) DomainData.Success(rate) else DomainData.Failure(DomainErrorHolder.NotFound()))
    }

    /**
     * Stores the sent message as the server returned it in place of its local copy, and makes it
     * the chat's last message. Returns the server's id of the message.
     */
    internal suspend fun saveMessageInDb(
        response: SendMessageResponseModel,
        details: ChatListDataDetail?,
        message: Message
    ): Int {
        // Precondition: response.data is non-null. The !! throws NullPointerException otherwise.
        val data = response.data!!
        // The reply comes from the local copy and is set on the server data before mapping, so the
        // stored row carries it.
        data.localRepliedMessage = message.repliedMessage
        // The reply id is narrowed from Long to Int with toInt.
        data.localRepliedMessageId = message.repliedMessage?.id?.toInt()
        val input = messageMapper.getNewSaveMessagesInput(listOf(data), details)
        // The local copy is deleted by its temporary id before the server version is saved, so the
        // chat does not keep both rows.
        messageDao.deleteMessages(listOf(message.id))
        messageDao.saveMessages(input)
        // Only the first saved row becomes the chat's last message. Its date goes in as epoch
        // milliseconds.
        input.messages.firstOrNull()?.let { saved ->
            handleLastMessageAfterDeleteMessage(saved)?.let {
                chatDao.updateChatLastMessage(saved.chatId, it, saved.date.time)
            }
        }
        // Returns 0 when the server sent no id.
        return data.id?.toInt() ?: 0
    }

    /**
     * The chat-list form of a stored message, the newest one left after a deletion or a send.
     */
    internal fun handleLastMessageAfterDeleteMessage(message: MessageEntity): LastMessage? =
        LastMessage(
            lastMessageID = message.id,
            lastMessageText = when (val data = message.data) {
                is MessageData.Text -> data.text
                is MessageData.Picture -> data.caption.orEmpty()
                is MessageData.Video -> data.caption.orEmpty()
                else -> ""
            },
            lastMessageDate = message.date,
            lastMessageSeen = message.seen,
            lastMessageSenderId = message.senderId,
            lastMessageType = message.type
        )

    /**
     * Rebuilds each message with its sender from the fetched users (with the chat's block and
     * approval flags) and its product or vendor card from the fetched details.
     */
    internal fun createMessageFromMessagesAndDetails(
        details: MessageDetailsResult,
        messages: List<Message>,
        isBlockedByCurrentUser: Boolean,
        showApprovals: Boolean
    ): List<Message> = messages.map { message ->
        val sender = details.userList.firstOrNull { it.id == message.sender?.id }
            ?.let { getUserDomainToUser(it, isBlockedByCurrentUser, showApprovals) } ?: message.sender
        // A message never built by buildMessage is returned as it is. The others are rebuilt from
        // their stored model with the found sender, or with a bare sender made from senderUserId
        // when the message had no sender.
        domainById[message.id]?.let { buildMessage(it, sender ?: senderOf(it), details) } ?: message
    }

    /**
     * Keeps id, hash id, name and avatar from the fetched user and adds the chat's block and
     * approval flags.
     */
    private fun getUserDomainToUser(user: UserDomainModel, isBlocked: Boolean, showApprovals: Boolean): User =
        User.Default(user.id, user.hashId, user.name, user.avatarUrl, null, isBlocked, showApprovals, null)

    /**
     * A placeholder sender with only the id set, plus empty strings and false flags. Replied
     * messages get one too.
     */
    private fun senderOf(domain: MessageDomainModel): User =
        User.Default(domain.senderUserId, "", "", null, null, false, false, null)

    /**
     * Without details, product and vendor messages come out with empty titles, zero prices and
     * empty urls until they are rebuilt.
     */
    private fun getMessageDomainToMessage(m: MessageDomainModel): Message =
        buildMessage(m, senderOf(m), null)

    /** The server messages last read, by id, for rebuilding them once their details arrive. */
    private val domainById = mutableMapOf<Long, MessageDomainModel>()

    /**
     * Builds the domain message of one server message; products and vendors take their card data
     * from details when it is there.
     */
    private fun buildMessage(m: MessageDomainModel, sender: User, details: MessageDetailsResult?): Message {
        // Each build overwrites the entry for this id. The map keeps the latest model read for
        // each id and grows with every new id.
        domainById[m.id] = m
        val content = m.content
        // Only the first file of the content is used.
        val file = content?.files?.firstOrNull()
        val replied = m.repliedMessage?.let {
            // The replied message gets a bare sender, its text and its first file's url.
            RepliedMessage(it.id, senderOf(it), it.content?.text, it.content?.files?.firstOrNull()?.url)
        }
        val date = m.createdAt
        // A message counts as seen when seenAt is a non-empty string.
        val seen = m.seenAt.isNotEmpty()
        // Every message built here is marked as coming from Other, whatever screen sent it.
        val source = com.bratera.chat.chat.domain.model.MessageSourceScreen.Other
        return when (m.messageType) {
            MessageType.TEXT -> Message.Text(m.id, sender, m.chatId, date, seen, replied, source, content?.text.orEmpty(), MessageStatus.SENT)
            // The file id arrives as a string: "42" becomes 42L, and a non-numeric or missing id
            // becomes null.
            MessageType.PICTURE -> Message.Picture(m.id, sender, m.chatId, date, seen, replied, source, content?.text, FileData(file?.id?.toLongOrNull(), file?.url.orEmpty()))
            MessageType.VOICE -> Message.Voice(m.id, sender, m.chatId, date, seen, replied, source, FileData(file?.id?.toLongOrNull(), file?.url.orEmpty()))
            MessageType.VIDEO -> Message.Video(m.id, sender, m.chatId, date, seen, replied, source, FileData(file?.id?.toLongOrNull(), file?.url.orEmpty()), content?.text)
            MessageType.STICKER -> Message.Sticker(m.id, sender, m.chatId, date, seen, replied, source, content?.text, content?.entityId, FileData(file?.id?.toLongOrNull(), file?.url.orEmpty()))
            MessageType.PRODUCT -> {
                // The product card is looked up by entityId. With no details or no match, the
                // title is empty, price and review count are 0 and the nullable fields stay null.
                val p = details?.productList?.firstOrNull { it.id == content?.entityId }
                // The free-shipping flag is true only when the vendor's freeShippingToIran is
                // above 0. A missing vendor counts as 0, so the flag is false.
                Message.Product(
                    m.id, sender, m.chatId, date, seen, replied, source, content?.entityId ?: 0L, p?.title.orEmpty(),
                    p?.price ?: 0L, p?.primaryPrice, p?.photoUrl.orEmpty(), (p?.vendor?.freeShippingToIran ?: 0L) > 0L,
                    p?.rating, p?.reviewCount ?: 0, content?.text, p?.canAddToCart, p?.inventory, p?.hasVariation
                )
            }
            MessageType.VENDOR -> {
                // With no matching vendor, title and logo are empty and the cover url is null.
                val v = details?.vendorList?.firstOrNull { it.id == content?.entityId }
                Message.Vendor(m.id, sender, m.chatId, date, seen, replied, source, content?.entityId ?: 0L, v?.title.orEmpty(), v?.logoUrl.orEmpty(), v?.coverUrl)
            }
            // let runs even when content is null, and then every order-process field is null.
            MessageType.ORDER_PROCESS -> content?.orderProcess.let {
                Message.OrderProcess(m.id, sender, m.chatId, date, seen, replied, source, it?.title, it?.link, it?.linkTitle, it?.code, it?.text)
            }
            // A missing location becomes longitude 0.0 and latitude 0.0.
            MessageType.LOCATION -> Message.Location(
                m.id, sender, m.chatId, date, seen, replied, source, content?.location?.longitude ?: 0.0, content?.location?.latitude ?: 0.0
            )
            MessageType.REVIEW -> Message.Review(m.id, sender, m.chatId, date, seen, replied, source, entityId = content?.entityId)
            MessageType.ORDER -> Message.Order(m.id, sender, m.chatId, date, seen, replied, source, orderId = content?.entityId)
            else -> Message.Unknown(m.id, sender, m.chatId, date, seen, replied, source, content?.text, MessageStatus.SENT, m.messageType.name, "")
        }
    }

    /**
     * The when has no else, so a new Message subclass must be mapped here before the code
     * compiles.
     */
    private fun messageTypeOf(message: Message): MessageType = when (message) {
        is Message.Text -> MessageType.TEXT
        is Message.Picture -> MessageType.PICTURE
        is Message.Voice -> MessageType.VOICE
        is Message.Video -> MessageType.VIDEO
        is Message.Product -> MessageType.PRODUCT
        is Message.Vendor -> MessageType.VENDOR
        is Message.Notification -> MessageType.NOTIFICATION
        is Message.OrderProcess -> MessageType.ORDER_PROCESS
        is Message.Location -> MessageType.LOCATION
        is Message.Story -> MessageType.STORY
        is Message.Review -> MessageType.REVIEW
        is Message.Sticker -> MessageType.STICKER
        is Message.Order -> MessageType.ORDER
        is Message.Unknown -> MessageType.UNKNOWN
    }

    /**
     * A product with non-empty text is sent as ProductAndText, and otherwise as a bare product id.
     * Missing review, sticker and order ids are sent as 0. A picture or video caption is sent as
     * Text unless it is null or empty. Voice, location and the remaining kinds send no body.
     */
    private fun messageBodyOf(message: Message): SendMessageRequest.MessageBody? = when (message) {
        is Message.Text -> SendMessageRequest.MessageBody.Text(message.text)
        is Message.Product -> if (message.text.isNullOrEmpty()) SendMessageRequest.MessageBody.Product(message.productId)
            else SendMessageRequest.MessageBody.ProductAndText(message.productId, message.text)
        is Message.Vendor -> SendMessageRequest.MessageBody.Vendor(message.vendorId)
        is Message.Story -> SendMessageRequest.MessageBody.Story(message.storyId)
        is Message.Review -> SendMessageRequest.MessageBody.Review(message.entityId ?: 0L)
        is Message.Sticker -> SendMessageRequest.MessageBody.Sticker(message.entityId ?: 0L)
        is Message.Order -> SendMessageRequest.MessageBody.Order(message.orderId ?: 0L)
        is Message.Picture -> message.caption?.takeIf { it.isNotEmpty() }?.let { SendMessageRequest.MessageBody.Text(it) }
        is Message.Video -> message.caption?.takeIf { it.isNotEmpty() }?.let { SendMessageRequest.MessageBody.Text(it) }
        else -> null
    }
}
