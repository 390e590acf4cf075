/*
 * Turns files into multipart form parts and passes them to UploadioApiV1Service. Images go out as
 * one form body built by createRequestBody. Videos go as two separate parts. In one overload, the
 * file part is wrapped so that it reports progress as its bytes are written.
 */
package com.bratera.app.api.uploadio.source

import com.bratera.app.api.uploadio.source.UploadioApiDataSource.Entity
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.api.uploadio.v1.service.UploadioApiV1Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class UploadioApiDataSourceImpl
@Inject constructor(
    private val apiV1Service: UploadioApiV1Service
) : UploadioApiDataSource {

    // Adds a file part and then its file_type part for each entity, in list order. Two entities
    // therefore give four parts: file, file_type, file, file_type. Every file gets the same
    // mediaType.
    private fun createRequestBody(entities: List<Entity>, mediaType: String): MultipartBody {
        return MultipartBody.Builder()
            .apply {
                setType(MultipartBody.FORM)
                entities.forEach {
                    addFormDataPart(
                        "file",
                        it.file.name,
                        it.file.asRequestBody(mediaType.toMediaTypeOrNull())
                    )
                    addFormDataPart("file_type", it.type)
                }
            }.build()
    }

    override suspend fun uploadImages(entities: List<Entity>): DataWrapper<UploadFilesResponse> {
        val body = createRequestBody(entities, "image/*")
        return apiV1Service.uploadFiles(body)
    }

    override suspend fun uploadVideo(
        dataMultipart: MultipartBody.Part,
        videoMultipart: MultipartBody.Part
    ): DataWrapper<UploadFilesResponse> {
        return apiV1Service.uploadVideo(dataMultipart, videoMultipart)

    }

    override suspend fun uploadVideo(
        videoEntity: Entity,
        progressCallback: (Float) -> Unit
    ): DataWrapper<UploadFilesResponse> {

        // The type part is passed before the file part, matching the data-then-video order of the
        // other overload.
        val fileTypePart = MultipartBody.Part.createFormData("file_type", videoEntity.type)
        val filePart = MultipartBody.Part.createFormData(
            "file",
            videoEntity.file.name,
            videoEntity.file.asRequestBodyWithProgress(
                "video/*".toMediaTypeOrNull(),
                progressCallback
            )
        )

        return apiV1Service.uploadVideo(fileTypePart, filePart)
    }


}
