/*
 * Prepares the media a user picked for return from the media editor, and turns editor button taps
 * into one-shot effects through the base MVI view model. prepareMediaFlow first checks each
 * video's duration limits, then shouldMediaCompress sorts items by whether they need compressing,
 * and runMediaCompressor compresses them while publishing overall progress. Every path ends in one
 * effect: either an error bottom sheet carrying all items with their error messages, or
 * FinishMediaPicker with the final list. compressProgress is shared state: null means no
 * compression is running, and a non-null value both drives the progress UI and blocks a second
 * run.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.IODispatcher
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.getCompressUri
import com.bratera.app.feature.mediapicker.domain.model.originalUri
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.domain.repository.compress.CompressMediaRepository
import com.bratera.app.feature.mediapicker.domain.repository.compress.CompressResult
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.effect.MediaEditorEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.state.MediaEditorState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.state.setSelectedMedia
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.state.updateUi
import com.bratera.app.feature.mediapicker.utils.doesVideoExceedMaxDuration
import com.bratera.app.feature.mediapicker.utils.doesVideoExceedMinDuration
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MediaEditorViewModel @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val compressMediaRepository: CompressMediaRepository,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    vErrorMapper: ViewErrorMapper,
) :
    BaseViewModelMVIWithEffect<MediaEditorState, MediaEditorEffect?>(
        currentUserManager,
        vEventMapper,
        vErrorMapper,
    ) {

    /**
     * Overall compression progress across all items, or null when idle; runMediaCompressor sets it
     * to 0f at the start and back to null when done.
     */
    private val _compressProgress = MutableStateFlow<Float?>(null)
    val compressProgress: StateFlow<Float?> = _compressProgress.asStateFlow()

    /**
     * Returns 0.0 when neither source yields a size, so an unreadable video never counts as larger
     * than the limit in shouldMediaCompress. Example: 2,097,152 bytes gives 2048.0 KB.
     */
    private fun getFileSizeInKB(context: Context, uri: Uri): Double {
        var size: Long = 0

        // Try to get size from content resolver query first
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            ?.use { cursor ->
                val sizeIndex = if (cursor.moveToFirst()) {
                    // The column index is looked up only after moveToFirst succeeds, so an empty
                    // cursor leaves sizeIndex at -1 and size at 0.
                    cursor.getColumnIndex(OpenableColumns.SIZE)
                } else {
                    -1
                }

                if (sizeIndex != -1) {
                    size = cursor.getLong(sizeIndex)
                }
            }

        // If size is still 0, fall back to the file descriptor
        if (size <= 0) {
            // Failures to open the descriptor are printed and swallowed, so size stays 0 instead
            // of the exception reaching the caller's coroutine.
            try {
                context.contentResolver.openFileDescriptor(uri, "r")?.use {
                    size = it.statSize
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Convert size to kilobytes
        return size.toDouble() / 1024.0
    }

    /**
     * Compresses mediaItems one by one and merges them with nonCompressibleMedia into a single
     * list for the final effect. In the result, the non-compressible items come first and the
     * compressed ones after them, so input order is not kept.
     */
    private fun runMediaCompressor(
        context: Context,
        mediaItems: List<Media>,
        nonCompressibleMedia: List<Media>,
        mediaPickerOption: MediaPickerOption,
    ) {
        // A non-null progress means a run is already active, so a second call returns without
        // starting another.
        if (_compressProgress.value != null || mediaItems.isEmpty()) return

        viewModelScope.launch(ioDispatcher) {
            _compressProgress.value = 0f
            val totalItems = mediaItems.size
            var processedItems = 0

            val compressedMedia: MutableList<Media> =
                ArrayList(mediaItems.size)
            for (media in mediaItems) {
                var currentMedia = media
                // Items that already have a compressed uri are kept as they are and add nothing to
                // the progress.
                if (currentMedia.getCompressUri() != null) {
                    compressedMedia.add(currentMedia)
                    continue
                }
                // The callback reports each item's own cumulative progress, so only the change
                // since the last report is added, scaled by the item count. Example: with 4 items,
                // reports of 0.5f then 1.0f each add 0.125f, so if every item reports up to 1f the
                // total ends near 1f.
                var previousProgress = 0f
                currentMedia = when (val result =
                    compressMediaRepository.compressMedia(context, currentMedia, mediaPickerOption) { progress ->
                        val increment = progress - previousProgress
                        previousProgress = progress
                        _compressProgress.value = (_compressProgress.value ?: 0f) + (increment / totalItems)
                    }) {
                    is CompressResult.Success -> {
                        if (currentMedia.isVideo)
                            currentMedia.copy(
                                errorMessage = null,
                                type = (currentMedia.type as Media.Type.Video).copy(
                                    compressUri = result.fileUri
                                )
                            )
                        else
                            currentMedia.copy(
                                errorMessage = null,
                                type = (currentMedia.type as Media.Type.Image).copy(
                                    compressUri = result.fileUri
                                )
                            )
                    }

                    is CompressResult.OptionError -> currentMedia.copy(errorMessage = result.errorMessage)
                    is CompressResult.Failure -> currentMedia.copy(errorMessage = null)
                }
                processedItems++
                compressedMedia.add(currentMedia)
            }

            val nonCompressibleMediaUris: MutableList<Media> =
                ArrayList(nonCompressibleMedia.size)

            // Every non-compressible item leaves this loop with a compressed uri, so later steps
            // can read the compressed uri of each such item.
            for (media in nonCompressibleMedia) {
                // update copy compress uri with original uri
                var currentMedia = media
                // Media that needs no compression gets its trimmed or original uri as its
                // compressed uri, so every item in the result has one.
                currentMedia = if (currentMedia.isVideo)
                    currentMedia.copy(
                        errorMessage = null,
                        type = (currentMedia.type as Media.Type.Video).copy(
                            compressUri = (currentMedia.type as Media.Type.Video).trimUri
                                ?: currentMedia.originalUri
                        )
                    )
                else
                    currentMedia.copy(
                        errorMessage = null,
                        type = (currentMedia.type as Media.Type.Image).copy(
                            compressUri = currentMedia.originalUri
                        )
                    )

                nonCompressibleMediaUris.add(currentMedia)
            }
            val allMedia = nonCompressibleMediaUris + compressedMedia
            // Progress is reset before the effect is sent, which lets a later call run the
            // compressor again.
            _compressProgress.value = null
            setEffect {
                // if any error happened return errorMedia to user
                if (allMedia.any { it.errorMessage != null }) {
                    MediaEditorEffect.ShowErrorCompressorBottomSheet(allMedia)
                } else {
                    MediaEditorEffect.FinishMediaPicker(allMedia)
                }
            }
        }
    }

    /**
     * Splits the items into those that need compression and those that don't, then either runs the
     * compressor or finishes at once.
     */
    private fun shouldMediaCompress(
        context: Context,
        mediaItems: List<Media>,
        mediaPickerOption: MediaPickerOption,
    ) {
        viewModelScope.launch(ioDispatcher) {
            val compressibleUris: MutableList<Media> = ArrayList()
            val nonCompressibleUris: MutableList<Media> = ArrayList()

            for (media in mediaItems) {
                when (val mediaType = media.type) {
                    is Media.Type.Image -> {
                        // Images are always treated as compressible, whatever their size.
                        compressibleUris.add(media)
                    }

                    is Media.Type.Video -> {
                        // The trimmed file is measured when it exists, because that is the file
                        // that would be returned.
                        val uri = mediaType.trimUri ?: mediaType.originalUri
                        val fileSize = getFileSizeInKB(context, uri)
                        // When maxSizeInKilobytes is null, the video needs no compression.
                        mediaPickerOption.videoCompressorOption.maxSizeInKilobytes?.let { maxSizeInKB ->
                            if (fileSize > maxSizeInKB) {
                                // Only a video strictly larger than the limit is compressed.
                                // Example: with a limit of 2048 KB, a 2048.0 KB video is returned
                                // as it is and a 2049.0 KB one is compressed.
                                compressibleUris.add(media)
                            } else {
                                nonCompressibleUris.add(media)
                            }
                        } ?: nonCompressibleUris.add(media)
                    }
                }
            }

            if (compressibleUris.isNotEmpty()) {
                runMediaCompressor(
                    context = context,
                    mediaItems = compressibleUris,
                    nonCompressibleMedia = nonCompressibleUris,
                    mediaPickerOption = mediaPickerOption,
                )
            } else {
                // Nothing needs compressing here, and since every image goes to the compressible
                // list, this branch is reached only when mediaItems held no image.
                _compressProgress.value = null
                val allMedia = mediaItems.map {
                    if (it.isVideo) {
                        val videoType = it.type as Media.Type.Video
                        val updatedType = videoType.copy(
                            compressUri = videoType.trimUri ?: videoType.originalUri
                        )
                        it.copy(type = updatedType, errorMessage = null)
                    } else {
                        it
                    }
                }
                setEffect {
                    MediaEditorEffect.FinishMediaPicker(
                        allMedia
                    )
                }
            }
        }
    }

    override fun createInitialState(): MediaEditorState = MediaEditorState.defaultState

    /**
     * Setting the effect to null clears it after it has been handled, so the same effect is not
     * acted on twice.
     */
    fun clearEffect() {
        setEffect { null }
    }

    fun navigateToBack() {
        setEffect { MediaEditorEffect.NavigateToBack }
    }

    fun navigateToEditor() {
        // The id is read before setEffect, while the effect lambda reads currentState again to
        // choose between the video and image editors.
        val mediaId = currentState.selectedMedia.id
        setEffect {
            if (currentState.selectedMedia.isVideo)
                MediaEditorEffect.NavigateToVideoEditorScreen(mediaId)
            else MediaEditorEffect.NavigateToImageEditorScreen(mediaId)
        }
    }

    fun onAddMediaClick() {
        setEffect { MediaEditorEffect.NavigateToMediaSelectionScreen }
    }

    fun onBackPressHandler() {
        setEffect { MediaEditorEffect.NavigateToBack }
    }

    fun onDeleteClick(selectedMediaCollection: List<Media>) {
        setEffect {
            // With more than one item, the selected media is deleted at once. With one or none, a
            // bottom sheet is shown instead.
            if (
            // check user Selected more than one media
                selectedMediaCollection.size > 1
            ) {
                MediaEditorEffect.DeleteSelectedMedia(currentState.selectedMedia)
            } else {
                MediaEditorEffect.ShowDeleteBottomSheet
            }
        }
    }

    /**
     * Validates video durations before any compression. If any video fails a check, the error
     * sheet gets the whole list, including items without errors, and compression never starts.
     */
    fun prepareMediaFlow(
        context: Context,
        mediaItems: List<Media>,
        mediaPickerOption: MediaPickerOption,
    ) = viewModelScope.launch(ioDispatcher) {

        val errorMedia = mediaItems.map { media ->
            val mediaType = media.type
            var newMedia = media
            if (mediaType is Media.Type.Video) {
                val uri = mediaType.trimUri ?: mediaType.originalUri
                val minDurationMillis =
                    mediaPickerOption.videoCompressorOption.minDurationMillis
                // The minimum-duration check runs first. When it sets an error, the maximum check
                // is skipped, so each video gets at most one message.
                if (minDurationMillis != null &&
                    uri.doesVideoExceedMinDuration(
                        context = context,
                        minDurationMillis = minDurationMillis.toLong()
                    )
                ) {
                    // The limit is shown in whole seconds and truncated. Example: 1500 ms is shown
                    // as "1".
                    newMedia = newMedia.copy(
                        errorMessage = context.getString(
                            R.string.video_min_duration_error,
                            (minDurationMillis / 1000).toLong().toString()
                        )
                    )
                } else {
                    val maxDurationMillis =
                        mediaPickerOption.videoCompressorOption.maxDurationMillis
                    if (maxDurationMillis != null) {
                        // A video with no maxDurationMillis configured is never checked against a
                        // maximum.
                        if (uri.doesVideoExceedMaxDuration(
                                context = context,
                                maxDurationMillis = maxDurationMillis.toLong(),
                            )
                        ) {
                            newMedia = newMedia.copy(
                                errorMessage = context.getString(
                                    R.string.video_max_duration_error,
                                    (maxDurationMillis / 1000).toLong().toString()
                                )
                            )
                        }
                    }
                }
            }
            newMedia
        }

        // Returning here keeps shouldMediaCompress from running, so no compression starts while
        // errors are shown.
        if (errorMedia.any { it.errorMessage != null }) {
            setEffect {
                MediaEditorEffect.ShowErrorCompressorBottomSheet(errorMedia)
            }
            return@launch
        }

        // go to compress flow
        shouldMediaCompress(
            context = context,
            mediaItems = mediaItems,
            mediaPickerOption = mediaPickerOption,
        )
    }

    fun setSelectedMedia(media: Media) = setState {
        currentState.setSelectedMedia(media)
    }

    fun undoEditMedia() {
        setEffect { MediaEditorEffect.UndoEditMedia(currentState.selectedMedia) }
    }

    /**
     * Derives both button states from the current item count and the selection limit.
     */
    fun updateUi(mediaItems : List<Media>, maxSelectableType: MediaPickerOption.MaxSelectableType) = setState{
        currentState.updateUi(
            disableAddMediaButton = when(maxSelectableType) {
                is MediaPickerOption.MaxSelectableType.Image -> mediaItems.size >= maxSelectableType.max
                is MediaPickerOption.MaxSelectableType.Mixed -> mediaItems.size >= maxSelectableType.maxImageSelectable + maxSelectableType.maxVideoSelectable
                is MediaPickerOption.MaxSelectableType.Total -> mediaItems.size >= maxSelectableType.max
                is MediaPickerOption.MaxSelectableType.Video -> mediaItems.size >= maxSelectableType.max
            },
            disableDeleteMediaButton = when(maxSelectableType) {
                is MediaPickerOption.MaxSelectableType.Image -> maxSelectableType.max == 1
                is MediaPickerOption.MaxSelectableType.Mixed -> maxSelectableType.maxImageSelectable + maxSelectableType.maxVideoSelectable <= 2
                is MediaPickerOption.MaxSelectableType.Total -> maxSelectableType.max == 1
                is MediaPickerOption.MaxSelectableType.Video -> maxSelectableType.max == 1
            }
        )
    }
}
