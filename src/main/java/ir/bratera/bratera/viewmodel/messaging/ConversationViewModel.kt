/*
 * Gives the UI conversation messaging by building a ConversationRepository from the shared WebApi
 * and a session repository backed by shared preferences, then forwarding calls to it. The view
 * model keeps no state of its own, and results come back as LiveData of DataWrapper.
 */
package ir.bratera.bratera.viewmodel.messaging

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import ir.bratera.bratera.data.repository.ConversationRepository
import ir.bratera.bratera.data.repository.UserSessionRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.graphql.type.EntityTypeEnum

class ConversationViewModel (application: Application) : AndroidViewModel(application) {
    private val conversationRepository: ConversationRepository

    /**
     * The repository is built once for each view model instance, so it lives as long as that view
     * model's owner.
     */
    init {
        val webApi = WebApi.getInstance(application)
        conversationRepository = ConversationRepository(
            webApi,
            UserSessionRepository(webApi, UserSessionSharedPrefs(application))
        )
    }

    fun sendMessageToConversationWithVendorProblemOrder(
        referenceOrderId: String,
        referenceName: String,
        conversationId: String,
        entityTypeEnum: EntityTypeEnum,
        entityId: String?,
    ): LiveData<DataWrapper<Boolean>> = conversationRepository.sendMessageToConversationWithVendorProblemOrder(
        referenceOrderId,
        referenceName,
        conversationId,
        entityTypeEnum,
        entityId,
    )
}
