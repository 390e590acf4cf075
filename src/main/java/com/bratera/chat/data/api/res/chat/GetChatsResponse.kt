/*
 * Chat list payload that passes its counts up to ApiList, so list responses share them.
 */
package com.bratera.chat.data.api.res.chat

import com.bratera.chat.data.api.model.chat.ChatApiModel
import com.bratera.chat.data.api.res.ApiList

class GetChatsResponse(
    val chats: List<ChatApiModel>,
    resultCount: Int,
    totalCount: Int
) : ApiList(resultCount, totalCount)
