/*
 * Picks between blocking and unblocking a user and returns the repository's response stream for
 * whichever call was chosen.
 */
package com.bratera.chat.user

import com.bratera.chat.base.DataState
import com.bratera.chat.base.FlowUseCase
import kotlinx.coroutines.flow.Flow

class BlockOrUnblockUserUseCase(private val userRepository: UserRepository)
    : FlowUseCase<DataState<BlockAndUnBlockUserResponse>, BlockOrUnblockUserUseCase.Params>() {

    data class Params(val userId: Long, val block: Boolean)

    /**
     * block = true routes to blockUser and false routes to unblockUser, both with the same userId.
     */
    override fun invoke(params: Params): Flow<DataState<BlockAndUnBlockUserResponse>> {
        return if (params.block) userRepository.blockUser(params.userId)
        else userRepository.unblockUser(params.userId)
    }
}
