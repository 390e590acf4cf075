package com.bratera.chat.di

import com.bratera.chat.chat_list.presentation.ChatListViewModel
import com.bratera.chat.sticker.StickerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The chat's screens' view models, resolved from the chat's own Koin application.
 */
val viewModelModule = module {
    viewModel { ChatListViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { StickerViewModel(get()) }
}
