/*
 * Drives the highlight screens: it pages the highlight list into a shared UI-state stream, uploads
 * a highlight photo through FileUploader with progress on a second stream, and turns create, edit,
 * add-story, re-rank and delete requests into per-operation UI-state flows. The list and upload
 * streams are hot SharedFlows that the UI subscribes to, while every other operation returns a
 * cold flow whose request runs only when the caller collects it. Paging state lives in
 * highLightLastRank, which getHighlights reads and advances and resetHighLight rewinds to 0, so a
 * fresh listing starts with a reset before the first fetch.
 */
package ir.bratera.bratera.highlight.presentation.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader
import ir.bratera.bratera.domain.GetTokenUseCase
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.highlight.domain.entity.CreateHighlight
import ir.bratera.bratera.highlight.domain.entity.EditHighlight
import ir.bratera.bratera.highlight.domain.entity.Highlight
import ir.bratera.bratera.highlight.domain.usecase.CreateHighlightUseCase
import ir.bratera.bratera.highlight.domain.usecase.DeleteHighlightUseCase
import ir.bratera.bratera.highlight.domain.usecase.EditHighlightUseCase
import ir.bratera.bratera.highlight.domain.usecase.GetHighlightsUseCase
import ir.bratera.bratera.highlight.presentation.ui.uistate.CreateHighlightUIState
import ir.bratera.bratera.highlight.presentation.ui.uistate.DeleteHighlightUIState
import ir.bratera.bratera.highlight.presentation.ui.uistate.EditHighlightUIState
import ir.bratera.bratera.highlight.presentation.ui.uistate.HighlightsUIState
import ir.bratera.bratera.highlight.presentation.ui.uistate.ReRankHighlightUIState
import ir.bratera.bratera.highlight.presentation.ui.uistate.UploadMediaUIState

import android.os.Handler
import android.os.Looper

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

/**
 * All requests go through the injected use cases; the class itself only maps ApiResponse results
 * and thrown exceptions to UI states, and reads one feature flag.
 */
