/*
 * Sends a chat message; a picture message first has its file uploaded, and an upload failure is
 * returned before anything is sent.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.model.FileType
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.repository.FileRepository
import com.bratera.chat.domain.repository.MessageRepository
import java.io.File

class SendMessageUseCase(
    private val messageRepository: MessageRepository,
    private val fileRepository: FileRepository
) : UseCase<Unit, SendMessageUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Unit> {
        val message = params.message

        // Pictures are uploaded first so the message carries the uploaded file id
        if (message is Message.Picture) {
            val file = File(message.pictureData.path)
            // Uploads from the picture's local path as a message picture.
            val either = fileRepository.uploadFile(file, FileType.MESSAGE_PICTURE)

            if (either.left != null) {
                return Either.Left(either.left!!)
            }
            // Sets the id on the same object that params.message refers to, so the sent message
            // carries it; this assumes right is set whenever left is null.
            message.pictureData.id = either.right!!
        }

        return messageRepository.sendMessage(params.message)
    }

    class Params(val message: Message)
}
