/*
 * Collects a Flow into a collector only while a lifecycle is at least in a given state. Each
 * function launches in a lifecycle scope, and repeatOnLifecycle cancels collection when that state
 * is left and starts a fresh collect when it returns. The fragment variants follow the fragment's
 * view lifecycle, and the activity variant follows the activity's own lifecycle.
 */
package com.bratera.app.common.features.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

fun <T> Fragment.repeatOnLifecycleCreated(
    flow: Flow<T>,
    collector: FlowCollector<T>
) {
    // Reading viewLifecycleOwner throws before onCreateView or after onDestroyView, so call this
    // only while the view exists.
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect(collector = collector)
        }
    }
}

fun <T> Fragment.repeatOnLifecycleResumed(
    flow: Flow<T>,
    collector: FlowCollector<T>
) {
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            flow.collect(collector = collector)
        }
    }
}

fun <T> AppCompatActivity.repeatOnLifecycleResumed(
    flow: Flow<T>,
    collector: FlowCollector<T>
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            flow.collect(collector = collector)
        }
    }
}
