/*
 * Runs a shelf-cover picker screen. UI intents arrive in handleIntent, which edits a private list
 * of photo rows and a form model, then passes an action state through setState and reduce to
 * produce the next ShelfCoverUIState. Initial has to come first: it rebuilds the row list with the
 * add-photo row at index 0 and creates the form that later intents copy. An upload puts a
 * placeholder row at index 1 and sends the file through FileUploader with the user's token. The
 * listener callbacks then swap that placeholder for either a selected uploaded row or a failed row
 * that RetryUploadPhoto can resend.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation

import android.net.Uri

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader
import ir.bratera.bratera.domain.GetTokenUseCase
import ir.bratera.bratera.shelf.shelf_cover.data.ShelfCoverDataSource
import ir.bratera.bratera.shelf.shelf_cover.presentation.intent.ShelfCoverIntent
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverFormInitialData
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverFormUIModel
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverRow
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverUIModel
import ir.bratera.bratera.shelf.shelf_cover.presentation.state.ShelfCoverActionState
import ir.bratera.bratera.shelf.shelf_cover.presentation.state.ShelfCoverUIState

import java.io.File

import javax.inject.Inject

/**
 * Hilt injects the data source and the token use case. setState and currentState, used throughout,
 * come from BaseViewModel.
 */
