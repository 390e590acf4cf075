/*
 * Contract for uploading images and videos to the upload service as multipart requests.
 */
package com.bratera.app.api.uploadio.source

import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import java.io.File
import okhttp3.MultipartBody

interface UploadioApiDataSource : DataSource {

    suspend fun uploadImages(entities: List<Entity>): DataWrapper<UploadFilesResponse>

    suspend fun uploadVideo(
        dataMultipart: MultipartBody.Part,
        videoMultipart: MultipartBody.Part
    ): DataWrapper<UploadFilesResponse>

    /**
     * Builds the parts from a file and reports upload progress through progressCallback.
     */
    suspend fun uploadVideo(
        videoEntity: Entity,
        progressCallback: (Float) -> Unit
    ): DataWrapper<UploadFilesResponse>

    /**
     * One file to upload, plus the value sent as its file_type form field.
     */
    data class Entity(
        val file: File,
        val type: String
    )
}
