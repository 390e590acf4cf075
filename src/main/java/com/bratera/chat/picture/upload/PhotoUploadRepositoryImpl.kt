/*
 * Uploads a chosen picture, then posts it as a chat message, and reports both network steps as one
 * stream of results keyed by temporary ID. uploadAndSendPhotoMessage starts the file upload. Each
 * successful upload result goes to sendPhotoMessage, which builds the send request from the
 * original PhotoMessage plus the server's file ID and URL. On a successful send, the returned
 * message is mapped to database entities and saved through MessageDao before success is emitted. A
 * failure at either step is emitted with its temporary ID and error.
 */
package com.bratera.chat.picture.upload

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.UploadApiResponse
import com.bratera.chat.base.UploadDomainData
import com.bratera.chat.chat.domain.model.MessageStatus
import com.bratera.chat.chat.domain.model.MessageType
import com.bratera.chat.data.db.dao.ChatDao
import com.bratera.chat.data.db.dao.MessageDao
import com.bratera.chat.data.db.entity.message.MessageData
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity
import com.bratera.chat.data.db.input.SaveMessagesInput
import com.bratera.chat.getAccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf

internal class PhotoUploadRepositoryImpl(
    private val uploadDataSource: UploadDataSource,
    private val fetcher: SendPhotoFetcher,
    private val chatDao: ChatDao,
    private val messageDao: MessageDao,

    ) : PhotoUploadRepository {

    /**
     * Builds a request with exactly one attachment file, the uploaded one. The caption object is
     * sent only when a caption exists, and tempId comes from the upload result rather than from
     * photoMessage.
     */
    private fun getSendPhotoMessageRequest(
        photoMessage: PhotoMessage, uploadedResult: FileUploadedResultModel
    ): SendPhotoMessageRequestModel {
        return SendPhotoMessageRequestModel(
            chatId = photoMessage.chatId,
            messageType = MessageType.PICTURE,
            repliedMessageId = photoMessage.repliedMessage?.id,
            messageSource = photoMessage.messageSource.stringValue,
            message = photoMessage.caption?.let { SendPhotoMessageCaptionRequestModel(caption = it) },
            attachment = SendPhotoMessageAttachment(files = listOf(
                SendPhotoMessageAttachmentFileRequestModel(
                    uploadedResult.id.toLong(), uploadedResult.url
                )
            )),
            tempId = uploadedResult.tempID
        )
    }

    private fun sendPhotoMessage(
        photoMessage: PhotoMessage, uploadedResult: FileUploadedResultModel
    ): Flow<UploadDomainData<SentPhotoTempID>> {
        return fetcher.sendPhotoMessage(
            getSendPhotoMessageRequest(
                photoMessage, uploadedResult
            )
        ).flatMapMerge {
            // The failure reuses the upload's tempID so the caller can match the error to the
            // pending photo.
            when (it) {
                is ApiResponse.Failure -> {
                    flowOf(
                        UploadDomainData.Failure(
                            uploadedResult.tempID, it.error
                        )
                    )
                }

                is ApiResponse.Success -> {
                    messageDao.saveMessages(
                        getSaveMessagesInput(it.data.data, photoMessage.repliedMessage)
                    )
                    // The success tempId is read from the response metadata and becomes 0 when the
                    // metadata or its tempId is missing.
                    flowOf(
                        UploadDomainData.Success(
                            SentPhotoTempID(
                                it.data.metadata?.tempId ?: 0
                            )
                        )
                    )
                }
            }
        }
    }

    override fun uploadAndSendPhotoMessage(photoMessage: PhotoMessage): Flow<UploadDomainData<SentPhotoTempID>> {
        return uploadDataSource.uploadFile(
            token = getAccessToken(),
            tempID = photoMessage.tempID,
            fileUri = photoMessage.photoFileUri,
            fileType = UploadDataSource.FileType.PICTURE_MESSAGE
        ).flatMapMerge {
            // Each upload emission is handled on its own. Only a successful upload starts the send
            // request, whose results are merged into the returned flow.
            when (it) {
                is UploadApiResponse.Failure -> {
                    flowOf(
                        UploadDomainData.Failure(
                            it.tempID, it.error
                        )
                    )
                }

                is UploadApiResponse.Success -> {
                    sendPhotoMessage(
                        photoMessage, it.data
                    )
                }
            }
        }
    }

    private fun getSaveMessagesInput(
        m: com.bratera.chat.picture.upload.SendPhotoMessagesDataResponseModel?,
        localRepliedMessage: RepliedMessageModel?,
    ): SaveMessagesInput {
        // Reply data from the server wins over the locally known reply. If neither exists, no
        // replied entity is saved and repliedMessageId is null.
        val repliedMsg = m?.repliedMessage?.let(::mapToRepliedMessageEntity)
            ?: localRepliedMessage?.let(::mapToRepliedMessageEntity)

        // Needs a non-null response with id, chatId and createdAt set, because each !! throws
        // otherwise. The message counts as seen only when seenAt is non-empty, so null or "" gives
        // false. The picture URL comes from the first file only, with empty strings when the
        // caption or file is absent.
        return SaveMessagesInput(
            messages = listOf(
                MessageEntity(
                    id = m?.id!!,
                    senderId = m.sender.id,
                    chatId = m.chatId!!,
                    date = m.createdAt!!,
                    seen = !m.seenAt.isNullOrEmpty(),
                    type = MessageType.PICTURE,
                    data = MessageData.Picture(
                        caption = m.message?.text ?: "",
                        picture = m.message?.files?.get(0)?.url ?: ""
                    ),
                    repliedMessageId = (m.repliedMessage?.id ?: localRepliedMessage?.id)?.toInt(),
                    messageStatus = MessageStatus.SENT.name
                )
            ),
            senders = emptyList(),
            sendersVendors = emptyList(),
            repliedMessages = repliedMsg?.let { listOf(it) } ?: emptyList()
        )
    }

    /**
     * Missing text is replaced by a fixed fallback label, and the thumbnail is the first file's
     * URL or null.
     */
    private fun mapToRepliedMessageEntity(it: com.bratera.chat.picture.upload.SendPhotoMessagesDataResponseModel): RepliedMessageEntity {
        return RepliedMessageEntity(
            id = it.id!!,
            senderId = it.sender.id,
            text = it.message?.text ?: "عکس",
            thumbnail = it.message?.files?.get(0)?.url
        )
    }

    /**
     * A missing senderId is stored as -1.
     */
    private fun mapToRepliedMessageEntity(rplMsg: RepliedMessageModel): RepliedMessageEntity {
        return RepliedMessageEntity(
            rplMsg.id,
            rplMsg.senderId ?: -1,
            rplMsg.text,
            rplMsg.thumbnail,
        )
    }
}
