/*
 * Message list payload for one request, with result and total counts inherited from ApiList.
 */
package com.bratera.chat.data.api.res.message

import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.api.res.ApiList

internal class GetMessagesResponse(
    val messages: List<MessageApiModel>,
    resultCount: Int,
    totalCount: Int
) : ApiList(resultCount, totalCount)
