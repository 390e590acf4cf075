/*
 * Hands a URL and two multipart parts to StoryRepo.uploadVideo and returns its Flow carrying the
 * raw ResponseBody.
 */
package ir.bratera.bratera.story.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.story.domain.repo.StoryRepo
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody

@StabilityInferred(parameters = 0)
class UploadVideoUseCase(
    private val storyRepo: StoryRepo
) {

    fun uploadVideo(
        url: String,
        data: MultipartBody.Part,
        video: MultipartBody.Part
    ) : Flow<ApiResponse<ResponseBody>> {
        // Named arguments keep data and video from being swapped, since both have the same type.
        return storyRepo.uploadVideo(url = url, data = data, video = video)
    }
}
