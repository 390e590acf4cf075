package com.bratera.chat.chat.presentation.customview

/**
 * A picked sticker: the next send goes through the sticker strategy with "id,url" of
 * selectedSticker.
 */
class StickerState : InputState {
    override fun updateView(ctx: InputStateContext) {
        ctx.parent.apply {
            sendValueSource = "${selectedSticker.id},${selectedSticker.url}"
            currentSendStrategy = sendStickerStrategy
        }
    }
}
