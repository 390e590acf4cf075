/*
 * Models the sticker screen as a closed set of states, so a `when` over it must cover idle,
 * loading, success with groups, and failure.
 */
package com.bratera.chat.sticker.state

import com.bratera.chat.presentation.common.ViewState
import com.bratera.chat.sticker.data.model.Stickers

sealed class StickerViewState : ViewState {

    object Idle : StickerViewState()
    object Loading : StickerViewState()
    data class Success(val stickers: List<Stickers>) : StickerViewState()
    data class Failure(val exception: Exception) : StickerViewState()
}
