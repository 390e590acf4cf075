/*
 * Use case that hands the sticker screen the repository's stream of sticker groups.
 */
package com.bratera.chat.sticker.domain

import com.bratera.chat.base.DataState
import com.bratera.chat.base.FlowUseCase
import com.bratera.chat.sticker.data.model.Stickers
import kotlinx.coroutines.flow.Flow

class StickerUseCase(private val stickerRepository: StickerRepository) :
    FlowUseCase<DataState<List<Stickers>>, Int>() {

    /**
     * The Int params value is not read; each call delegates straight to the repository.
     */
    override fun invoke(params: Int): Flow<DataState<List<Stickers>>> {
        return stickerRepository.getAllSticker()
    }
}
