/*
 * Declares the Retrofit interface for the chat API. Every method takes an @Url argument, so
 * Retrofit uses that string as the full request address instead of a path on its base URL. Some
 * methods default that argument to BaseHosts.chatHost plus a fixed path; the others have no
 * default, so the caller must build the whole URL. Each call suspends and returns the response
 * model inside a DataWrapper.
 */
package com.bratera.app.api.chat.v2.service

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
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ChatApiV2Service {

    /**
     * The url default comes before the required limit and offset, so a caller who keeps the
     * default must pass limit and offset by name. Retrofit then appends them as limit and offset
     * query parameters, for example limit=20 and offset=40.
     */
    @GET
    suspend fun getChatList(
        @Url url: String = BaseHosts.chatHost + "/v2/user/chats",
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): DataWrapper<GetChatListResponseModel>

    /**
     * Retrofit's converter serialises the request model into the body. Because url comes last with
     * a default, a call that passes only the request goes to chatHost + "/v2/chat".
     */
    @POST
    suspend fun createPrivateChat(
        @Body request: CreatePrivateChatRequestModel,
        @Url url: String = BaseHosts.chatHost + "/v2/chat"
    ): DataWrapper<CreatePrivateChatResponseModel>

    @POST
    suspend fun sendMessage(
        @Body request: SendMessageRequestModel,
        @Url url: String = BaseHosts.chatHost + "/v2/message"
    ): DataWrapper<SendMessageResponseModel>

    @POST
    suspend fun blockUser(
        @Body body: BlockUserRequestModel,
        @Url url: String = BaseHosts.chatHost + "/v2/block"
    ): DataWrapper<BlockUserResponseModel>

    /**
     * There is no default address here, so the caller supplies the complete URL, including any
     * identifiers.
     */
    @GET
    suspend fun getVendorChatResponseData(@Url url: String): DataWrapper<GetVendorChatResponseDataResponseModel>

    @GET
    suspend fun getChannelInfo (@Url url: String): DataWrapper<GetChannelInfoResponseModel>

    /**
     * The POST sends no body, so everything the server needs must already be in the supplied URL.
     */
    @POST
    suspend fun joinChannel (@Url url: String): DataWrapper<JoinChannelResponseModel>

    @GET
    suspend fun getUnreadMessagesCount (@Url url: String = BaseHosts.chatHost + "/v2/user/unseen_messages/count?chatType=CHANNEL"): DataWrapper<UnreadMessagesCountResponseModel>
}
