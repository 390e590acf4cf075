/*
 * Turns the repository's Flow of OTP responses into LiveData for Java callers. The repository is
 * built here from the Retrofit endpoint, not injected. Each ApiResponse is mapped into a
 * DataWrapper that holds either an exception or data.
 */
package ir.bratera.bratera.changeUserMobile.presenter.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ir.bratera.bratera.changeUserMobile.data.ChangeUserMobileFetcher
import ir.bratera.bratera.changeUserMobile.data.ChangeUserMobileRepositoryImpl
import ir.bratera.bratera.changeUserMobile.domain.ChangeUserMobileRepository
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.RetrofitBuilder

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangeUserMobileViewModelForJava : ViewModel() {

    private val repository: ChangeUserMobileRepository =
        ChangeUserMobileRepositoryImpl(ChangeUserMobileFetcher(RetrofitBuilder.changeUserMobileEndpoint))


    /**
     * Each call makes a new LiveData and starts a new collection in viewModelScope, so repeated
     * calls send parallel requests; the collection is cancelled when the ViewModel is cleared.
     */
    fun requestOtpForCurrentMobile(): LiveData<DataWrapper<Boolean?>> {
        val data = MediatorLiveData<DataWrapper<Boolean?>>()
        // Failure posts the exception with null data, Success posts null with the data; postValue
        // allows emissions from any thread, but values posted before the main thread runs are
        // merged and only the last is delivered.
        repository.requestOtpForCurrentMobile()
            .onEach { otpResponse ->
                when (otpResponse) {
                    is ApiResponse.Failure -> data.postValue(
                        DataWrapper(
                            otpResponse.exception,
                            null
                        )
                    )

                    is ApiResponse.Success -> data.postValue(
                        DataWrapper(
                            null,
                            otpResponse.data
                        )
                    )
                }
            }.launchIn(viewModelScope)
        return data
    }
}
