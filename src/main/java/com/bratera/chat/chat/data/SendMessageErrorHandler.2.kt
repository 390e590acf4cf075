package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat_list.data.model.ChatListDataDetail
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun handleSendMessageError(
        flow: FlowCollector<in DataState<ChatListDataDetail>>,
        e : Throwable)  {
            println("asdas")
        }
