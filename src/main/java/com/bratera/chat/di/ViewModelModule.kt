/*
 * Declares a Koin module of view models for the chat screens. Each viewModel entry builds its
 * instance for the screen that asks for it and resolves plain get() arguments by type. Entries
 * that take parameters read them from what the screen passes in, in the order passed. Several
 * entries cast androidApplication() to ChatProvider to take its client, so the application must
 * implement ChatProvider or those view models fail with a ClassCastException when built.
 */
package com.bratera.chat.di

import com.bratera.chat.ChatProvider
import com.bratera.chat.chat.presentation.vm.ChatViewModel
import com.bratera.chat.chat_list.presentation.ChatListViewModel
import com.bratera.chat.consent.presentation.vm.ConsentOrderListViewModel
import com.bratera.chat.picture.upload.PhotoUploadViewModel
import com.bratera.chat.product_list.presentation.vm.VendorProductListViewModel
import com.bratera.chat.review.presentation.ReviewProductListViewModel
import com.bratera.chat.search.presentation.vm.ChatSearchViewModel
import com.bratera.chat.spam_report.SpamReportViewModel
import com.bratera.chat.sticker.StickerViewModel
import com.bratera.chat.video.VideoUploaderViewModel
import com.bratera.chat.violence_report.presentation.vm.ViolenceReportViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The chat's screens' view models, resolved from the chat's own Koin application.
 */
val viewModelModule = module {
    // Six get() calls, one per constructor argument of ChatListViewModel, each resolved by type. A
    // new constructor argument needs another get() here.
    viewModel { ChatListViewModel(get(), get(), get(), get(), get(), get()) }
    // The conversation's initial ids come as the one parameter (ChatFragment's ViewModelParametersProvider)
    viewModel { params ->
        ChatViewModel(
            params.get(), (androidApplication() as ChatProvider).client, get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    // The older conversation (presentation.chat.single.ChatFragment, in ConversationContainerFragment) passes
    // chatId, userHashId and productId, each of them possibly null
    viewModel { (chatId: Int?, userHashId: String?, productId: Int?) ->
        com.bratera.chat.presentation.chat.single.ChatViewModel(
            androidApplication(), chatId, userHashId, productId, (androidApplication() as ChatProvider).client,
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel { StickerViewModel(get()) }
    viewModel { ChatSearchViewModel(get(), get(), get(), get()) }
    viewModel { SpamReportViewModel(get(), get(), get()) }
    viewModel { PhotoUploadViewModel(get(), get(), get()) }
    viewModel { VideoUploaderViewModel(get(), get()) }
    viewModel { ViolenceReportViewModel(get(), get(), get(), get()) }
    viewModel { VendorProductListViewModel(get(), get(), get(), get()) }
    viewModel { ConsentOrderListViewModel(get(), get(), get()) }
    // The last argument is the client taken from the application, as the chat view models above
    // take it.
    viewModel { ReviewProductListViewModel(get(), get(), get(), (androidApplication() as ChatProvider).client) }
}
