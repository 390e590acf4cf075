/*
 * Fetches feedback questions and submits feedback, first uploading any attached image files and
 * putting the returned file ids into the request. submitFeedBack makes at most two calls in
 * sequence, the upload and then the submission, and stops after the upload if it does not succeed.
 * Results come back as the DataWrapper values produced by the data sources.
 */
package com.bratera.app.feature.report.bugreport.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.app.api.feedback.source.FeedbackApiDataSource
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.api.feedback.v1.model.response.SubmitFeedbackResponseModel
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository
import java.io.File
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ReportRepositoryImpl @Inject constructor(
    private val feedbackApiDataSource: FeedbackApiDataSource,
    private val uploadioApiDataSource: UploadioApiDataSource
) : ReportRepository {

    private suspend fun uploadReviewPictureFile(file: List<File>): DataWrapper<UploadFilesResponse> {
        // Every file is sent with the same "feedback.photo" label.
        val fileList = file.map { UploadioApiDataSource.Entity(it, "feedback.photo") }
        return uploadioApiDataSource.uploadImages(fileList)
    }

    override suspend fun getFeedBackData(): DataWrapper<GetFeedbackQuestionsResponseModel> {
        return feedbackApiDataSource.getFeedbackQuestionsV1()
    }

    override suspend fun submitFeedBack(
        data: Pair<SubmitFeedbackRequestModel, List<File>>,
        withToken: Boolean
    ): DataWrapper<SubmitFeedbackResponseModel> {
        var result = data.first
        val imageList = data.second
        // With no images the request goes out with whatever fileIds it already holds.
        if (imageList.isNotEmpty()) {
            val imageResponse = uploadReviewPictureFile(imageList)
            // A failed upload is returned to the caller and the feedback is not submitted.
            when(imageResponse){
                is DataWrapper.Success -> {
                    // If the response has no data or files, fileIds is set to null, replacing any
                    // earlier value.
                    val imageIdList = imageResponse.data.data?.files?.mapNotNull { it?.id }
                    // copy keeps every other request field unchanged.
                    result = result.copy(
                        fileIds = imageIdList
                    )
                }
                else -> {
                    // The non-success wrapper is returned as is, retyped to the response type the
                    // caller expects.
                    @Suppress("UNCHECKED_CAST")
                    return imageResponse as DataWrapper<SubmitFeedbackResponseModel>
                }
            }

        }
        // withToken is passed straight through to the data source.
        return feedbackApiDataSource.submitFeedbackV1(request = result, withToken)
    }
}
