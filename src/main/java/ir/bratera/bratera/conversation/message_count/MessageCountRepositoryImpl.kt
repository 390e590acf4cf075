/*
 * Maps the fetcher's unseen-count responses into chat's domain model, one output per fetcher
 * emission. Failures are passed on with the same exception.
 */
package ir.bratera.bratera.conversation.message_count

import com.bratera.chat.chat_list.domain.model.UnseenMessageCountDomainModel
import ir.bratera.bratera.common.base.mvi.api.ApiResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own; each call wraps whatever flow the fetcher returns. For example, a
 * count of 5 stays 5.
 */
class MessageCountRepositoryImpl(private val fetcher: MessageCountFetcher) : MessageCountRepository {
    /**
     * A response without a count reads as no unseen messages.
     */
    override fun getUnseenMessageCount(): Flow<ApiResponse<UnseenMessageCountDomainModel>> =
        fetcher.getUnseenMessageCount().map { response ->
            when (response) {
                is ApiResponse.Success -> ApiResponse.Success(UnseenMessageCountDomainModel(response.data.unseenMessagesCount ?: 0))
                is ApiResponse.Failure -> ApiResponse.Failure(response.exception)
            }
        }
}
