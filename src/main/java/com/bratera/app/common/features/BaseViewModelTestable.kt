/*
 * Runs data calls that return a DataWrapper and maps each failure to a view error for the caller.
 * Some data errors are also turned into app-wide events, such as a logout published on the
 * EventBus. getCurrentUser triggers the same logout when no user is held.
 */
package com.bratera.app.common.features

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModelTestable(
    protected val currentUserManager: CurrentUserManager,
    private val viewEventManager: ViewEventManager,
    private val viewErrorMapper: ViewErrorMapper
) : ViewModel() {

    private val viewEventsChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val viewEventsFlow = viewEventsChannel.receiveAsFlow()

    /**
     * When the manager maps the error to no event, nothing further happens.
     */
    private suspend fun handleDefaultEvents(error: DataError) {
        viewEventManager.mapFromDataError(error)?.run { sendViewEvent(this) }
    }

    private suspend fun sendViewEvent(event: ViewEvent) {
        when (event) {
            // Only LogOut leads to a publish on the event bus; ShowNetworkError does nothing here.
            ViewEvent.LogOut -> EventBus.publish(LogoutEvent())
            ViewEvent.ShowNetworkError -> Unit
        }
    }

    protected suspend fun <T> fetchData(
        method: suspend () -> DataWrapper<T>,
        onSuccess: suspend (T) -> Unit,
        onError: suspend (error: ViewError) -> Unit
    ) {
        // On failure, the caller's onError runs first and the default events run after it, so a
        // logout is published only once the screen has handled the error.
        when (val response = method()) {
            is DataWrapper.Failure -> {
                val error = viewErrorMapper.fromDataError(response.error)
                onError(error)
                handleDefaultEvents(response.error)
            }
            is DataWrapper.Success -> onSuccess(response.data)
        }
    }

    fun getCurrentUser(onSuccess: (CurrentUser) -> Unit) {
        // The run block fires only when the user is null, because let returns the Unit from
        // onSuccess, which is non-null.
        currentUserManager.getCurrentUser()?.let(onSuccess) ?: run {
            viewModelScope.launch {
                sendViewEvent(ViewEvent.LogOut)
            }
        }
    }
}