class HighlightViewModel(
    private val createHighlightUseCase: CreateHighlightUseCase,
    private val editHighlightUseCase: EditHighlightUseCase,
    private val getHighlightsUseCase: GetHighlightsUseCase,
    private val deleteHighlightUseCase: DeleteHighlightUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {

    /**
     * Paging cursor sent with each list request: 0 for the first page, then the rank of the last
     * highlight received, and null once a page comes back empty.
     */
    var highLightLastRank: Int? = 0

    /**
     * With no replay, a state emitted while nobody is subscribed is lost; with one extra slot and
     * DROP_LATEST, a state that arrives while a subscriber still holds an unconsumed one is
     * discarded instead of the buffered one.
     */
    private var _highlightsUIStateFlow =
        MutableSharedFlow<HighlightsUIState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    val highlightsUIStateFlow: SharedFlow<HighlightsUIState> get() = _highlightsUIStateFlow

    // As the story upload's: the oldest progress state is dropped, so the upload's last state always arrives.
    private var _uploadMediaUIStateFlow =
        MutableSharedFlow<UploadMediaUIState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val uploadMediaUIStateFlow: SharedFlow<UploadMediaUIState> get() = _uploadMediaUIStateFlow

    /**
     * Each call starts a new collection in viewModelScope that lives until the ViewModel is
     * cleared; an earlier fetch still in flight is not cancelled.
     */
    fun getHighlights() {
        _highlightsUIStateFlow.tryEmit(HighlightsUIState.Loading)
        // catch sits upstream of onEach, so it only turns exceptions thrown by the use case's flow
        // into LoadingFailed without an error holder.
        getHighlightsUseCase.getHighlights(highLightLastRank).catch {
            _highlightsUIStateFlow.tryEmit(HighlightsUIState.LoadingFailed())
        }.onEach {
            when (it) {
                is ApiResponse.Success -> {
                    // A non-empty page is copied into a new ArrayList before being emitted, so the
                    // UI state holds its own list.
                    if (it.data.isNotEmpty()) {
                        val list = ArrayList<Highlight>()
                        list.addAll(it.data)
                        _highlightsUIStateFlow.tryEmit(HighlightsUIState.ShowHighlights(list))
                        // The cursor becomes the last item's rank, e.g. a page whose ranks are 3,
                        // 7, 12 makes the next call ask from 12.
                        highLightLastRank = it.data[it.data.lastIndex].rank
                    } else {
                        _highlightsUIStateFlow.tryEmit(HighlightsUIState.EmptyHighlights)
                        // An empty page marks the end of the list by clearing the cursor; only
                        // resetHighLight puts it back to 0.
                        highLightLastRank = null
                    }
                }

                is ApiResponse.Failure -> {
                    // The exception is cast to a nullable DomainErrorHolder, so a null exception
                    // yields LoadingFailed with a null holder.
                    _highlightsUIStateFlow.tryEmit(HighlightsUIState.LoadingFailed(it.exception as DomainErrorHolder?))
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun uploadPhoto(
        media: File,
    ) {
        // Emits 0 out of 100 before any token check, so the UI enters its uploading state at once;
        // FileUploader with a null token is built only to create that Progress value.
        _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.Uploading(FileUploader(null).Progress(0, 100)))

        // With no token the upload is never started and the fixed message after the elvis is
        // emitted as UploadFailed instead.
        getTokenUseCase.getToken()?.let { token ->

            FileUploader(token).uploadFiles(
                listOf(
                    FileUploader.Input(
                        media,
                        FileUploader.FileType.HIGHLIGHT_PHOTO
                    )
                ),
                {
                    // Every progress value reported by the uploader is forwarded unchanged as an
                    // Uploading state.
                    _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.Uploading(it))
                },
                object : FileUploader.FileUploadResultListener {
                    // Only the first returned file id is used, parsed as a Long; a null or empty
                    // array reports id 0.
                    override fun onSuccess(fileIds: Array<out String>?) {
                        _uploadMediaUIStateFlow.tryEmit(
                            UploadMediaUIState.Uploaded(
                                if (fileIds.isNullOrEmpty()) 0 else fileIds[0].toLong()
                            )
                        )
                    }

                    // This result form from the uploader produces no UI state, so an upload that
                    // ends here leaves the stream in its last Uploading state.
                    override fun onSuccess(result: List<Pair<String, String>>) {
                        // do nothing
                    }

                    override fun onFailure(message: String?) {
                        _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.UploadFailed(message))
                    }

                }
            )
        } ?: _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.UploadFailed("توکن شما منقضی شده است"))
    }

    /**
     * The request runs only when the returned flow is collected, and every state is emitted from
     * that collector's coroutine.
     */
    suspend fun addStoryToHighlight(highlightID: Int, storyIds: List<Int>): Flow<EditHighlightUIState> {
        return flow {
            editHighlightUseCase.addStoryToHighlight(highlightID, storyIds).catch {
                emit(
                    EditHighlightUIState.Failed(it.message)
                )
            }.collect {
                when (it) {
                    is ApiResponse.Success -> {
                        // A success requires non-null data whose status flag is true; a false
                        // status is reported as Failed with no message.
                        if (it.data!!.status) {
                            emit(EditHighlightUIState.Updated)
                        } else {
                            emit(EditHighlightUIState.Failed())
                        }
                    }

                    is ApiResponse.Failure -> {
                        // A failure's exception is treated as a DomainErrorHolder and only the
                        // first error's message is surfaced; an empty list gives Failed with no
                        // message.
                        val errors = (it.exception as DomainErrorHolder).errorList
                        if (errors.isNotEmpty())
                            emit(EditHighlightUIState.Failed(errors[0].message))
                        else
                            emit(EditHighlightUIState.Failed())
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Wraps a file so that writing it into an HTTP body reports how much has been written, as a
     * percentage, on the main thread.
     */
    fun File.asRequestBodyWithProgress(
        contentType: MediaType? = null,
        progressCallback: ((progress: Float) -> Unit)?
    ): RequestBody {
        return object : RequestBody() {
            override fun contentType() = contentType

            /**
             * The length is read from the file each time it is asked for, and writeTo uses it as
             * the denominator.
             */
            override fun contentLength() = length()

            override fun writeTo(sink: BufferedSink) {
                // Captured once before streaming, so progress stays relative to the size at the
                // start of the write.
                var actualLength = contentLength()
                var array = ByteArray(DEFAULT_BUFFER_SIZE)
                var readLength = 0L;
                var read: Int;
                inputStream().use { input ->
                    read = input.read(array)
                    // A Handler on the main looper lets the callback run on the UI thread while
                    // writeTo itself runs on the caller's thread.
                    Handler(Looper.getMainLooper()).apply {
                        while (read != -1) {
                            progressCallback?.let {
                                // Bytes are counted only when a callback is given; without one the
                                // loop just copies the file.
                                readLength += read

                                // Example: a 200,000-byte file read in 8,192-byte chunks reports
                                // about 4.1 after the first chunk, 8.2 after the second, and
                                // reaches 100 on the last.
                                val percentage = (readLength * 100.toDouble()) / actualLength

                                // post queues the callback rather than running it, so the UI may
                                // see the values after the bytes have already gone to the sink.
                                post { progressCallback(percentage.toFloat()) }

                            }

                            // Only the bytes actually read are written, since the last read
                            // usually fills just part of the buffer.
                            sink.write(array, 0, read)

                            read = input.read(array)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same mapping as the edit flows, except that null data is checked explicitly and reported as
     * Failed before the status flag is read.
     */
    suspend fun createHighlight(highlight: CreateHighlight): Flow<CreateHighlightUIState> {
        return flow {
            createHighlightUseCase.createHighlight(highlight).catch {
                emit(CreateHighlightUIState.Failed(it.message))
            }.collect {
                when (it) {
                    is ApiResponse.Success -> {
                        if (it.data == null) {
                            emit(CreateHighlightUIState.Failed())
                        } else {
                            if (it.data!!.status) {
                                emit(CreateHighlightUIState.Created)
                            } else {
                                emit(CreateHighlightUIState.Failed())
                            }
                        }
                    }

                    is ApiResponse.Failure -> {
                        val errors = (it.exception as DomainErrorHolder).errorList
                        if (errors.isNotEmpty())
                            emit(CreateHighlightUIState.Failed(errors[0].message))
                        else
                            emit(CreateHighlightUIState.Failed())
                    }

                    else -> {}
                }
            }
        }
    }

    suspend fun deleteHighlight(highlightId: Int): Flow<DeleteHighlightUIState> {
        return flow {
            deleteHighlightUseCase.deleteHighlight(highlightId).catch {
                emit(DeleteHighlightUIState.Failed(it.message))
            }.collect {
                when (it) {
                    is ApiResponse.Success -> {
                        // The delete result is a plain Boolean: true gives Deleted, false gives
                        // Failed with no message.
                        if (it.data) {
                            emit(DeleteHighlightUIState.Deleted)
                        } else {
                            emit(DeleteHighlightUIState.Failed())
                        }
                    }

                    is ApiResponse.Failure -> {
                        val errors = (it.exception as DomainErrorHolder).errorList
                        if (errors.isNotEmpty())
                            emit(DeleteHighlightUIState.Failed(errors[0].message))
                        else
                            emit(DeleteHighlightUIState.Failed())
                    }

                    else -> {}
                }

            }
        }
    }

    /**
     * Sends the edited fields for the given highlight id and maps the reply exactly as
     * addStoryToHighlight does.
     */
    suspend fun editHighlight(
        highlightID: Int,
        highlight: EditHighlight
    ): Flow<EditHighlightUIState> {
        return flow {
            editHighlightUseCase.editHighlight(
                highlightID,
                highlight
            ).catch {
                emit(
                    EditHighlightUIState.Failed(it.message)
                )
            }.collect {
                when (it) {
                    is ApiResponse.Success -> {
                        if (it.data!!.status) {
                            emit(EditHighlightUIState.Updated)
                        } else {
                            emit(EditHighlightUIState.Failed())
                        }
                    }

                    is ApiResponse.Failure -> {
                        val errors = (it.exception as DomainErrorHolder).errorList
                        if (errors.isNotEmpty())
                            emit(EditHighlightUIState.Failed(errors[0].message))
                        else
                            emit(EditHighlightUIState.Failed())
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Reads the highlight switch from the story customer feature flags each time, so callers
     * always see the repository's current value.
     */
    fun isHighlightEnabled(): Boolean {
        return featureFlagsRepository.getStoryCustomer().enableHighlight
    }

    /**
     * The list order is passed to the use case as given; success and failure are mapped the same
     * way as the edit operations.
     */
    suspend fun reRankHighlight(highlight_ids:List<Int>): Flow<ReRankHighlightUIState> {
        return flow {
            editHighlightUseCase.reRankHighlight(
                highlight_ids
            ).catch {
                emit(
                    ReRankHighlightUIState.Failed(it.message)
                )
            }.collect {
                when (it) {
                    is ApiResponse.Success -> {
                        if (it.data!!.status) {
                            emit(ReRankHighlightUIState.Updated)
                        } else {
                            emit(ReRankHighlightUIState.Failed())
                        }
                    }

                    is ApiResponse.Failure -> {
                        val errors = (it.exception as DomainErrorHolder).errorList
                        if (errors.isNotEmpty())
                            emit(ReRankHighlightUIState.Failed(errors[0].message))
                        else
                            emit(ReRankHighlightUIState.Failed())
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Rewinds the paging cursor so the next getHighlights call fetches from the first page again,
     * including after an empty page set it to null.
     */
    fun resetHighLight() {
        highLightLastRank = 0
    }

}
