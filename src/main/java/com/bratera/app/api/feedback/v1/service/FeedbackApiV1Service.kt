/*
 * Declares Retrofit endpoints for submitting feedback, loading the general feedback questions and
 * posting an app rating, each a suspend call whose result comes wrapped in DataWrapper. Every
 * endpoint takes its full address through @Url, defaulting to a path on BaseHosts.feedbackHost
 * that Kotlin builds at each call, so callers may pass another address.
 */
package com.bratera.app.api.feedback.v1.service

import com.bratera.app.api.feedback.v1.model.request.PostAppRateRequestModel
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.api.feedback.v1.model.response.SubmitFeedbackResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface FeedbackApiV1Service {
    /**
     * Adds a NoAuth header with value true; the two submit methods share body type and default
     * address and differ only by this header.
     */
    @Headers("NoAuth: true")
    @POST
    suspend fun submitFeedbackWithoutToken(
        @Body body: SubmitFeedbackRequestModel,
        @Url url: String = BaseHosts.feedbackHost + "/api_v1.0/feedback/submit"
    ): DataWrapper<SubmitFeedbackResponseModel>

    @POST
    suspend fun submitFeedbackWithToken(
        @Body body: SubmitFeedbackRequestModel,
        @Url url: String = BaseHosts.feedbackHost + "/api_v1.0/feedback/submit"
    ): DataWrapper<SubmitFeedbackResponseModel>

    @GET
    @Headers("NoAuth: true")
    suspend fun getFeedbackQuestions(@Url url: String = BaseHosts.feedbackHost + "/api_v1.0/feedback/types/general"): DataWrapper<GetFeedbackQuestionsResponseModel>

    @POST
    suspend fun postAppRate(
        @Body request: PostAppRateRequestModel,
        @Url url: String = BaseHosts.feedbackHost + "/api_v1.0/app_rate"
    ): DataWrapper<Unit>

}
