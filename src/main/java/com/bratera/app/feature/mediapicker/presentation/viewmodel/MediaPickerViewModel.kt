package com.bratera.app.feature.mediapicker.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.IODispatcher
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.MediaAlbum
import com.bratera.app.feature.mediapicker.domain.model.MediaCollection
import com.bratera.app.feature.mediapicker.domain.model.getCompressUri
import com.bratera.app.feature.mediapicker.domain.model.originalUri
import com.bratera.app.feature.mediapicker.domain.model.videoUri
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.domain.repository.MediaRepository
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State shared by every screen of the picker: the loaded gallery page, the albums, the current
 * selection (in selection order, each item numbered from 1) and the result that ends the picker.
 */
@HiltViewModel
class MediaPickerViewModel @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val mediaRepository: MediaRepository
) : ViewModel() {

    var mediaPickerOption: MediaPickerOption = MediaPickerOption.default
        private set

    private val _mediaCollection = MutableStateFlow(MediaCollection())
    val mediaCollection: StateFlow<MediaCollection> = _mediaCollection.asStateFlow()

    private val _albums = MutableStateFlow<List<MediaAlbum>>(emptyList())
    val albums: StateFlow<List<MediaAlbum>> = _albums.asStateFlow()

    private val _selectedMediaCollection = MutableStateFlow<List<Media>>(emptyList())
    val selectedMediaCollection: StateFlow<List<Media>> = _selectedMediaCollection.asStateFlow()

    private val mediaPickerResult = MutableSharedFlow<MediaPickerResult>(extraBufferCapacity = 1)

    // Last deleted media with its place in the selection, and last media whose edit was undone.
    private var lastDeleted: Pair<Int, Media>? = null
    private var lastUndoneEdit: Media? = null

    fun setMediaPickerOption(option: MediaPickerOption) {
        mediaPickerOption = option
    }

    fun observeMediaPickerResult(onResult: (MediaPickerResult) -> Unit) {
        viewModelScope.launch { mediaPickerResult.collect { onResult(it) } }
    }

    /**
     * Loads a page of the album (all media when albumName is null). Without lastMediaDate the page
     * replaces the collection; with it the page is appended to it.
     */
    fun loadMedia(context: Context, albumName: String? = null, lastMediaDate: Long? = null) {
        _mediaCollection.value = _mediaCollection.value.copy(loading = true)
        viewModelScope.launch(ioDispatcher) {
            val page = when (mediaPickerOption.maxSelectableType) {
                is MediaPickerOption.MaxSelectableType.Image ->
                    mediaRepository.getImages(context, albumName, lastMediaDate = lastMediaDate)
                is MediaPickerOption.MaxSelectableType.Video ->
                    mediaRepository.getVideos(context, albumName, lastMediaDate = lastMediaDate)
                else -> mediaRepository.getImagesAndVideos(context, albumName, lastMediaDate = lastMediaDate)
            }
            val items = (if (lastMediaDate == null) emptyList() else _mediaCollection.value.items) +
                page.items.map { withSelection(it) }
            _mediaCollection.value = page.copy(
                items = items,
                loading = false,
                galleryIsEmpty = lastMediaDate == null && albumName == null && items.isEmpty()
            )
        }
    }

    fun loadAlbums(context: Context) {
        viewModelScope.launch(ioDispatcher) { _albums.value = mediaRepository.getAlbums(context) }
    }

    /** A photo or video was just captured: reload the first page of the current album. */
    fun loadMediaAfterSaveMediaCapture(context: Context) {
        loadMedia(context, _mediaCollection.value.albumName.ifEmpty { null })
    }

    fun getMedia(id: Long): Media =
        _selectedMediaCollection.value.find { it.id == id }
            ?: _mediaCollection.value.items.find { it.id == id }
            ?: Media.default

    /** Selects an unselected media at the end of the selection, or unselects a selected one. */
    fun onSelectedChangeItem(media: Media) {
        val selected = _selectedMediaCollection.value
        setSelection(if (selected.any { it.id == media.id }) selected.filter { it.id != media.id } else selected + media)
    }

    fun deleteMedia(media: Media) {
        val selected = _selectedMediaCollection.value
        val index = selected.indexOfFirst { it.id == media.id }
        if (index < 0) return
        lastDeleted = index to selected[index]
        setSelection(selected.filter { it.id != media.id })
    }

    fun undoLastDeleteMedia() {
        val (index, media) = lastDeleted ?: return
        lastDeleted = null
        val selected = _selectedMediaCollection.value.toMutableList()
        selected.add(index.coerceAtMost(selected.size), media)
        setSelection(selected)
    }

    fun clearSelectedMedia() = setSelection(emptyList())

    /** Puts the edited version of a selected media in place of the old one. */
    fun editMedia(media: Media) = updateMediaItems(listOf(media))

    fun updateMediaItems(items: List<Media>) {
        setSelection(_selectedMediaCollection.value.map { old -> items.find { it.id == old.id } ?: old })
    }

    /** Drops the edits of the media (crop, rotation, trim, compression) and keeps them for revertLastEditMedia. */
    fun undoEditMedia(media: Media) {
        val current = getMedia(media.id)
        lastUndoneEdit = current
        val type = when (val t = current.type) {
            is Media.Type.Image -> Media.Type.Image(t.originalUri, null, null, null)
            is Media.Type.Video -> Media.Type.Video(t.originalUri, null, null)
        }
        editMedia(current.copy(type = type))
    }

    /** Puts back the edit removed by the last undoEditMedia. */
    fun revertLastEditMedia() {
        lastUndoneEdit?.let { editMedia(it) }
        lastUndoneEdit = null
    }

    /** Ends the picker with the given media: their content uris and the files to use (compressed, trimmed or original). */
    fun setMediaResult(items: List<Media>) {
        mediaPickerResult.tryEmit(
            MediaPickerResult(
                isSuccessful = true,
                originalContentUris = items.map { it.originalUri },
                finalFileUris = items.map { it.getCompressUri() ?: if (it.isVideo) it.videoUri else it.originalUri }
            )
        )
    }

    private fun setSelection(selected: List<Media>) {
        val numbered = selected.mapIndexed { i, m -> m.copy(selectedNumber = i + 1) }
        _selectedMediaCollection.value = numbered
        _mediaCollection.value = _mediaCollection.value.copy(items = _mediaCollection.value.items.map { withSelection(it) })
    }

    private fun withSelection(media: Media): Media =
        media.copy(selectedNumber = _selectedMediaCollection.value.find { it.id == media.id }?.selectedNumber ?: 0)
}
