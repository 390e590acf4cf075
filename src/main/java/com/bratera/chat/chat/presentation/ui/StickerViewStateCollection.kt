package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.sticker.state.StickerViewState

/**
 * Suspends until its coroutine is cancelled; only Success states change the input view.
 */
internal suspend fun collectStickerViewState(fragment: ChatFragment) {
    fragment.stickerViewmodel.uiState.collect { state ->
        when (state) {
            is StickerViewState.Success -> {
                // Shows only the first sticker group; with no group the sticker grid is empty.
                fragment.binding.messageInputView.setStickers(state.stickers.firstOrNull()?.stickers.orEmpty())
            }

            else -> {}
        }
    }
}
