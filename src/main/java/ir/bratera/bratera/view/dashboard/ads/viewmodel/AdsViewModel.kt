/*
 * Serves ad statistics from AdsRepository to the UI as LiveData that wraps a Response. Each call
 * builds a fresh MutableLiveData, starts the repository request with a listener, and returns at
 * once. The listener later posts a success or error Response, and postValue lets it deliver from
 * any thread.
 */
package ir.bratera.bratera.view.dashboard.ads.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ir.bratera.bratera.dashboard.ads.data.base.Response
import ir.bratera.bratera.view.dashboard.ads.data.base.ResponseFactory
import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatistic
import ir.bratera.bratera.view.dashboard.ads.data.repo.AdsRepository

class AdsViewModel : ViewModel() {
    private val repository = AdsRepository()

    /**
     * Every call starts a new request, so observers must watch the instance this call returns.
     */
    fun getSummaryListLiveData(userId: String, userHashId: String): LiveData<Response<AdsStatistic>> {
        val responseSummaryListLiveData = MutableLiveData<Response<AdsStatistic>>()

        repository.onGetSummaryListLiveData(userId, userHashId, object : AdsRepository.Listener {
            override fun onSuccess(adsStatistic: AdsStatistic?) {
                // A null statistic on success posts nothing, so observers see no value.
                if (adsStatistic != null) {
                    responseSummaryListLiveData.postValue(ResponseFactory<AdsStatistic>().createSuccessfulResponse(adsStatistic))
                }
            }

            override fun onFailure() {
                val errorMessage = ""
                responseSummaryListLiveData.postValue(
                    ResponseFactory<AdsStatistic>().createErrorResponse(errorMessage)
                )
            }
        })
        return responseSummaryListLiveData
    }
}
