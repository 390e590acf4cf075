/*
 * Error hook for the block request's collector flow; it prints a fixed text and emits nothing
 * downstream.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState
import com.bratera.chat.user.BlockAndUnBlockUserResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<BlockAndUnBlockUserResponse>>.handleBlockError(e: Throwable) {
    print("Block Error")
}
