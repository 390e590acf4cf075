/*
 * Serves the feedback screen by forwarding two suspending calls to the report use case: loading
 * the feedback questions and submitting answers with attached files. Before submitting, it reads
 * the stored auth token and passes on only whether one is present, never the token itself.
 */
package com.bratera.app.feature.report.bugreport.peresntation.viewmodel

import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.feature.report.bugreport.domain.usecase.ReportUseCase
import com.bratera.app.network.auth.store.AuthTokenStore
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class ReportAndSuggestViewModel @Inject constructor(
    private val reportUseCase: ReportUseCase,
    private val authTokenStore: AuthTokenStore
) : NewBaseViewModel() {
    suspend fun getFeedBackData(): DataWrapper<GetFeedbackQuestionsResponseModel> {
        return reportUseCase.getFeedBackData()
    }

    suspend fun submitFeedBack(data: Pair<SubmitFeedbackRequestModel, List<File>>): DataWrapper<*> {
        // A missing token, or one without an access token, becomes an empty string, so a blank
        // value counts as signed out.
        val accessToken = authTokenStore.getToken()?.accessToken.orEmpty()
        return reportUseCase.submitFeedBack(data, accessToken.isNotBlank())
    }

}
