package com.bratera.app.api.chat.source

import com.bratera.app.api.chat.v2.model.request.BlockUserRequestModel
import com.bratera.app.api.chat.v2.model.request.CreatePrivateChatRequestModel
import com.bratera.app.api.chat.v2.model.request.SendMessageRequestModel
import com.bratera.app.api.chat.v2.model.response.BlockUserResponseModel
import com.bratera.app.api.chat.v2.model.response.CreatePrivateChatResponseModel
import com.bratera.app.api.chat.v2.model.response.GetChannelInfoResponseModel
import com.bratera.app.api.chat.v2.model.response.GetChatListResponseModel
import com.bratera.app.api.chat.v2.model.response.GetVendorChatResponseDataResponseModel
import com.bratera.app.api.chat.v2.model.response.JoinChannelResponseModel
import com.bratera.app.api.chat.v2.model.response.SendMessageResponseModel
import com.bratera.app.api.chat.v2.model.response.UnreadMessagesCountResponseModel
import com.bratera.app.api.chat.v2.service.ChatApiV2Service
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import javax.inject.Inject

class ChatApiDataSourceImpl @Inject constructor(
    private val v2Service: ChatApiV2Service,
) : ChatApiDataSource {
    override suspend fun getChatListV2(offset: Int, limit: Int): DataWrapper<GetChatListResponseModel>? {
        return v2Service.getChatList(limit = limit, offset = offset)
    }

    override suspend fun getChannelInfo(channelLink: String): DataWrapper<GetChannelInfoResponseModel>? {
        return v2Service.getChannelInfo("${BaseHosts.chatHost}/v2/chat/$channelLink/info")
    }

    override suspend fun createPrivateChatV2(request: CreatePrivateChatRequestModel): DataWrapper<CreatePrivateChatResponseModel>? {
        return v2Service.createPrivateChat(request)
    }

    override suspend fun blockUser(request: BlockUserRequestModel): DataWrapper<BlockUserResponseModel>? {
        return v2Service.blockUser(request)
    }

    override suspend fun getUnreadMessagesCount(): DataWrapper<UnreadMessagesCountResponseModel>? {
        // Try up to 3 times for a success, then return the result of one last attempt
        repeat(3) {
            val result = v2Service.getUnreadMessagesCount()
            if (result is DataWrapper.Success) {
                return result
            }
        }
        return v2Service.getUnreadMessagesCount()
    }

    override suspend fun joinChannel(channelLink: String): DataWrapper<JoinChannelResponseModel>? {
        return v2Service.joinChannel("${BaseHosts.chatHost}/v2/channel/$channelLink/join")
    }

    override suspend fun sendMessageV2(request: SendMessageRequestModel): DataWrapper<SendMessageResponseModel>? {
        return v2Service.sendMessage(request)
    }

    override suspend fun getVendorChatResponseDataV2(userId: Long): DataWrapper<GetVendorChatResponseDataResponseModel>? {
        return v2Service.getVendorChatResponseData("${BaseHosts.chatHost}/v2/user/response_data/$userId")
    }
}
