/*
 * Drives the story screens: listing stories, paging through a vendor's products, suggesting
 * hashtags, uploading a photo or video, and creating or deleting a story. Each load method first
 * pushes a loading state, then runs a use-case flow in viewModelScope and turns each ApiResponse
 * into a UI state pushed into one of four shared flows that the screen collects. Both product
 * methods share one running counter, so page 1 must be requested before later pages for the
 * end-of-list check to hold. Photo and video uploads report through the same upload flow, while
 * createStory and deleteStory return cold flows that do nothing until the caller collects them.
 */
package ir.bratera.bratera.story.presentation.vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader
import ir.bratera.bratera.domain.GetTokenUseCase
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.story.domain.entity.CreateStory
import ir.bratera.bratera.story.domain.usecase.CreateStoryUseCase
import ir.bratera.bratera.story.domain.usecase.DeleteStoryUseCase
import ir.bratera.bratera.story.domain.usecase.GetStoriesUseCase
import ir.bratera.bratera.story.domain.usecase.GetVendorProductsUseCase
import ir.bratera.bratera.story.domain.usecase.UploadVideoUseCase
import ir.bratera.bratera.story.presentation.ui.uistate.CreateStoryUIState
import ir.bratera.bratera.story.presentation.ui.uistate.DeleteStoryUIState
import ir.bratera.bratera.story.presentation.ui.uistate.HashtagsUIState
import ir.bratera.bratera.story.presentation.ui.uistate.ProductsUIState
import ir.bratera.bratera.story.presentation.ui.uistate.StoriesUIState
import ir.bratera.bratera.highlight.presentation.ui.uistate.UploadMediaUIState

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import okio.BufferedSink

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The only mutable state is the four shared flows and the products counter; the use cases and the
 * flag repository are only called, never replaced.
 */
