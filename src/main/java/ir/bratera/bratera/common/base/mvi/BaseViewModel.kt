package ir.bratera.bratera.common.base.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.common.base.BaseExceptionHandler
import javax.inject.Inject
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

abstract class BaseViewModel<Intent : UiIntent, State : UiState> : ViewModel() {

    @Inject
    lateinit var errorHandler: BaseExceptionHandler

    /**
     * Read during base construction, before subclass fields are set, so createInitialState must
     * not use them.
     */
    private val initialState: State by lazy { createInitialState() }

    /**
     * It is private and should not be used directly by the UI;
     * the UI only renders the exposed state
     */
    private val _uiState: MutableStateFlow<State> = MutableStateFlow(initialState)
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    /**
     * Intents sent from the UI to the ViewModel
     */
    private val _intent: MutableSharedFlow<Intent> = MutableSharedFlow()
    val intent: SharedFlow<Intent> = _intent.asSharedFlow()

    /**
     * Must stay below the intent declarations, or intent would still be null here.
     */
    init {
        subscribeIntent()
    }

    /**
     * Debounce time is chosen per intent by [setDebounce]
     */
    private fun subscribeIntent() {
        // A nonzero delay drops an intent when a newer one arrives within it; zero emits at once.
        intent.debounce { intent ->
            setDebounce(intent)
        }.catch { exception ->
            exception.printStackTrace()
        }.onEach { intent ->
            handleIntent(intent)
        }.launchIn(viewModelScope)
    }

    /**
     * Transforms the current state into a new one and publishes it
     */
    fun setState(reduce: State.() -> State) {
        // StateFlow does not re-emit a state equal to the current one.
        val state = currentState.reduce()
        _uiState.value = state
    }

    /**
     * Provides the first state, created lazily once
     */
    abstract fun createInitialState(): State


    val currentState: State
        get() = uiState.value

    /**
     * Handles each [intent] received from the UI
     */
    abstract fun handleIntent(intent: Intent)

    /**
     * Fire an intent from the UI, e.g. when the user clicks
     */
    fun sendIntent(intent: Intent) {
        // With no buffer, emit suspends until collectors take the intent, so it runs off the
        // caller.
        viewModelScope.launch {
            _intent.emit(intent)
        }
    }

    /**
     * Milliseconds: returning 300 waits for 300 ms with no newer intent.
     */
    protected open fun setDebounce(intent: Intent): Long {
        return 0L
    }

    /** The same as currentState, for the view models that read it as a function. */
    @JvmName("currentStateValue")
    fun getCurrentState(): State = currentState
}
