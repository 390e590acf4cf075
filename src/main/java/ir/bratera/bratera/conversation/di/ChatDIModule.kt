/*
 * Supplies the unseen-message-count endpoint created by Retrofit and a repository backed by
 * MessageCountFetcher in the activity-retained component. Neither provider has a scope annotation,
 * so each injection receives a new instance.
 */
package ir.bratera.bratera.conversation.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

import ir.bratera.bratera.conversation.message_count.MessageCountEndPoint
import ir.bratera.bratera.conversation.message_count.MessageCountFetcher
import ir.bratera.bratera.conversation.message_count.MessageCountRepository
import ir.bratera.bratera.conversation.message_count.MessageCountRepositoryImpl

import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
class ChatDIModule {
    @Provides
    fun provideEndpoint(retrofit: Retrofit): MessageCountEndPoint {
        return retrofit.create(MessageCountEndPoint::class.java)
    }

    @Provides
    fun provideRepository(
        messageCountFetcher: MessageCountFetcher
    ): MessageCountRepository {
        // The fetcher is constructor-injected and receives its endpoint from provideEndpoint.
        return MessageCountRepositoryImpl(
            fetcher = messageCountFetcher
        )
    }
}
