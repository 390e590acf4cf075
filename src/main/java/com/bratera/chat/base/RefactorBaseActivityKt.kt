/*
 * Helpers that collect a StateFlow only while an activity, fragment or other LifecycleOwner is at
 * least STARTED. Collection stops when the owner drops below STARTED and starts again when it
 * returns to STARTED, and a newer value cancels an unfinished collect.
 */
@file:JvmName("RefactorBaseActivityKt")

package com.bratera.chat.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Same behaviour as the owner-taking version, with the activity as owner.
 */
fun <T> AppCompatActivity.safeCollectLatestLifecycleFlow(
    flow: StateFlow<T>,
    collect: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(collect)
        }
    }
}

/**
 * The fragment itself is the owner here, not its viewLifecycleOwner.
 */
fun <T> Fragment.safeCollectLatestLifecycleFlow(
    flow: StateFlow<T>,
    onDeliver: suspend (T) -> Unit
) = safeCollectLatestLifecycleFlow(this, flow, onDeliver)

/**
 * Collects flow while owner is at least STARTED; a newer value cancels an unfinished collect.
 */
fun <T> safeCollectLatestLifecycleFlow(
    owner: LifecycleOwner,
    flow: StateFlow<T>,
    collect: suspend (T) -> Unit
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(collect)
        }
    }
}
