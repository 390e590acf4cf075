/*
 * Contract for reading the unseen message count as a flow of ApiResponse holding a domain model
 * rather than the raw network model.
 */
package ir.bratera.bratera.conversation.message_count

import com.bratera.chat.chat_list.domain.model.UnseenMessageCountDomainModel
import ir.bratera.bratera.common.base.mvi.api.ApiResponse

import kotlinx.coroutines.flow.Flow

interface MessageCountRepository {
    fun getUnseenMessageCount(): Flow<ApiResponse<UnseenMessageCountDomainModel>>
}
