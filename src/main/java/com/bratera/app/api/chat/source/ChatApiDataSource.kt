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
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface ChatApiDataSource : DataSource {
    suspend fun getChatListV2(offset: Int, limit: Int): DataWrapper<GetChatListResponseModel>?
    suspend fun getChannelInfo(channelLink: String): DataWrapper<GetChannelInfoResponseModel>?
    suspend fun createPrivateChatV2(request: CreatePrivateChatRequestModel): DataWrapper<CreatePrivateChatResponseModel>?
    suspend fun blockUser(request: BlockUserRequestModel): DataWrapper<BlockUserResponseModel>?
    suspend fun getUnreadMessagesCount(): DataWrapper<UnreadMessagesCountResponseModel>?
    suspend fun joinChannel(channelLink: String): DataWrapper<JoinChannelResponseModel>?
    suspend fun sendMessageV2(request: SendMessageRequestModel): DataWrapper<SendMessageResponseModel>?
    suspend fun getVendorChatResponseDataV2(userId: Long): DataWrapper<GetVendorChatResponseDataResponseModel>?
}
