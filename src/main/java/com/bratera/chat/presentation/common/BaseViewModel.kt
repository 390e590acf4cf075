/*
 * Holds two LiveData streams of Event-wrapped values, one for view states and one for user
 * messages, which the base screens observe. Both are filled with postValue, so updates can come
 * from any thread.
 */
package com.bratera.chat.presentation.common

import com.bratera.chat.base.Event
import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratera.chat.domain.common.Failure

abstract class BaseViewModel<S : ViewState>(application: Application): AndroidViewModel(application) {

    private val _viewStateLiveData = MutableLiveData<Event<S>>()
    private val _messageLiveData = MutableLiveData<Event<String>>()
    val messageLiveData: LiveData<Event<String>> = _messageLiveData
    val viewStateLiveData: LiveData<Event<S>> = _viewStateLiveData

    /**
     * An ApiError's own message wins, and the string resource is the fallback. For example, a
     * non-API failure with a null errorMessageRes posts nothing, while an ApiError with a null
     * message falls back to the resource.
     */
    fun handleFailure(failure: Failure, @StringRes errorMessageRes: Int?) {
        var message: String? = null

        if (failure is Failure.ApiError)
            message = failure.message
        if (message == null && errorMessageRes != null)
            message = getApplication<Application>().getString(errorMessageRes)

        message?.let { postMessage(it) }
    }

    fun postMessage(@StringRes messageRes: Int) {
        val message = getApplication<Application>().getString(messageRes)
        postMessage(message)
    }

    private fun postMessage(message: String) {
        // postValue hands the value to the main thread, and if several posts arrive before it
        // runs, only the last one is delivered.
        _messageLiveData.postValue(Event(message))
    }

    fun updateViewState(newState: S) {
        _viewStateLiveData.postValue(Event(newState))
    }
}
