/*
 * Declares a Retrofit multipart upload whose full target address is supplied by the caller.
 */
package ir.bratera.bratera.highlight.data.remote.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface HighlightCustomEndpoint {
    /**
     * Data and video travel as separate parts, and the raw ResponseBody is returned unparsed.
     */
    @Multipart
    @POST
    suspend fun uploadVideo(
        @Url url: String,
        @Part data: MultipartBody.Part,
        @Part video: MultipartBody.Part
    ): Response<ResponseBody>
}
