/*
 * Keeps a screen's state in a StateFlow seeded by createInitialState and changed through reducers
 * passed to setState. It also sends one-off effects through a channel that the view collects as a
 * flow.
 */
package com.bratera.app.common.features

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.old.mvi.UiEffect
import com.bratera.app.common.features.old.mvi.UiState
import com.bratera.app.currentuser.CurrentUserManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModelMVIWithEffect<State : UiState, Effect: UiEffect?>(
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    viewErrorMapper: ViewErrorMapper
    ) : BaseViewModelTestable(currentUserManager,viewEventManager,viewErrorMapper) {


    /**
     * Base class initializers run before subclass ones, so createInitialState is called while
     * subclass properties are still unset and must not read them.
     */
    private val initialState: Lazy<State> = lazy { createInitialState() }
    private fun getInitialState(): State = initialState.value


    private val _uiState: MutableStateFlow<State> = MutableStateFlow(getInitialState())
    val uiState: StateFlow<State> = _uiState.asStateFlow()


    private val _effect: Channel<Effect> = Channel()
    val effect: Flow<Effect> =_effect.receiveAsFlow()


    val currentState: State
        get() = uiState.value


    abstract fun createInitialState(): State


    /**
     * The builder runs at once on the caller's thread and only the send is launched, because this
     * rendezvous channel suspends each send until a collector takes the effect.
     */
    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch {
            _effect.send(effectValue)
        }
    }
    /**
     * A reducer result equal to the current state emits nothing, since StateFlow skips equal
     * values.
     */
    fun setState(reduce: State.() -> State) {
        val newState = currentState.reduce()
        _uiState.value = newState
    }


}
