package com.bratera.chat.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * MVI base of the newer chat screens: the UI sends intents, the view model handles each one and
 * publishes a new state.
 */
abstract class RefactorBaseViewModel<Intent : UiIntent, State : UiState> : ViewModel() {

    private val initialState: State by lazy { createInitialState() }

    private val _uiState: MutableStateFlow<State> = MutableStateFlow(initialState)
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    private val _intent: MutableSharedFlow<Intent> = MutableSharedFlow()
    val intent: SharedFlow<Intent> = _intent.asSharedFlow()

    init {
        subscribeIntent()
    }

    private fun subscribeIntent() {
        intent.debounce { intent -> setDebounce(intent) }
            .catch { exception -> exception.printStackTrace() }
            .onEach { intent -> handleIntent(intent) }
            .launchIn(viewModelScope)
    }

    /**
     * Transforms the current state into a new one and publishes it.
     */
    fun setState(reduce: State.() -> State) {
        _uiState.value = getCurrentState().reduce()
    }

    fun getCurrentState(): State = uiState.value

    abstract fun createInitialState(): State

    abstract fun handleIntent(intent: Intent)

    /**
     * Fire an intent from the UI, e.g. when the user clicks.
     */
    fun sendIntent(intent: Intent) {
        viewModelScope.launch { _intent.emit(intent) }
    }

    /**
     * Milliseconds to wait for a newer intent before handling this one; 0 handles it at once.
     */
    protected open fun setDebounce(intent: Intent): Long = 0L
}
