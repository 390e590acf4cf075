/*
 * Runs a suspending data call for subclasses and routes its result: success goes to a callback, or
 * becomes one item of a Flow or LiveData of UIDataWrapper. A failure is first passed to
 * handleDefaultEvents, which may turn it into a ViewEvent, and is then mapped to a ViewError. View
 * events travel through a buffered channel exposed as viewEventsFlow, which the UI collects. The
 * lateinit managers must be set by injection before any method here runs.
 */
package com.bratera.app.common.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
open class NewBaseViewModel @Inject constructor() : ViewModel() {

    @Inject
    internal lateinit var currentUserManager: CurrentUserManager

    @Inject
    internal lateinit var viewErrorMapper: ViewErrorMapper

    @Inject
    internal lateinit var viewEventManager: ViewEventManager

    /**
     * The buffer keeps events sent before a collector attaches, and receiveAsFlow hands each event
     * to only one collector.
     */
    private val viewEventsChannel: Channel<ViewEvent> = Channel(Channel.BUFFERED)

    /**
     * Events sent by handleDefaultEvents and getCurrentUser
     */
    internal val viewEventsFlow: Flow<ViewEvent> = viewEventsChannel.receiveAsFlow()

    /**
     * Returns null and sends nothing when the manager maps the error to no event.
     */
    suspend fun handleDefaultEvents(
        error: DataError
    ) = viewEventManager.mapFromDataError(error)?.let { sendViewEvent(it) }

    /**
     * Launching in viewModelScope lets non-suspending callers such as getCurrentUser send events,
     * and the send is cancelled when the view model is cleared.
     */
    private fun sendViewEvent(viewEvent: ViewEvent) =
        viewModelScope.launch { viewEventsChannel.send(viewEvent) }

    /**
     * Overload for common usage
     */
    protected fun <T> fetchData(
        method: suspend (() -> DataWrapper<out T>),
        onSuccess: (T) -> Unit,
        onError: (ViewError) -> Unit
    ) {
        viewModelScope.launch {
            when (val dataWrapper = method()) {
                is DataWrapper.Failure -> {
                    handleDefaultEvents(dataWrapper.error)
                    // A RefreshTokenError gets only the default event handling, so onError is not
                    // called for it.
                    if (dataWrapper.error !is DataError.API.RefreshTokenError)
                        onError.invoke(viewErrorMapper.fromDataError(dataWrapper.error))
                }
                is DataWrapper.Success -> onSuccess.invoke(dataWrapper.data)
            }
        }
    }

    /**
     * LiveData variant of fetchData for subclasses
     */
    protected fun <T> fetchDataWithLiveData(
        method: suspend (() -> DataWrapper<out T>)
    ): LiveData<UIDataWrapper<T>> = fetchData(method).asLiveData()

    /**
     * Passes the current user to onSuccess, or sends a LogOut event when there is none.
     */
    fun getCurrentUser(onSuccess: (CurrentUser) -> Unit) {
        // When no current user exists, onSuccess is skipped and a LogOut event is sent instead.
        currentUserManager.getCurrentUser()?.let { onSuccess.invoke(it) } ?: sendViewEvent(
            ViewEvent.LogOut
        )
    }

    /**
     * The returned flow is cold: method runs again on each collection and emits exactly one item.
     */
    protected fun <T> fetchData(
        method: suspend (() -> DataWrapper<out T>)
    ): Flow<UIDataWrapper<T>> {
        return flow {
            emit(method())
        }.map {
            when (it) {
                is DataWrapper.Failure -> {
                    // Unlike the callback overload, a RefreshTokenError still produces a Failure
                    // item here.
                    handleDefaultEvents(it.error)
                    if (it.error is DataError.API.RefreshTokenError) {
                        UIDataWrapper.Failure(
                            error = viewErrorMapper.fromDataError(
                                it.error
                            )
                        )
                    } else
                        UIDataWrapper.Failure(error = viewErrorMapper.fromDataError(it.error))
                }
                is DataWrapper.Success -> {
                    UIDataWrapper.Success(it.data)
                }
            }
        }
    }
}