@HiltViewModel
class ShelfCoverViewModel @Inject constructor(
    private val dataSource: ShelfCoverDataSource,
    private val getTokenUseCase: GetTokenUseCase,
) : BaseViewModel<ShelfCoverIntent, ShelfCoverUIState>() {
    override fun createInitialState(): ShelfCoverUIState {
        return ShelfCoverUIState.initial()
    }

    override fun handleIntent(intent: ShelfCoverIntent) {
        when (intent) {
            is ShelfCoverIntent.Initial -> {
                // Clearing first means a repeated Initial rebuilds the list instead of adding
                // duplicate rows.
                photoRows.clear()
                photoRows.add(ShelfCoverRow.AddPhoto)

                // The previous cover gets a row only when its id is positive and its url is
                // non-blank, and that row always sits right after the add-photo row.
                if (intent.shelf.previousCoverPhoto.id > 0 && intent.shelf.previousCoverPhoto.photoUrl.isNotBlank()) {
                    photoRows.add(ShelfCoverRow.Photo(intent.shelf.previousCoverPhoto))
                }
                // Photos sharing the previous cover's id are filtered out so it is listed once.
                // For example, previous id 5 and source ids 3, 5, 7 give rows AddPhoto, 5, 3, 7.
                photoRows.addAll(dataSource.getCoverPhotos(intent.coverPhotosJsonUri).filter { it.id != intent.shelf.previousCoverPhoto.id }
                    .map { item -> ShelfCoverRow.Photo(item) })

                // The form holds a toList snapshot of the rows, so later edits to photoRows reach
                // the UI only when they are copied into the form again.
                form = ShelfCoverFormUIModel(
                    ShelfCoverFormInitialData(intent.shelf.previousCoverPhoto),
                    shelfID = intent.shelf.shelfID,
                    photoRows = photoRows.toList(),
                    selectedPhotoID = intent.shelf.previousCoverPhoto.id,
                )
                setState { reduce(newActionState = ShelfCoverActionState.UpdateFormUI(uiModel = form)) }
            }

            ShelfCoverIntent.Idle -> {
                setState { reduce(ShelfCoverActionState.Idle) }
            }

            is ShelfCoverIntent.SelectPhoto -> {
                // The tapped row's selection is toggled and every other photo row is deselected.
                // Tapping an already selected row therefore leaves no row selected.
                val newPhoto = intent.photo.rowData.copy(isSelected = !intent.photo.rowData.isSelected)
                val updateList = photoRows.map { row ->
                    when (row) {
                        ShelfCoverRow.AddPhoto -> row
                        is ShelfCoverRow.Photo -> if (row.rowData.id == newPhoto.id) ShelfCoverRow.Photo(newPhoto) else
                            ShelfCoverRow.Photo(
                                row.rowData.copy(
                                    isSelected = false
                                )
                            )
                    }
                }
                photoRows.clear()
                photoRows.addAll(updateList)
                // selectedPhotoID takes the tapped id even when the toggle has just turned that
                // row off.
                form = form.copy(selectedPhotoID = intent.photo.rowData.id, photoRows = photoRows.toList())
                setState { reduce(ShelfCoverActionState.UpdateFormUI(uiModel = form)) }
            }

            is ShelfCoverIntent.UploadPhoto -> {
                uploadPhoto(intent.editedPhotoUri)
            }


            ShelfCoverIntent.NextButtonClicked -> {
                setState { reduce(ShelfCoverActionState.NextButtonClicked) }
            }


            ShelfCoverIntent.BackButtonClick -> {
                setState { reduce(ShelfCoverActionState.NavigateBack) }
            }

            is ShelfCoverIntent.RetryUploadPhoto -> {
                // The failed row for this uri is removed here so uploadPhoto can insert a fresh
                // placeholder after the add-photo row.
                photoRows.firstOrNull { it is ShelfCoverRow.Photo && it.rowData.isUploadFailed && it.rowData.photoUri == intent.photoUri }
                    ?.let { photoRows.remove(it) }
                // With the failed row removed, the upload runs exactly as a first attempt would.
                uploadPhoto(intent.photoUri)
            }

        }
    }

    /**
     * Holds defaults until Initial replaces it. Each change is made by copy, not by mutation.
     */
    private var form = ShelfCoverFormUIModel()
    /**
     * The index-1 insertions below depend on Initial having put AddPhoto at index 0. On an empty
     * list, add at index 1 throws IndexOutOfBoundsException.
     */
    private val photoRows = mutableListOf<ShelfCoverRow>()

    private fun uploadPhoto(editedPhotoUri: Uri) {
        // A uri without a path reports failure with the form unchanged, and no row is added.
        if (editedPhotoUri.path == null) {
            setState {
                reduce(
                    ShelfCoverActionState.PhotoUploadFailed(
                        uiModel = form,
                        errorMessage = "\u0641\u0627\u06cc\u0644 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062f\u0631 \u062d\u0627\u0641\u0638\u0647 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a."
                    )
                )
            }
        } else {
            // The uploading photo goes right after the add-photo row at index 0
            photoRows.add(
                1, ShelfCoverRow.Photo(
                    ShelfCoverUIModel(
                        id = 1,
                        photoUrl = "",
                        photoUri = editedPhotoUri,
                        isUploading = true
                    )
                )
            )
            form = form.copy(photoRows = photoRows.toList())
            // This first progress state carries no progress value. Later ones come from the
            // uploader callback.
            setState { reduce(ShelfCoverActionState.PhotoUploadInProgress(uiModel = form)) }

            // The path was checked for null above, so the non-null assertion holds.
            val rawFile = File(editedPhotoUri.path!!)

            // Without a token, no upload is attempted and the placeholder becomes a failed row
            // straight away.
            val token = this.getTokenUseCase.getToken()
            if (token != null) {
                val fileUploader = FileUploader(token)
                // Each progress callback resends the current form together with the latest
                // progress value.
                fileUploader.uploadFiles(
                    listOf(
                        FileUploader.Input(
                            rawFile, FileUploader.FileType.SHELF_PHOTO
                        )
                    ),
                    { progress: FileUploader.Progress ->
                        setState { reduce(ShelfCoverActionState.PhotoUploadInProgress(uiModel = form, progress = progress)) }
                    },
                    object : FileUploader.FileUploadResultListener {
                        override fun onSuccess(fileIds: Array<out String>?) {
                            // Only the first returned id is used. A null or empty array yields 0,
                            // which takes the failure branch.
                            val photoId = fileIds?.firstOrNull()?.toLong() ?: 0

                            if (photoId > 0) {
                                updatePhotoRowsWhenUploaded(
                                    photoId = photoId,
                                    editedPhotoUri = editedPhotoUri
                                )
                            } else {
                                updatePhotoRowsWhenUploadFailed(
                                    tempID = 1,
                                    editedPhotoUri = editedPhotoUri,
                                    errorMessage = "\u062e\u0637\u0627 \u062f\u0631 \u0622\u067e\u0644\u0648\u062f"
                                )
                            }
                        }

                        override fun onSuccess(result: List<Pair<String, String>>) {
                        }

                        // The uploader's message is ignored. The row and state carry the fixed
                        // error text instead.
                        override fun onFailure(message: String?) {
                            updatePhotoRowsWhenUploadFailed(
                                tempID = 1,
                                editedPhotoUri = editedPhotoUri,
                                errorMessage = "\u062e\u0637\u0627 \u062f\u0631 \u0622\u067e\u0644\u0648\u062f"
                            )
                        }
                    },
                )
            } else {
                updatePhotoRowsWhenUploadFailed(
                    tempID = 1,
                    editedPhotoUri = editedPhotoUri,
                    errorMessage = "\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0644\u0627\u06af\u06cc\u0646 \u06a9\u0646\u06cc\u062f"
                )
            }
        }
    }

    /**
     * Swaps this uri's placeholder for a failed row at index 1 that keeps the uri, which lets a
     * retry re-upload it. The error text goes out with the state.
     */
    private fun updatePhotoRowsWhenUploadFailed(
        tempID: Long,
        editedPhotoUri: Uri,
        errorMessage: String
    ) {
        // The placeholder for this uri is removed; another upload's placeholder may sit at index 1.
        photoRows.firstOrNull { it is ShelfCoverRow.Photo && it.rowData.isUploading && it.rowData.photoUri == editedPhotoUri }
            ?.let { photoRows.remove(it) }
        // Index 1 puts the failed row at the top of the photos, where it is easy to reach for
        // retry.
        photoRows.add(
            1, ShelfCoverRow.Photo(
                ShelfCoverUIModel(
                    id = tempID,
                    photoUrl = "",
                    photoUri = editedPhotoUri,
                    isUploadFailed = true
                )
            )
        )
        // The copy is needed so the state sees the removed placeholder and the new failed row.
        form = form.copy(photoRows = photoRows.toList())
        setState {
            reduce(
                ShelfCoverActionState.PhotoUploadFailed(
                    uiModel = form, errorMessage = errorMessage
                )
            )
        }
    }

    private fun updatePhotoRowsWhenUploaded(photoId: Long, editedPhotoUri: Uri) {
        // The placeholder for this uri must be removed before the new photo is inserted, or it
        // would stay in the list.
        photoRows.firstOrNull { it is ShelfCoverRow.Photo && it.rowData.isUploading && it.rowData.photoUri == editedPhotoUri }
            ?.let { photoRows.remove(it) }
        // Every existing photo is deselected first, so the new upload ends up as the only selected
        // row.
        val updateList = photoRows.map { row ->
            when (row) {
                ShelfCoverRow.AddPhoto -> row
                is ShelfCoverRow.Photo -> ShelfCoverRow.Photo(row.rowData.copy(isSelected = false))
            }
        }
        photoRows.clear()
        photoRows.addAll(updateList)
        // The uploaded row keeps the local uri for display and takes the server id. Its photo url
        // stays blank.
        photoRows.add(
            1, ShelfCoverRow.Photo(
                ShelfCoverUIModel(
                    id = photoId,
                    photoUrl = "",
                    photoUri = editedPhotoUri,
                    isSelected = true
                )
            )
        )

        // selectedPhotoID is set to the server id, which matches the only selected row.
        form = form.copy(photoRows = photoRows.toList(), selectedPhotoID = photoId)
        setState { reduce(ShelfCoverActionState.PhotoUploaded(form)) }
    }

    private fun reduce(newActionState: ShelfCoverActionState): ShelfCoverUIState {
        "reduce : newActionState = $newActionState"
        // Maps each action state onto a copy of the current UI state. UpdateFormUI and
        // PhotoUploadInProgress also clear isNextButtonClicked. Idle clears both navigation flags.
        // PhotoUploaded and PhotoUploadFailed leave the flags as they are. uploadFailedMessage is
        // set only by PhotoUploadFailed, and no branch here clears it.
        return when (newActionState) {
            is ShelfCoverActionState.UpdateFormUI -> currentState.copy(
                formDataUIModel = newActionState.uiModel, isNextButtonClicked = false
            )

            ShelfCoverActionState.Idle -> currentState.copy(
                shouldNavigateBack = false, isNextButtonClicked = false
            )

            // This flag stays true until Idle, UpdateFormUI or PhotoUploadInProgress resets it.
            ShelfCoverActionState.NextButtonClicked -> currentState.copy(isNextButtonClicked = true)
            // Only the Idle branch resets this flag.
            ShelfCoverActionState.NavigateBack -> currentState.copy(shouldNavigateBack = true)
            is ShelfCoverActionState.PhotoUploaded -> currentState.copy(formDataUIModel = newActionState.uiModel)
            is ShelfCoverActionState.PhotoUploadInProgress -> currentState.copy(
                formDataUIModel = newActionState.uiModel, isNextButtonClicked = false
            )

            is ShelfCoverActionState.PhotoUploadFailed -> currentState.copy(
                formDataUIModel = newActionState.uiModel, uploadFailedMessage = newActionState.errorMessage
            )
        }
    }
}
