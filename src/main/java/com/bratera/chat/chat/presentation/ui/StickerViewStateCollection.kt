package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.sticker.state.StickerViewState

/**
 * Suspends until its coroutine is cancelled; only Success states change the input view.
 */
internal suspend fun collectStickerViewState(fragment: ChatFragment) {
    fragment.stickerViewmodel.uiState.collect { state ->
        when (state) {
            is StickerViewState.Success -> {
                // Shows only the first sticker group and throws if the list is empty.
                fragment.binding.messageInputView.setStickers(state.stickers[0].stickers)
            }

            else -> {}
        }
    }
}
