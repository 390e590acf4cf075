package com.bratera.chat.chat_list.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.data.model.response.DeleteMessageResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

private suspend fun ChatListRepositoryImpl.deleteChatsResult(
    res: Response<DeleteMessageResponse>?,
    chatIds: List<Long>,
    flow: FlowCollector<DataState<Boolean>>
) {
    // A null, unsuccessful or empty response emits an error and keeps local chats; otherwise they
    // are removed before emitting success.
    if (res == null || !res.isSuccessful || res.body()?.data == null)
        flow.emit(DataState.Error(Exception()))
    else {
        chatDao.removeChats(chatIds)
        flow.emit(DataState.Success(res.body()?.data!!))
    }
}
