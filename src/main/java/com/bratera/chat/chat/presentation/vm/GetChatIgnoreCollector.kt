/*
 * Singleton collector for Unit results that discards every emitted state, so a flow can be
 * collected with no effect on the screen.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState
import kotlinx.coroutines.flow.FlowCollector

internal object GetChatIgnoreCollector : FlowCollector<DataState<Unit>> {
    override suspend fun emit(state: DataState<Unit>) {
    }
}
