/*
 * Error hook for message deletion; it prints the throwable's stack trace and emits nothing.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<Boolean>>.handleDeleteMessageError(e: Throwable) {
    e.printStackTrace()
}