class StoryViewModel(
    private val createStoryUseCase: CreateStoryUseCase,
    private val getStoriesUseCase: GetStoriesUseCase,
    private val deleteStoryUseCase: DeleteStoryUseCase,
    private val getVendorProductsUseCase: GetVendorProductsUseCase,
    private val uploadVideoUseCase: UploadVideoUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val featureFlagsRepository: FeatureFlagsRepository,
) : ViewModel() {

    /**
     * With no replay, a collector that subscribes after an emission never sees it; tryEmit never
     * suspends, and when the single extra slot is still held for a slow collector the newest state
     * is discarded.
     */
    private var _storiesUIStateFlow: MutableSharedFlow<StoriesUIState> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    /**
     * Read-only view for the screen; only this class emits into the mutable flow.
     */
    val storiesUIStateFlow: SharedFlow<StoriesUIState> = _storiesUIStateFlow

    private var _productsUIStateFlow: MutableSharedFlow<ProductsUIState> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val productsUIStateFlow: SharedFlow<ProductsUIState> = _productsUIStateFlow

    // The upload's progress states come from the uploader's thread in a burst: the oldest is dropped, so its last
    // state (uploaded or failed) always reaches the screen.
    private var _uploadMediaUIStateFlow: MutableSharedFlow<UploadMediaUIState> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val uploadMediaUIStateFlow: SharedFlow<UploadMediaUIState> = _uploadMediaUIStateFlow

    private var _hashtagUIStateFlow: MutableSharedFlow<HashtagsUIState> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val hashtagUIStateFlow: SharedFlow<HashtagsUIState> = _hashtagUIStateFlow



    /**
     * Prefixes the text with '#' and asks for up to 30 matches, so "sum" is sent as "#sum". A
     * failure, a thrown error or an empty result emits nothing more, which leaves Loading as the
     * last state.
     */
    fun getHashtags(subString: String)
    {
        _hashtagUIStateFlow.tryEmit(HashtagsUIState.Loading)

        // catch sits before onEach, so it only handles errors thrown upstream by the use case, not
        // by the mapping below.
        getVendorProductsUseCase.getHashtags(subString = "#$subString", count = 30).catch {

        }.onEach { response ->
            when (response) {
                is ApiResponse.Failure -> {
                }

                is ApiResponse.Success -> {
                    if (response.data.isNotEmpty())
                    {
                        _hashtagUIStateFlow.tryEmit(HashtagsUIState.ShowHashtag(response.data))

                    }

                }
            }

        }.launchIn(viewModelScope)

    }




    /**
     * Both flags go straight to the use case; this method only maps the result.
     */
    fun getStories(oldReponseMode: Boolean, activeOnly: Boolean) {

        _storiesUIStateFlow.tryEmit(StoriesUIState.Loading)

        // A thrown error becomes LoadingFailed with no exception, while an ApiResponse.Failure
        // carries its exception to the screen.
        getStoriesUseCase.getStories(
            oldReponseMode,
            activeOnly
        ).catch { e ->

            _storiesUIStateFlow.tryEmit(StoriesUIState.LoadingFailed())

        }.onEach { response ->

            when (response) {
                is ApiResponse.Failure -> {
                    _storiesUIStateFlow.tryEmit(StoriesUIState.LoadingFailed(response.exception))
                }

                is ApiResponse.Success -> {
                    // An empty success shows EmptyStories instead of an empty list.
                    if (response.data.isNotEmpty())
                        _storiesUIStateFlow.tryEmit(StoriesUIState.ShowStories(response.data))
                    else
                        _storiesUIStateFlow.tryEmit(StoriesUIState.EmptyStories)
                }
            }

        }.launchIn(viewModelScope)

    }

    /**
     * Running total of products already shown across pages, shared by both getVendorProducts
     * overloads and reset whenever page 1 is requested.
     */
    private var productsLoadedCount = 0

    /**
     * Page 1 resets the counter and emits Loading; any other page emits LoadingMore so the screen
     * can append to what it shows.
     */
    fun getVendorProducts(page: Int) {

        if (page == 1) {
            productsLoadedCount = 0
            _productsUIStateFlow.tryEmit(ProductsUIState.Loading)
        } else
            _productsUIStateFlow.tryEmit(ProductsUIState.LoadingMore)


        getVendorProductsUseCase.getVendorProducts(page).catch { e ->

            _productsUIStateFlow.tryEmit(ProductsUIState.LoadingFailed())

        }.onEach { response ->

            when (response) {
                is ApiResponse.Failure -> {
                    _productsUIStateFlow.tryEmit(ProductsUIState.LoadingFailed(response.exception))
                }

                is ApiResponse.Success -> {

                    // productsCount is the total the server reports. With 25 products in pages of
                    // 10, the counter reaches 10, 20, then 25, and a fourth request finds 25 <= 25
                    // and emits EndOfProducts. A first page with a total of 0 also ends here.
                    if (response.data.productsCount <= productsLoadedCount) {
                        _productsUIStateFlow.tryEmit(ProductsUIState.EndOfProducts)
                    } else {

                        if (page == 1) {
                            // The first page sets the counter instead of adding to it, so a reload
                            // does not inherit the old total.
                            productsLoadedCount = response.data.products.size
                            _productsUIStateFlow.tryEmit(ProductsUIState.ShowProducts(response.data.products))
                        }
                        else {
                            productsLoadedCount += response.data.products.size
                            _productsUIStateFlow.tryEmit(ProductsUIState.ShowMoreProducts(response.data.products))
                        }
                    }

                }
            }

        }.launchIn(viewModelScope)
    }

    /**
     * Emits a 0-of-100 starting state, then uploads the file as a STORY_PHOTO and reports progress
     * and the result through the upload flow.
     */
    fun uploadPhoto(media: File) {
        // An uploader with no token is built here only to create a Progress value.
        _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.Uploading(FileUploader(null).Progress(0, 100)))
        val listener: FileUploader.FileUploadResultListener = object : FileUploader.FileUploadResultListener {

            // The first returned id is parsed as a Long, so ["42", "7"] gives Uploaded(42); a null
            // or empty array gives 0.
            override fun onSuccess(fileIds: Array<String>?) {
                _uploadMediaUIStateFlow.tryEmit(
                    UploadMediaUIState.Uploaded(
                        if (fileIds != null && fileIds.isNotEmpty())
                            fileIds[0].toLong()
                        else
                            0
                    )
                )
            }

            override fun onFailure(message: String?) {
                _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.UploadFailed(message))
            }

            // The overload that takes pairs of strings does nothing here.
            override fun onSuccess(result: List<Pair<String, String>>) {

            }
        }
        // Without a token the uploader is never created and the flow gets UploadFailed at once.
        val token = getTokenUseCase.getToken()
        if (token != null)
            FileUploader(token).apply {
                this.uploadFiles(
                    listOf(
                        FileUploader.Input(
                            media,
                            FileUploader.FileType.STORY_PHOTO
                        )
                    ),
                    {
                        // Each progress value from the uploader is forwarded unchanged as an
                        // Uploading state.
                        _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.Uploading(it))
                    },
                    listener
                )
            }
        else
            _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.UploadFailed("توکن شما منقضی شده است"))

    }

    /**
     * Same paging rules as the single-argument overload, with results filtered by productName.
     * Because the counter is shared, moving from one overload to the other must start again at
     * page 1.
     */
    fun getVendorProducts(page: Int, productName: String) {
        if (page == 1) {
            productsLoadedCount = 0
            _productsUIStateFlow.tryEmit(ProductsUIState.Loading)
        } else
            _productsUIStateFlow.tryEmit(ProductsUIState.LoadingMore)


        getVendorProductsUseCase.getVendorProducts(page, productName).catch { e ->
            _productsUIStateFlow.tryEmit(ProductsUIState.LoadingFailed())
        }.onEach { response ->
            when (response) {
                is ApiResponse.Failure -> {
                    _productsUIStateFlow.tryEmit(ProductsUIState.LoadingFailed(response.exception))
                }

                is ApiResponse.Success -> {
                    if (response.data.productsCount <= productsLoadedCount) {
                        _productsUIStateFlow.tryEmit(ProductsUIState.EndOfProducts)
                    } else {
                        if (page == 1) {
                            productsLoadedCount = response.data.products.size
                            _productsUIStateFlow.tryEmit(ProductsUIState.ShowProducts(response.data.products))
                        }
                        else{
                            productsLoadedCount += response.data.products.size
                            _productsUIStateFlow.tryEmit(ProductsUIState.ShowMoreProducts(response.data.products))
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A member extension, usable only inside this class, that streams the file into the request in
     * fixed-size chunks and reports the percentage sent after each chunk.
     */
    fun File.asRequestBodyWithProgress(
        contentType: MediaType? = null,
        progressCallback: ((Float) -> Unit)?
    ) =
        object : RequestBody() {
            override fun contentType() = contentType

            // Returning the real file length lets OkHttp send a fixed Content-Length.
            override fun contentLength() = length()

            override fun writeTo(sink: BufferedSink) {
                val fileLength = contentLength()
                // DEFAULT_BUFFER_SIZE is 8192 bytes. A 20000-byte file is sent as 8192, 8192 and
                // 3616 bytes, reporting about 40.96, 81.92 and 100.0.
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var uploaded = 0L
                inputStream().use {
                    var read = it.read(buffer)
                    // One main-thread Handler per writeTo call, created only once the file is
                    // open.
                    val handler = Handler(Looper.getMainLooper())
                    while (read != -1) {
                        // The byte count only grows when a callback is present, since it exists
                        // only to compute progress.
                        progressCallback?.let { cb ->
                            uploaded += read

                            // Progress is reported on the main thread as a percentage
                            val progress = (uploaded.toDouble() * 100 / fileLength).toFloat()
                            // progress is computed before posting, so each posted lambda captures
                            // its own value rather than a later one.
                            handler.post { cb(progress) }

                        }
                        // Progress for a chunk is posted before the chunk is written to the sink,
                        // so the screen can run slightly ahead of the bytes actually sent.
                        sink.write(buffer, 0, read)
                        read = it.read(buffer)
                    }
                }
            }
        }


    /**
     * Returns a cold flow: the use case is not called until the caller collects. If the use case
     * returns null, the flow completes without emitting.
     */
    suspend fun createStory(story: CreateStory): Flow<CreateStoryUIState> {
        return flow {
            createStoryUseCase.createStory(story)?.catch { e ->
                emit(CreateStoryUIState.Failed(e.message))
            }?.apply {
                collect { response ->
                    when (response) {
                        is ApiResponse.Failure -> {

                            // The failure's exception is cast to DomainErrorHolder; the first
                            // error's message is shown, or a generic failure when the list is
                            // empty.
                            val exception = response.exception as DomainErrorHolder
                            if (exception.errorList.isNotEmpty())
                                emit(CreateStoryUIState.Failed(exception.errorList.get(0).message))
                            else
                                emit(CreateStoryUIState.Failed())
                        }

                        is ApiResponse.Success -> {
                            // Only non-null data with status true counts as Created; null data or
                            // a false status both end as Failed.
                            if (response.data == null)
                                emit(CreateStoryUIState.Failed())
                            else
                                if (response.data!!.status)
                                    emit(CreateStoryUIState.Created)
                                else
                                    emit(CreateStoryUIState.Failed())
                        }
                    }
                }
            }
        }
    }


    /**
     * Works like createStory, but the success payload is a Boolean that decides between Deleted
     * and Failed.
     */
    suspend fun deleteStory(storyId: Int): Flow<DeleteStoryUIState> {
        return flow {
            deleteStoryUseCase.deleteStory(storyId)?.catch { e ->
                emit(DeleteStoryUIState.Failed(e.message))
            }?.apply {
                collect { response ->
                    when (response) {
                        is ApiResponse.Failure -> {

                            val exception = response.exception as DomainErrorHolder
                            if (exception.errorList.isNotEmpty())
                                emit(DeleteStoryUIState.Failed(exception.errorList.get(0).message))
                            else
                                emit(DeleteStoryUIState.Failed())
                        }

                        is ApiResponse.Success -> {
                            if (response.data)
                                emit(DeleteStoryUIState.Deleted)
                            else
                                emit(DeleteStoryUIState.Failed())
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the flag from the repository on every call instead of caching it.
     */
    fun isLinkViewEnabled() : Boolean {
        return featureFlagsRepository.storyCustomer.enableLinkView
    }


    /**
     * Returns the launched Job so the caller can cancel the upload. Progress goes only to
     * progressCallback; the shared flow receives just the starting state and the final result.
     */
    fun uploadVideo(media: File, progressCallback: ((Float) -> Unit)?): Job {
        return viewModelScope.launch {
            // Integer division by 1024000, so any file smaller than that logs 0.
            println("xxxxxxxxxxxxxx start ${media.length() / 1024000} mb")
            _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.Uploading(FileUploader(null).Progress(0, 100)))
            // The callback passed in runs on the main thread, because the request body posts each
            // progress value through a Handler.
            val fileBody = media.asRequestBodyWithProgress(
                "video/*".toMediaTypeOrNull(),
                { progress ->
                    println("xxxxxxxxxxxxxx progress $progress")
                    progressCallback?.invoke(progress)
                }
            )
            // The file goes in a multipart part named "file" that carries the file's own name.
            val filePart =
                MultipartBody.Part.createFormData(
                    "file",
                    media.getName(),
                    fileBody
                )
            // A plain form field sent beside the file part.
            val fileType = MultipartBody.Part.createFormData(
                "file_type",
                "story.video"
            )

            // The upload endpoint is passed as the first argument; the two multipart parts go in
            // as data and video.
            uploadVideoUseCase.uploadVideo(
                "https://files.example/api_v1.0/store-file",
                data = fileType,
                video = filePart
            ).catch {
                println("xxxxxxxxxxxxxx false ${it.message}")
                _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.UploadFailed(it.message))
            }.collect {
                // A failure shows its exception's message in the upload state.
                if (it is ApiResponse.Failure) {
                    _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.UploadFailed(it.exception.message))
                } else if (it is ApiResponse.Success) {



                    println("xxxxxxxxxxxxxx true ${it.data}")

                    // The whole response body is read and parsed as one JSON object; a body that
                    // is not an object throws inside collect.
                    val gsonObject: JsonObject =
                        JsonParser.parseString(it.data.string()).asJsonObject

                    // The stored file ids are listed under data.files
                    if (gsonObject.has("data")) {
                        val data: JsonObject = gsonObject.getAsJsonObject("data")
                        val files: JsonArray = data.getAsJsonArray("files")
                        // The array starts as nulls, and an element whose "id" is missing or JSON
                        // null keeps its null.
                        val fileIds = arrayOfNulls<String>(files.size())
                        for (i in 0 until files.size()) {
                            // Every element of data.files must be an object; its "id" is read as a
                            // string when present.
                            val id = files.get(i).asJsonObject.get("id")
                            fileIds[i] = if (id == null || id.isJsonNull) null else id.asString
                            println(
                                "xxxxxxxxxxxxxx true " + fileIds[i]
                            )
                        }
                        // Only the first id is used. Files [{"id":"15"},{"id":"16"}] give
                        // Uploaded(15), while [{}] or an empty list gives Uploaded(0).
                        _uploadMediaUIStateFlow.tryEmit(


                            UploadMediaUIState.Uploaded(
                                if (fileIds.size != 0)
                                    fileIds[0]?.toLong() ?: 0
                                else
                                    0
                            )
                        )
                    } else {
                        // A response without a "data" member counts as a failed upload, with no
                        // message.
                        _uploadMediaUIStateFlow.tryEmit(UploadMediaUIState.UploadFailed(null))
                    }

                }
            }
        }
    }
}
