/*
 * Declares a Koin module that builds the chat's use cases on demand. Each factory entry makes a
 * fresh instance whenever one is injected. Each get() resolves a constructor argument by type from
 * whichever loaded module provides it, so the dependencies behind these must be declared in the
 * same Koin application. Two sets of use cases share simple names but live in different packages.
 * Koin keys definitions by class, so both sets coexist, and the second set uses full names to tell
 * them apart in this file.
 */
package com.bratera.chat.di

import com.bratera.chat.chat.domain.usecase.ClearUnseenMessageCountUseCase
import com.bratera.chat.chat.domain.usecase.DeleteFailedMessageUseCase
import com.bratera.chat.chat.domain.usecase.GetChatUseCase
import com.bratera.chat.chat.domain.usecase.GetMessagesDataSourceUseCase
import com.bratera.chat.chat.domain.usecase.LastActivityUseCase
import com.bratera.chat.chat.domain.usecase.NewDeleteChatsUseCase
import com.bratera.chat.chat.domain.usecase.NewDeleteMessagesUseCase
import com.bratera.chat.chat.domain.usecase.NewGetMessageUseCase
import com.bratera.chat.chat.domain.usecase.SendMessageUseCase
import com.bratera.chat.chat_list.domain.usecase.GetChatListUseCase
import com.bratera.chat.chat_list.domain.usecase.GetChatsDataSourceUseCase
import com.bratera.chat.live_data_service.pusher.PusherSubscriptionUseCase
import com.bratera.chat.live_data_service.webSocket.WebSocketSubscriptionUseCase
import com.bratera.chat.sticker.domain.StickerUseCase
import com.bratera.chat.user.BlockOrUnblockUserUseCase
import com.bratera.chat.user.GetCurrentUserIdUseCase
import com.bratera.chat.user.GetCustomerStatusUseCase
import org.koin.dsl.module

/**
 * The chat's use cases; each injection gets a new one over the shared repositories.
 */
val useCaseModule = module {
    // factory, unlike single, keeps no instance, so no state carries from one injection to the
    // next.
    factory { GetChatListUseCase(get()) }
    factory { GetChatsDataSourceUseCase(get()) }
    factory { GetChatUseCase(get()) }
    factory { NewDeleteChatsUseCase(get()) }
    factory { ClearUnseenMessageCountUseCase(get()) }
    factory { NewGetMessageUseCase(get()) }
    factory { NewDeleteMessagesUseCase(get()) }
    factory { GetMessagesDataSourceUseCase(get()) }
    factory { SendMessageUseCase(get()) }
    factory { DeleteFailedMessageUseCase(get()) }
    factory { LastActivityUseCase(get()) }
    factory { GetCurrentUserIdUseCase(get()) }
    factory { GetCustomerStatusUseCase(get()) }
    factory { BlockOrUnblockUserUseCase(get()) }
    factory { StickerUseCase(get()) }
    // The number of get() calls must match the constructor's arguments. Each resolves by its
    // declared type, so a missing definition fails when the use case is injected.
    factory { WebSocketSubscriptionUseCase(get(), get(), get()) }
    factory { PusherSubscriptionUseCase(get(), get()) }
    // The older conversation's use cases (domain.usecase), over the older repositories (domain.repository)
    factory { com.bratera.chat.domain.usecase.chat.GetChatUseCase(get()) }
    // These resolve to the older repositories by type, separate from the instances the first set
    // receives.
    factory { com.bratera.chat.domain.usecase.chat.ClearUnseenMessageCountUseCase(get()) }
    factory { com.bratera.chat.domain.usecase.chat.DeleteChatsUseCase(get()) }
    factory { com.bratera.chat.domain.usecase.message.GetMessagesDataSourceUseCase(get()) }
    factory { com.bratera.chat.domain.usecase.message.GetMessagesUseCase(get()) }
    factory { com.bratera.chat.domain.usecase.message.SendMessageUseCase(get(), get()) }
    factory { com.bratera.chat.domain.usecase.message.DeleteMessagesUseCase(get()) }
    factory { com.bratera.chat.domain.usecase.user.BlockOrUnblockUserUseCase(get()) }
    factory { com.bratera.chat.domain.usecase.user.GetCurrentUserIdUseCase(get()) }
    factory { com.bratera.chat.domain.usecase.user.GetCustomerStatusUseCase(get()) }
}
