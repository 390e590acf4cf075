/*
 * Declares the story feature's data operations, each returning a Flow of ApiResponse, which the
 * use case classes forward without change. createStory and deleteStory are suspend functions whose
 * result may be null instead of a Flow, so callers must check before collecting.
 */
package ir.bratera.bratera.story.domain.repo

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.story.data.remote.entity.CreateStoryResponse
import ir.bratera.bratera.story.data.remote.entity.HashtagsResponse
import ir.bratera.bratera.story.domain.entity.CreateStory
import ir.bratera.bratera.story.domain.entity.Products
import ir.bratera.bratera.story.domain.entity.Story
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody

interface StoryRepo {

  fun getStories(
        oldReponseMode: Boolean,
        activeOnly: Boolean,
    ): Flow<ApiResponse<List<Story>>>

    fun getVendorProducts(page: Int) : Flow<ApiResponse<Products>>

    /**
     * Overload taking a product name alongside the page number.
     */
    fun getVendorProducts(page: Int,producName: String) : Flow<ApiResponse<Products>>


    fun getHashtags(subString: String, count: Int) : Flow<ApiResponse<ArrayList<HashtagsResponse.Hashtag>>>
    fun uploadVideo(url: String, data: MultipartBody.Part, video: MultipartBody.Part): Flow<ApiResponse<ResponseBody>>
    suspend fun createStory(createStory: CreateStory): Flow<ApiResponse<CreateStoryResponse>>?

    suspend fun deleteStory(storyID: Int): Flow<ApiResponse<Boolean>>?
}
