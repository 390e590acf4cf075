/*
 * Drives the sticker screen state: loading sets uiState to Loading, then each Success or Error
 * result from the repository becomes the matching view state.
 */
package com.bratera.chat.sticker

import androidx.lifecycle.viewModelScope
import com.bratera.chat.base.BaseViewModel
import com.bratera.chat.base.DataState
import com.bratera.chat.sticker.domain.StickerRepository
import com.bratera.chat.sticker.state.StickerViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StickerViewModel(private val repository : StickerRepository) : BaseViewModel<StickerViewState>() {
    var uiState = MutableStateFlow<StickerViewState>(StickerViewState.Idle)
    fun getallSticker(){
        // tryEmit never suspends on a MutableStateFlow, so Loading is shown before collection
        // begins.
        uiState.tryEmit(StickerViewState.Loading)
        // Each call launches a new collection in viewModelScope. An exception thrown upstream is
        // only printed, which leaves uiState unchanged. The repository's own Loading goes to the
        // empty else branch.
        repository.getAllSticker()
            .catch { e ->
                e.printStackTrace()
            }
            .onEach { result ->
                when (result) {
                    is DataState.Error -> uiState.emit(StickerViewState.Failure(result.exception))
                    is DataState.Success -> uiState.emit(StickerViewState.Success(result.data))
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

}
