package ir.bratera.bratera.common.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> AppCompatActivity.safeCollectLatestLifecycleFlow(
    flow: Flow<T>,
    collect: suspend (T) -> Unit
) = safeCollectLatestLifecycleFlow(this, flow, collect)

fun <T> Fragment.safeCollectLatestLifecycleFlow(
    flow: Flow<T>,
    collect: suspend (T) -> Unit
) = safeCollectLatestLifecycleFlow(this, flow, collect)

/**
 * Collects flow while owner is at least STARTED (stopped on stop, restarted on start); a newer
 * value cancels an unfinished collect.
 */
fun <T> safeCollectLatestLifecycleFlow(
    owner: LifecycleOwner,
    flow: Flow<T>,
    collect: suspend (T) -> Unit
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(collect)
        }
    }
}
