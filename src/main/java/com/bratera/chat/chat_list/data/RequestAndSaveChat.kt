/*
 * Fetches one page of up to 30 channel chats from lastRequestedOffset, resolves contact details
 * through dalService and stores the mapped result via chatDao. Outcomes go to requestResults as
 * DataState values. The return value is false when no chat data came back or the detail call
 * failed, null when an HTTP error has no body, and Unit otherwise. Shared flags are written under
 * latestChatsMutex.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.base.DataState
import com.bratera.chat.network.HttpError
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException

internal suspend fun ChatListRepositoryImpl.requestAndSaveChat(
    filter: String,
    successful: Ref.BooleanRef
): Any? {
    try {
        // getChatList returns a model rather than a Response, so a non-2xx status throws
        // HttpException and is handled by the catch below.
        val response = chatService.getChatList(
            token = getUserSession().accessToken,
            offset = lastRequestedOffset,
            limit = 30,
            chatType = "CHANNEL",
            updatedFrom = "",
            direction = "desc",
            filterType = filter
        ).data?.chats

        // Missing data ends the request without emitting anything, so the in-progress flag is
        // cleared here.
        if (response == null) {
            latestChatsMutex.withLock {
                isRequestInProgress = false
            }
            return false
        }

        response.let {
            if (it.isNotEmpty()) {

                val vendorIds: MutableList<Long> = mutableListOf()
                it.forEach { chat ->
                    // chats without a contact id are sent as -1
                    vendorIds.add(chat?.contact?.id ?: -1L)
                }

                val dataFromCore = dalService.getChatListUserDetail(vendorIds)

                if (!dataFromCore.isSuccessful) {
                    return false
                }

                val saveChatsInput = chatMapper.mapDataOFCoreForSaveUserAndVendor(
                    dataFromCore.body()!!,
                    it
                )

                chatDao.saveChats(saveChatsInput)
            }

            // This is emitted even when the page is empty, in which case nothing is saved.
            requestResults.emit(DataState.Success("there is no chats"))

            latestChatsMutex.withLock {
                successful.element = true
            }
        }
        return Unit
    } catch (e: HttpException) {
        // With no error body there is nothing to parse, so the function returns null without
        // emitting.
        val errorBytes = e.response()?.errorBody()?.bytes() ?: return null
        try {
            val httpError = Gson().fromJson(String(errorBytes, Charsets.UTF_8), HttpError::class.java)
            requestResults.emit(DataState.ResponseError(httpError))
        } catch (parseException: Exception) {
            requestResults.emit(DataState.Error(parseException))
        }
        return Unit
    } catch (e: Exception) {
        requestResults.emit(DataState.Error(e))
        return Unit
    }
}
