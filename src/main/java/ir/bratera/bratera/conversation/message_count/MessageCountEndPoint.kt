/*
 * Retrofit declaration of the single suspending GET request for the user's unseen message count.
 */
package ir.bratera.bratera.conversation.message_count

import com.bratera.chat.chat_list.data.model.UnseenMessagesCountResponseModel
import retrofit2.Response
import retrofit2.http.GET

interface MessageCountEndPoint {
    /**
     * Absolute URL, so the Retrofit base URL does not apply to this call.
     */
    @GET("https://chat.shop.example/v2/user/unseen_messages/count")
    suspend fun getUnseenMessagesCount(): Response<UnseenMessagesCountResponseModel>
}
