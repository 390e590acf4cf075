/*
 * Gives each story endpoint call as a cold flow that emits one ApiResponse. Every public method
 * delegates to the private call helper. The helper runs the Retrofit request when the flow is
 * collected, then emits either Success with the body or a Failure that analyzeError builds from
 * the response. All calls go to storyEndpoint except the video upload, which goes to
 * storyCustomEndpoint.
 */
package ir.bratera.bratera.story.data.remote.api

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.story.data.remote.entity.CreateStoryRequest
import ir.bratera.bratera.story.data.remote.entity.CreateStoryResponse
import ir.bratera.bratera.story.data.remote.entity.DeleteStoryResponse
import ir.bratera.bratera.story.data.remote.entity.HashtagsResponse
import ir.bratera.bratera.story.data.remote.entity.ProductsResponse
import ir.bratera.bratera.story.data.remote.entity.StoriesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Wraps each story endpoint call in a cold flow that emits one ApiResponse: Success with the body,
 * or Failure built by analyzeError from the same response.
 */
@StabilityInferred(parameters = 0)
class StoryFetcher(
    private val storyEndpoint: StoryEndpoint,
    private val storyCustomEndpoint: StoryCustomEndpoint
) : BaseFetcher() {

    fun createStory(request: CreateStoryRequest): Flow<ApiResponse<CreateStoryResponse>> =
        call { storyEndpoint.createStory(request) }

    fun deleteStory(storyId: Int): Flow<ApiResponse<DeleteStoryResponse>> =
        call { storyEndpoint.deleteStory(storyId) }

    fun getHashtags(subString: String, count: Int): Flow<ApiResponse<HashtagsResponse>> =
        call { storyEndpoint.getHashtags(subString, count) }

    fun getStories(oldResponseMode: Boolean, activeOnly: Boolean): Flow<ApiResponse<StoriesResponse>> =
        call { storyEndpoint.getStories(oldResponseMode, activeOnly) }

    fun getVendorProducts(page: Int): Flow<ApiResponse<ProductsResponse>> =
        call { storyEndpoint.getVendorProducts(page = page) }

    /**
     * This overload differs from the one above only in passing productName to the endpoint along
     * with the page.
     */
    fun getVendorProducts(page: Int, productName: String): Flow<ApiResponse<ProductsResponse>> =
        call { storyEndpoint.getVendorProducts(page = page, productName = productName) }

    /**
     * The upload target is the given url, and the metadata part and the video part are sent as
     * separate parts.
     */
    fun uploadVideo(
        url: String,
        data: MultipartBody.Part,
        video: MultipartBody.Part
    ): Flow<ApiResponse<ResponseBody>> =
        call { storyCustomEndpoint.uploadVideo(url, data, video) }

    /**
     * The flow is cold, so the request runs again on each collection. An exception thrown by the
     * request is not caught here and reaches the collector.
     */
    private fun <T> call(request: suspend () -> Response<T>): Flow<ApiResponse<T>> = flow {
        val response = request()
        val body = response.body()
        // A successful status without a body counts as a failure.
        if (response.isSuccessful && body != null) {
            emit(ApiResponse.Success(body))
        } else {
            emit(ApiResponse.Failure(analyzeError(response)))
        }
    }
}
