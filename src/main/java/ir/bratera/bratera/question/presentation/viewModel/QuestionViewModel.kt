/*
 * Loads the survey once when the view model is created and publishes its id and questions through
 * LiveData. Answers can only be sent after that load has set surveyId. Each request shows
 * progressBar until the repository flow emits, and failures go to errorLiveData.
 */
package ir.bratera.bratera.question.presentation.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.question.domain.repository.QuestionRepository
import ir.bratera.graphql.SurveyQuery
import ir.bratera.graphql.type.SurveyQuestionInput
import kotlinx.coroutines.launch

class QuestionViewModel(val repository: QuestionRepository) : ViewModel() {
    val surveyId = MutableLiveData<String>()
    val questionsLiveData = MutableLiveData<List<SurveyQuery.Question>>()
    val errorLiveData = MutableLiveData<Exception>()
    val progressBar = MutableLiveData<Boolean>()
    val result = MutableLiveData<Boolean>()

    /**
     * Starting the load here means an observer that attaches later still gets the last posted
     * list, since LiveData keeps it.
     */
    init {
        getQuestion()
    }

    private fun getQuestion() {
        progressBar.value = true
        viewModelScope.launch {
            repository.getQuestionList().collect {
                if (it.hasException()) {
                    errorLiveData.postValue(it.exception)
                    progressBar.value = false
                } else {
                    // surveyId is set directly rather than posted, so sendQuestionResult can read
                    // it at once; null data leaves it null.
                    surveyId.value = it.data?.id
                    questionsLiveData.postValue(it.data?.questions)
                    progressBar.value = false
                }
            }
        }
    }

    fun sendQuestionResult(questions: List<SurveyQuestionInput>) {
        progressBar.value = true
        viewModelScope.launch {
            // With no survey id, either because the load has not finished or because it failed,
            // the method hides the progress bar and never calls the repository.
            val s = surveyId.value ?: run {
                progressBar.value = false
                return@launch
            }
            repository.sendQuestionResult(false, s, questions)
                .collect {
                    if (it.hasException()) {
                        errorLiveData.postValue(it.exception)
                        progressBar.value = false
                    } else {
                        this@QuestionViewModel.result.postValue(it.data)
                        progressBar.value = false
                    }
                }
        }
    }
}
