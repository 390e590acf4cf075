/*
 * Wraps two conversation calls of WebApi so that a screen can observe their outcome as LiveData.
 * Each method creates its own MutableLiveData and asks the session repository for the current
 * session. Only when that succeeds does it start the network call with the session's access token,
 * and WebApi's listener then posts the DataWrapper into the LiveData. postValue is needed because
 * WebApi answers from a network thread, not the main thread.
 */
package ir.bratera.bratera.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.graphql.type.EntityTypeEnum

/**
 * Messages the vendor sends into a buyer's conversation. Each call runs only after the user
 * session supplies an access token.
 */
class ConversationRepository(
    private val webApi: WebApi,
    private val sessionRepository: UserSessionRepository
) {

    /**
     * The problem message names the order and its reference name; entityTypeEnum and entityId say
     * which item it concerns, and WebApi leaves a null entityId or the unknown entity type out of
     * the request.
     */
    fun sendMessageToConversationWithVendorProblemOrder(
        referenceOrderId: String,
        referenceName: String,
        conversationId: String,
        entityTypeEnum: EntityTypeEnum,
        entityId: String?
    ): LiveData<DataWrapper<Boolean>> {
        // A fresh LiveData for every call, so two sends never share an outcome; it holds no value
        // until the session lookup or the request posts one.
        val result = MutableLiveData<DataWrapper<Boolean>>()
        sessionRepository.getSession(object : UserSessionRepository.Listener {
            override fun onSuccess(session: UserSession) {
                webApi.sendMessageToConversationWithVendorProblemOrder(
                    session.accessToken, referenceOrderId, referenceName, conversationId, entityTypeEnum, entityId
                ) { result.postValue(it) }
            }

            override fun onFailure() {
                // Without a session there is no token, so the request is never sent; observers get
                // an UnknownApiException with null data.
                result.postValue(DataWrapper(UnknownApiException(), null))
            }
        })
        // Returned before any work finishes; observers see the value only when postValue delivers
        // it.
        return result
    }

    /** Reports the conversation with the reason's status; the outcome carries no payload. */
    fun reportConversation(conversationId: Int, status: String): LiveData<DataWrapper<Void>> {
        val result = MutableLiveData<DataWrapper<Void>>()
        sessionRepository.getSession(object : UserSessionRepository.Listener {
            override fun onSuccess(session: UserSession) {
                // On success the wrapper's data is null, because WebApi maps this mutation's
                // answer to null; hasException is the only outcome to test.
                webApi.reportConversation(session.accessToken, conversationId, status) { result.postValue(it) }
            }

            override fun onFailure() {
                result.postValue(DataWrapper(UnknownApiException(), null))
            }
        })
        return result
    }
}
