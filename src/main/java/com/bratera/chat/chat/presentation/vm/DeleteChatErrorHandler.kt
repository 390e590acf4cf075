/*
 * Error hook for the chat deletion flow; it takes the throwable and returns without emitting
 * anything.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<Boolean>>.handleDeleteChatError(e: Throwable) {
}
