/*
 * Declares a Koin module that wires the two chat view models and the message-count fetcher and
 * repository. View models are created through Koin's viewModel scope, while the fetcher and
 * repository are factories, so every resolution builds a new instance. The repository receives its
 * fetcher from this module's own factory.
 */
package ir.bratera.bratera.conversation.di

import ir.bratera.bratera.conversation.chat.ChatContainerViewModel
import ir.bratera.bratera.conversation.chat_list.ChatListContainerViewModel
import ir.bratera.bratera.conversation.message_count.MessageCountFetcher
import ir.bratera.bratera.conversation.message_count.MessageCountRepository
import ir.bratera.bratera.conversation.message_count.MessageCountRepositoryImpl
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val chatDependency : Module = module {
    viewModel {  ChatContainerViewModel(
            get()
    ) }
    // The fetcher's endpoint comes from RetrofitBuilder's shared property, not from Koin.
    factory {
        MessageCountFetcher(
                endPoint = RetrofitBuilder.messageCountEndpoint
        )
    }
    // Bound to the interface, so get<MessageCountRepository>() resolves this implementation.
    factory<MessageCountRepository> {
        MessageCountRepositoryImpl(
                fetcher = get()
        )
    }
    // Each get() is resolved by its constructor parameter's type from the loaded modules; an
    // unregistered type fails when the view model is created.
    viewModel { ChatListContainerViewModel(
            get(), get(), get(), get()
    ) }
}
