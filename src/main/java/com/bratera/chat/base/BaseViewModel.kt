package com.bratera.chat.base

import com.bratera.chat.presentation.common.ViewState
import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel<S : ViewState> : ViewModel() {

    private val _viewStateLiveData = MutableLiveData<Event<S>>()
    val viewStateLiveData: LiveData<Event<S>> get() = _viewStateLiveData

    private val _messageLiveData = MutableLiveData<Event<Any?>>()
    val messageLiveData: LiveData<Event<Any?>>
        get() = _messageLiveData

    /**
     * Only a NewApiError's message is posted. Any other failure, or a null message, falls back to
     * defaultMessage, and nothing is posted if that is null too.
     */
    fun newHandleFailure(failure: Exception?, @StringRes defaultMessage: Int?) {
        ((failure as? Failure.NewApiError)?.message ?: defaultMessage)?.let(::postMessage)
    }

    protected fun postMessage(message: Any?) {
        // postValue works from any thread, but several posts made before the main thread runs may
        // collapse into the last one.
        _messageLiveData.postValue(Event(message))
    }

    fun updateViewState(newState: S) {
        // Each state must reach the observer: on the main thread it is set at once, since postValue
        // keeps only the last of several posts made before the main thread runs.
        if (Looper.myLooper() == Looper.getMainLooper()) _viewStateLiveData.value = Event(newState)
        else _viewStateLiveData.postValue(Event(newState))
    }
}
