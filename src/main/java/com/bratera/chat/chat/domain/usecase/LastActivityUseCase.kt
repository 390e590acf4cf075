/*
 * Streams a user's last activity time as a flow of DataState<Date>, delegating entirely to the
 * message repository with the user id from Param.
 */
package com.bratera.chat.chat.domain.usecase

import com.bratera.chat.base.DataState
import com.bratera.chat.base.FlowUseCase
import com.bratera.chat.chat.domain.MessageRepository

import java.util.Date

import kotlinx.coroutines.flow.Flow

class LastActivityUseCase(
    private val messageRepository: MessageRepository
) : FlowUseCase<DataState<Date>, LastActivityUseCase.Param>() {

    override operator fun invoke(params: Param): Flow<DataState<Date>> =
        messageRepository.getLastActivity(params.userId)

    data class Param(val userId: Long)

}
