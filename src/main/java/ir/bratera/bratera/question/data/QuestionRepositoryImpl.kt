/*
 * Implements QuestionRepository by turning WebApi's callback calls into Flows. Each method creates
 * a MutableLiveData, hands its postValue to WebApi as the result callback, and returns that
 * LiveData as a Flow. The collector sees a value once WebApi posts it. Fetching the survey uses
 * the vendor id from the session repository.
 */
package ir.bratera.bratera.question.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.question.domain.repository.QuestionRepository
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.graphql.SurveyQuery
import ir.bratera.graphql.type.SurveyQuestionInput

import kotlinx.coroutines.flow.Flow

class QuestionRepositoryImpl(
    private val webApi: WebApi,
    private val sessionRepository: UserSessionRepository
) : QuestionRepository {
    override suspend fun getQuestionList(): Flow<DataWrapper<SurveyQuery.Vendor_survey>> {
        val questionList = MutableLiveData<DataWrapper<SurveyQuery.Vendor_survey>>()
        // postValue may be called from any thread, so the callback works whichever thread WebApi
        // answers on.
        webApi.getQuestion(questionList::postValue, sessionRepository.vendorId)
        // asFlow emits only after a value has been posted; if WebApi never calls back, the flow
        // emits nothing.
        return questionList.asFlow()
    }

    override suspend  fun sendQuestionResult(
        keepMeInTouch: Boolean,
        surveyId: String,
        questions: List<SurveyQuestionInput>
    ): Flow<DataWrapper<Boolean>> {
        val questionResultList = MutableLiveData<DataWrapper<Boolean>>()
        webApi.sendResultQuestion(
            questionResultList::postValue,
            keepMeInTouch,
            surveyId,
            questions
        )
        return questionResultList.asFlow()

    }
}
