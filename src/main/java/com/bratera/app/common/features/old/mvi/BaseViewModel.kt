package com.bratera.app.common.features.old.mvi

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.NewBaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * MVI base of the feature view models: the UI sends intents and renders uiState. Requests go
 * through NewBaseViewModel.fetchData, which maps failures to ViewError.
 */
abstract class BaseViewModel<Intent : UiIntent, State : UiState> : NewBaseViewModel() {

    /**
     * Read during base construction, before subclass fields are set, so createInitialState must
     * not use them.
     */
    private val initialState: State by lazy { createInitialState() }

    private val _uiState: MutableStateFlow<State> = MutableStateFlow(initialState)
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    private val _intent: MutableSharedFlow<Intent> = MutableSharedFlow()

    /**
     * Must stay below the intent declaration, or _intent would still be null here.
     */
    init {
        _intent.onEach { handleIntent(it) }.launchIn(viewModelScope)
    }

    val currentState: State
        get() = uiState.value

    abstract fun createInitialState(): State

    abstract fun handleIntent(intent: Intent)

    /**
     * StateFlow does not re-emit a state equal to the current one.
     */
    fun setState(reduce: State.() -> State) {
        _uiState.value = currentState.reduce()
    }

    fun sendIntent(intent: Intent) {
        viewModelScope.launch {
            _intent.emit(intent)
        }
    }
}
