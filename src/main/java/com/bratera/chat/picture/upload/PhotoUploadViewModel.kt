/*
 * Runs a photo-upload screen as a state machine: each intent sent to handleIntent changes a
 * mutable list of rows, a selected row and a caption, and then publishes a snapshot of them
 * through setState. Init turns the picked images into optimized JPEG files, and every other intent
 * acts on the list that Init fills. SendPhotos marks all rows SENDING and starts one repository
 * upload flow per mapped domain model on viewModelScope. Each Success or Failure result rewrites
 * the matching row by tempID, and a final state is emitted once no row is still SENDING.
 * setDebounce gives the base class a delay value for each intent.
 */
package com.bratera.chat.picture.upload

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.bratera.chat.base.RefactorBaseViewModel
import com.bratera.chat.base.UploadDomainData
import com.bratera.chat.util.ImageOptimizer
import java.util.Random
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class PhotoUploadViewModel(
    private val repository: PhotoUploadRepository,
    private val mapper: PhotoUploadUIToDomainMapper,
    private val imageOptimizer: ImageOptimizer
) : RefactorBaseViewModel<PhotoUploadIntent, PhotoUploadUIState>() {

    /**
     * PICTURE_MAX_PHOTO_SIZE and PICTURE_MIN_PHOTO_SIZE are each passed twice, as paired arguments
     * to imageOptimizer.optimize, and COMPRESS_QUALITY is passed as its quality argument.
     */
    companion object {
        private const val PICTURE_MIN_PHOTO_SIZE = 101
        private const val PICTURE_MAX_PHOTO_SIZE = 1920F
        private const val COMPRESS_QUALITY = 80
    }

    /**
     * The getter builds a new SupervisorJob joined with the IO dispatcher on every access, so
     * coroutines started from separate reads of coroutineContext do not share one parent job.
     */
    private val iOCoroutineScope =
        object : CoroutineScope {
            override val coroutineContext: CoroutineContext
                get() = SupervisorJob() + Dispatchers.IO
        }


    /**
     * Holds the rows in the order they were added. Every handler reads or rewrites this list in
     * place.
     */
    private val mutablePhotoList = mutableListOf<PhotoUploadRowUIModel>()
    /**
     * Returns the backing list itself as a read-only view, not a copy, which is why each setState
     * call passes photoList.toList() as a snapshot.
     */
    val photoList: List<PhotoUploadRowUIModel>
        get() = mutablePhotoList

    /**
     * EMPTY is the fallback when there are no rows, for example after the last row is deleted or
     * when every optimization returned null.
     */
    private var selectedPhoto: PhotoUploadRowUIModel = PhotoUploadRowUIModel.EMPTY
    /**
     * Set by CaptionEntered. The single-photo send passes it to the mapper, and the multi-photo
     * send puts it only into AllPhotosSentOrFailed.
     */
    var caption: String = ""

    /**
     * Cold flow: the optimizer runs only when the flow is collected, and it emits one path that
     * may be null. Init checks for null before making a row.
     */
    private fun optimizeImageBeforeUpload(imageUri: Uri) = flow {
        val optimizedImagePath = imageOptimizer.optimize(
            imageUri, Bitmap.CompressFormat.JPEG,
            PICTURE_MAX_PHOTO_SIZE, PICTURE_MAX_PHOTO_SIZE,
            true, COMPRESS_QUALITY,
            PICTURE_MIN_PHOTO_SIZE, PICTURE_MIN_PHOTO_SIZE
        )
        emit(optimizedImagePath)
    }

    /**
     * Clears and refills the same list object instead of swapping it, so photoList always refers
     * to the current contents.
     */
    private fun updatePhotoList(updatedPhotoList: List<PhotoUploadRowUIModel>) {
        mutablePhotoList.clear()
        mutablePhotoList.addAll(updatedPhotoList)
    }

    /**
     * Init is the state shown before any intent has been handled.
     */
    override fun createInitialState(): PhotoUploadUIState = PhotoUploadUIState.Init

    /**
     * Each branch changes the shared list and selection first and then publishes a state built
     * from them. Results that arrive later from launched flows repeat that same pattern.
     */
    override fun handleIntent(intent: PhotoUploadIntent) {
        when (intent) {
            is PhotoUploadIntent.Init -> {
                // Counts processed images, failed ones included, so the photos are shown once all are done
                var photoOptimizedCounter = 0
                // Each URI gets its own flow launched on viewModelScope. Optimization runs on IO
                // through flowOn, while onEach runs in the collector's context, so rows are added
                // in the order optimizations finish, not in URI order. Example: with 3 URIs where
                // the second returns null, the counter still reaches 3, the list holds 2 rows and
                // ShowPhotos is published once.
                intent.photoUriList.forEach { imageUri ->
                    optimizeImageBeforeUpload(imageUri)
                        .flowOn(Dispatchers.IO)
                        .onEach { imagePath ->
                            photoOptimizedCounter++
                            if (imagePath != null) {
                                // A new row starts with no cropped image and NOT_STARTED_YET, and
                                // later send results are matched to it through tempID.
                                val newRowItem = PhotoUploadRowUIModel(
                                    tempID = generateSequence { (Random().nextInt(10000) + 100).toLong() }.first { id -> mutablePhotoList.none { row -> row.tempID == id } },
                                    originalUri = imagePath,
                                    croppedPhotoUri = Uri.EMPTY,
                                    sendingStatus = PhotoMessageSendingStatus.NOT_STARTED_YET
                                )
                                mutablePhotoList.add(newRowItem)
                                val imageFileSize = imageOptimizer.getImageFileSize(imagePath)
                                "imageFileSize = $imageFileSize"
                            }
                            // Only the flow that brings the counter up to the number of URIs
                            // publishes ShowPhotos, so the screen appears once, after every image
                            // has been processed.
                            if (intent.photoUriList.size == photoOptimizedCounter) {
                                // Selects the first row in completion order, or EMPTY if no image
                                // produced a path.
                                selectedPhoto = mutablePhotoList.firstOrNull() ?: PhotoUploadRowUIModel.EMPTY
                                // The flow collects on viewModelScope, and the state update
                                // runs on Main.
                                withContext(Dispatchers.Main) {
                                    setState {
                                        PhotoUploadUIState.ShowPhotos(
                                            photoList.toList(),
                                            selectedPhoto
                                        )
                                    }
                                }
                            }
                        }.launchIn(viewModelScope)
                }
            }

            is PhotoUploadIntent.RowSelected -> {
                // Takes the tapped row as it was given; later intents find it in the list with
                // indexOf, which relies on equality.
                selectedPhoto = intent.uiModel
                setState {
                    PhotoUploadUIState.ShowPhotos(
                        photoList.toList(),
                        selectedPhoto
                    )
                }
            }

            // Switches the screen to Idle and leaves the list and selection unchanged.
            PhotoUploadIntent.Idle -> setState { PhotoUploadUIState.Idle }
            is PhotoUploadIntent.PhotoCropped -> {
                // The index is looked up before copy, because the copied row carries the new
                // croppedPhotoUri and would no longer equal the stored one. If it returns -1 (for
                // example when EMPTY is selected), only selectedPhoto changes and the list stays
                // as it was.
                val index = mutablePhotoList.indexOf(selectedPhoto)
                selectedPhoto = selectedPhoto.copy(croppedPhotoUri = intent.croppedPhotoUri)
                if (index >= 0) {
                    mutablePhotoList.removeAt(index)
                    mutablePhotoList.add(index, selectedPhoto)
                }
                setState {
                    PhotoUploadUIState.ShowPhotos(
                        photoList.toList(),
                        selectedPhoto
                    )
                }
            }

            // Deletes the selected row and moves the selection to a neighbour, then publishes the
            // resulting list, or AllPhotosDeleted if the list is now empty.
            PhotoUploadIntent.DeletePhotoClick -> {
                if (mutablePhotoList.isNotEmpty()) {
                    when {
                        // With one row the list becomes empty; the check below then sets
                        // AllPhotosDeleted a second time.
                        mutablePhotoList.size == 1 -> {
                            mutablePhotoList.remove(selectedPhoto)
                            selectedPhoto = PhotoUploadRowUIModel.EMPTY
                            setState { PhotoUploadUIState.AllPhotosDeleted }
                        }
                        // With two rows, whichever row remains after remove becomes the selection.
                        mutablePhotoList.size == 2 -> {
                            mutablePhotoList.remove(selectedPhoto)
                            selectedPhoto = mutablePhotoList[0]
                        }
                        else -> {
                            // With three or more rows, an index of -1 leaves both the list and the
                            // selection unchanged.
                            val selectedRowIndex = mutablePhotoList.indexOf(selectedPhoto)
                            if (selectedRowIndex >= 0) {
                                selectedPhoto = when (selectedRowIndex) {
                                    // The row after the deleted one moves into index 0 and becomes
                                    // the selection.
                                    0 -> {
                                        mutablePhotoList.remove(selectedPhoto)
                                        mutablePhotoList[0]
                                    }
                                    // This check uses the index from before removal, so the new
                                    // last row is the one just before the deleted row.
                                    mutablePhotoList.lastIndex -> {
                                        mutablePhotoList.remove(selectedPhoto)
                                        mutablePhotoList[mutablePhotoList.lastIndex]
                                    }
                                    else -> {
                                        mutablePhotoList.remove(selectedPhoto)
                                        mutablePhotoList[selectedRowIndex - 1]
                                    }
                                }
                            }
                        }
                    }
                }
                if (mutablePhotoList.isEmpty()) {
                    setState { PhotoUploadUIState.AllPhotosDeleted }
                } else {
                    setState {
                        PhotoUploadUIState.ShowPhotos(
                            photoList.toList(),
                            selectedPhoto
                        )
                    }
                }
            }

            is PhotoUploadIntent.CaptionEntered -> caption = intent.inputText
            is PhotoUploadIntent.SendPhotos -> {
                // Every row is marked SENDING at once, so the "no row still SENDING" checks below
                // can only pass after every started upload has reported.
                val sendingListPhoto = mutablePhotoList.map {
                    it.copy(sendingStatus = PhotoMessageSendingStatus.SENDING)
                }
                updatePhotoList(sendingListPhoto)
                setState { PhotoUploadUIState.UpdatePhotosSendingStatus(photoList.toList()) }

                // The single-photo path is the only one that passes the caption to the mapper. If
                // the mapper returns null, nothing is launched and the rows stay SENDING.
                if (mutablePhotoList.size == 1) {
                    val photoUIModel = mutablePhotoList[0]
                    val uploadAndSendDomainModel = mapper.map(
                        photoUIModel, intent.chatId,
                        intent.repliedMessage, intent.messageSource, caption
                    )
                    uploadAndSendDomainModel?.let {
                        repository.uploadAndSendPhotoMessage(it).onEach { uploadDataResult ->
                            if (uploadDataResult is UploadDomainData.Failure) {
                                // Only the row whose tempID matches the result's tempId is marked
                                // failed; all other rows are kept as they are.
                                val updatedList = mutablePhotoList.map { message ->
                                    if (message.tempID == uploadDataResult.tempId) {
                                        message.copy(sendingStatus = PhotoMessageSendingStatus.SEND_MESSAGE_FAILED)
                                    } else {
                                        message
                                    }
                                }
                                updatePhotoList(updatedList)
                                // Any row still SENDING means another upload is still running, so
                                // only an updated status list is published.
                                val sendingStatus =
                                    mutablePhotoList.firstOrNull { it.sendingStatus == PhotoMessageSendingStatus.SENDING }
                                if (sendingStatus == null) {
                                    // The single-photo path ends here, with the same state for
                                    // success and failure.
                                    setState { PhotoUploadUIState.OnePhotosSentOrFailed }
                                } else {
                                    setState {
                                        PhotoUploadUIState.UpdatePhotosSendingStatus(
                                            photoList.toList()
                                        )
                                    }
                                }
                            } else if (uploadDataResult is UploadDomainData.Success) {
                                val updatedList = mutablePhotoList.map { message ->
                                    if (message.tempID == uploadDataResult.data.tempID) {
                                        message.copy(sendingStatus = PhotoMessageSendingStatus.MESSAGE_SENT)
                                    } else {
                                        message
                                    }
                                }
                                updatePhotoList(updatedList)
                                val sendingStatus =
                                    mutablePhotoList.firstOrNull { it.sendingStatus == PhotoMessageSendingStatus.SENDING }
                                if (sendingStatus == null) {
                                    setState { PhotoUploadUIState.OnePhotosSentOrFailed }
                                } else {
                                    setState {
                                        PhotoUploadUIState.UpdatePhotosSendingStatus(
                                            photoList.toList()
                                        )
                                    }
                                }
                            }
                        }.launchIn(viewModelScope)
                    }
                } else if (mutablePhotoList.size > 1) {
                    // The multi-photo path passes a null caption to the mapper and gives the
                    // caption to AllPhotosSentOrFailed when every upload has finished.
                    val uploadAndSendDomainModelList = mapper.listMap(
                        mutablePhotoList, intent.chatId,
                        intent.repliedMessage, intent.messageSource, null
                    )
                    // Each model gets its own upload flow on viewModelScope, so uploads run side
                    // by side. Each result rewrites the shared list, and the last result to arrive
                    // emits AllPhotosSentOrFailed. Results that are neither Success nor Failure
                    // are ignored.
                    uploadAndSendDomainModelList.forEach { uploadAndSendDomainModel ->
                        repository.uploadAndSendPhotoMessage(uploadAndSendDomainModel)
                            .onEach { uploadDataResult ->
                                if (uploadDataResult is UploadDomainData.Failure) {
                                    val updatedList = mutablePhotoList.map { message ->
                                        if (message.tempID == uploadDataResult.tempId) {
                                            message.copy(sendingStatus = PhotoMessageSendingStatus.SEND_MESSAGE_FAILED)
                                        } else {
                                            message
                                        }
                                    }
                                    updatePhotoList(updatedList)
                                    val sendingStatus =
                                        mutablePhotoList.firstOrNull { it.sendingStatus == PhotoMessageSendingStatus.SENDING }
                                    if (sendingStatus == null) {
                                        setState {
                                            PhotoUploadUIState.AllPhotosSentOrFailed(
                                                caption
                                            )
                                        }
                                    } else {
                                        setState {
                                            PhotoUploadUIState.UpdatePhotosSendingStatus(
                                                photoList.toList()
                                            )
                                        }
                                    }
                                } else if (uploadDataResult is UploadDomainData.Success) {
                                    // A Success result is matched through the tempID inside its
                                    // data, whereas a Failure carries the tempId directly.
                                    val updatedList = mutablePhotoList.map { message ->
                                        if (message.tempID == uploadDataResult.data.tempID) {
                                            message.copy(sendingStatus = PhotoMessageSendingStatus.MESSAGE_SENT)
                                        } else {
                                            message
                                        }
                                    }
                                    updatePhotoList(updatedList)
                                    val sendingStatus =
                                        mutablePhotoList.firstOrNull { it.sendingStatus == PhotoMessageSendingStatus.SENDING }
                                    if (sendingStatus == null) {
                                        setState {
                                            PhotoUploadUIState.AllPhotosSentOrFailed(
                                                caption
                                            )
                                        }
                                    } else {
                                        setState {
                                            PhotoUploadUIState.UpdatePhotosSendingStatus(
                                                photoList.toList()
                                            )
                                        }
                                    }
                                }
                            }
                            .launchIn(viewModelScope)
                    }

                }
            }

            // Publishes BackToParent and leaves the list, the selection and any running uploads as
            // they are.
            PhotoUploadIntent.BackClicked -> setState { PhotoUploadUIState.BackToParent }
        }
    }

    /**
     * Gives the base class a delay value for each intent. Every intent is listed because when is
     * used as an expression, so a new intent will not compile until it has a value here.
     */
    override fun setDebounce(intent: PhotoUploadIntent): Long {
        return when (intent) {
            is PhotoUploadIntent.Init -> 10L
            is PhotoUploadIntent.RowSelected -> 300L
            // CaptionEntered (500L), RowSelected and Idle (300L each) get larger values; the other
            // intents get 10L.
            PhotoUploadIntent.DeletePhotoClick -> 10L
            is PhotoUploadIntent.PhotoCropped -> 10L
            is PhotoUploadIntent.CaptionEntered -> 500L
            is PhotoUploadIntent.SendPhotos -> 10L
            PhotoUploadIntent.BackClicked -> 10L
            PhotoUploadIntent.Idle -> 300L
        }
    }
}
