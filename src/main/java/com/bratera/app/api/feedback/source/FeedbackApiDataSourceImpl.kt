/*
 * Implements the feedback data source by passing each call straight to the Retrofit service and
 * returning its DataWrapper as is. The only logic is that submitFeedbackV1 picks a submit endpoint
 * by its withToken flag. The callApiWithHeaders override only defers to the DataSource default.
 */
package com.bratera.app.api.feedback.source

import com.bratera.app.api.feedback.v1.model.request.PostAppRateRequestModel
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.api.feedback.v1.model.response.SubmitFeedbackResponseModel
import com.bratera.app.api.feedback.v1.service.FeedbackApiV1Service
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.ResponseWrapper
import javax.inject.Inject
import retrofit2.Response

class FeedbackApiDataSourceImpl @Inject constructor(
    private val apiV1Service: FeedbackApiV1Service
) : FeedbackApiDataSource {
    /**
     * Adds no behaviour over the inherited default, and none of this class's own methods calls it.
     */
    override suspend fun <T> callApiWithHeaders(function: suspend () -> Response<T>): ResponseWrapper<out T> {
        return super.callApiWithHeaders(function)
    }

    override suspend fun getFeedbackQuestionsV1(): DataWrapper<GetFeedbackQuestionsResponseModel> {
        return apiV1Service.getFeedbackQuestions()
    }

    override suspend fun submitFeedbackV1(
        request: SubmitFeedbackRequestModel,
        withToken: Boolean
    ): DataWrapper<SubmitFeedbackResponseModel> {
        // true goes to submitFeedbackWithToken and false to submitFeedbackWithoutToken, each with
        // the same request object.
        return if (withToken) {
            apiV1Service.submitFeedbackWithToken(request)
        } else {
            apiV1Service.submitFeedbackWithoutToken(request)
        }
    }

    override suspend fun postAppRate(request: PostAppRateRequestModel): DataWrapper<Unit> {
        return apiV1Service.postAppRate(request)
    }
}
