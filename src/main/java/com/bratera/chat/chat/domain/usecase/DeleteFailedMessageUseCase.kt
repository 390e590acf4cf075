/*
 * Deletes failed messages through the message repository. A MessageStatus serves as the parameter,
 * and the repository's Int result or Failure is returned unchanged.
 */
package com.bratera.chat.chat.domain.usecase

import com.bratera.chat.base.Failure
import com.bratera.chat.base.UseCase
import com.bratera.chat.chat.domain.MessageRepository
import com.bratera.chat.chat.domain.model.MessageStatus
import com.bratera.chat.domain.common.Either

class DeleteFailedMessageUseCase(
    val messageRepository: MessageRepository
) : UseCase<Int, MessageStatus>() {

    override suspend fun run(params: MessageStatus): Either<Failure, Int> {
        return messageRepository.deleteFailedMessage(params)
    }

}
