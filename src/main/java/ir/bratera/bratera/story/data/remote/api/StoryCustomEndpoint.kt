/*
 * Retrofit contract for a multipart video upload whose raw, unparsed response body is handed back
 * to the caller.
 */
package ir.bratera.bratera.story.data.remote.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface StoryCustomEndpoint {
    @Multipart
    @POST
    suspend fun uploadVideo(
        @Url url: String,
        @Part data: MultipartBody.Part,
        @Part video: MultipartBody.Part
    ): Response<ResponseBody>
}
