/*
 * A base for view models that turn sent actions into a stream of UI states. Actions pass through
 * the filterAction steps and the use case's processor. Reduce then folds each resulting action
 * state onto the previous UI state, starting from startState. The pipeline runs on the main
 * dispatcher in a scope that is cancelled when the view model is cleared.
 */
package ir.bratera.bratera.shelf.base

import android.util.Log
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.common.base.publish
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

abstract class BaseViewModel<A : CleanAction, US : CleanUIState, AS : CleanActionState>(
    private val useCase: CleanUseCase<A, AS>,
    private val startState: US,
) : ViewModel() {

    /**
     * simpleName is null for anonymous classes, so the fallback tag is used for those.
     */
    private val LogTag = this::class.simpleName ?: "BaseViewModel"

    /**
     * As a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
     */
    private val viewModelJob: CompletableJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }

    private val reducer: suspend (US, AS) -> US = { state, action -> reduce(state, action) }

    /**
     * There is no replay, so an action emitted with no subscriber is lost. Emitting suspends once
     * a slow collector has ten actions buffered.
     */
    private val actions = MutableSharedFlow<A>(extraBufferCapacity = 10)

    private val states: Flow<US> = compose()

    /**
     * Runs [action] through the use case: it starts the shared states and waits until they
     * collect the actions, so an action sent before then is not dropped.
     */
    fun sendAction(action: A) {
        // Reading the property runs the lazy block, which starts collecting at once.
        receiveStates
        uiScope.launch {
            actions.subscriptionCount.first { it > 0 }
            actions.emit(action)
        }
    }

    val receiveStates: SharedFlow<US> by lazy {
        // Eagerly starts collecting right away. With replay 1, new collectors first get the latest
        // state, which is startState before any action arrives.
        compose().shareIn(uiScope, started = SharingStarted.Eagerly, replay = 1)
    }

    // Runs actions through the use case and folds the resulting action states into UI states.
    private fun compose(): Flow<US> {
        return actions
            .onEach { logAction(it) }
            .publish(filterAction())
            .let(useCase.actionProcessor)
            .scan(startState) { state, action -> reduce(state, action) }
            .onEach { logNewState(it) }
    }

    protected abstract fun reduce(previousUIState: US, newActionState: AS): US

    /**
     * A single identity step, which passes the actions through unchanged.
     */
    protected open fun filterAction(): List<(Flow<A>) -> Flow<A>> = listOf { it }

    protected open suspend fun logAction(newAction: A) {
        Log.i(LogTag, "New Action = $newAction")
    }

    protected open suspend fun logNewState(newUIState: US) {
        Log.i(LogTag, "New UI State: $newUIState")
    }
}
