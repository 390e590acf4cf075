/*
 * Retrofit calls to the upload host's store-file endpoint, parsing replies into
 * UploadFilesResponse inside DataWrapper. One call sends a caller-built body, the other a two-part
 * multipart form. The url argument defaults to that endpoint but can be overridden.
 */
package com.bratera.app.api.uploadio.v1.service

import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

internal interface UploadioApiV1Service {

    //Upload files
    @Headers(
        "Accept:multipart/form-data"
    )
    /**
     * Not marked multipart, so the body must already carry its own encoding.
     */
    @POST
    suspend fun uploadFiles(
        @Body body : RequestBody,
        @Url url : String = BaseHosts.uploadioHost+"/api_v1.0/store-file"
    ):DataWrapper<UploadFilesResponse>

    //Upload video
    @Multipart
    @Headers(
        "Accept:multipart/form-data"
    )
    @POST
    suspend fun uploadVideo(
        @Part dataMultipart : MultipartBody.Part,
        @Part videoMultipart : MultipartBody.Part,
        @Url url : String = BaseHosts.uploadioHost+"/api_v1.0/store-file"
    ):DataWrapper<UploadFilesResponse>

}
