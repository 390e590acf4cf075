/*
 * Emits, through tabLoadingIndex, which pager tab should load next, walking the fixed order 0, 3,
 * 2, 4, 1. handlePageLazyLoad picks a strategy once from available RAM and two limits. On low
 * memory each call advances one step; otherwise one call starts a timed coroutine that sends the
 * remaining tabs itself. Every walk ends by setting the strategy to Complete, after which calls do
 * nothing until undefinedViewPagerLoadStrategy resets it.
 */
package com.bratera.app.common.features.slices

import android.content.Context

import com.bratera.app.common.features.slices.ViewPagerLoadStrategy.Complete
import com.bratera.app.common.features.slices.ViewPagerLoadStrategy.LazyOrderly
import com.bratera.app.common.features.slices.ViewPagerLoadStrategy.OnState
import com.bratera.app.common.features.slices.ViewPagerLoadStrategy.Orderly
import com.bratera.app.common.features.slices.ViewPagerLoadStrategy.Undefined
import com.bratera.app.common.features.utils.HardwareUtils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MainViewPagerLoadSliceImpl(
    ioDispatcher: CoroutineDispatcher,
) : MainViewPagerLoadSlice {
    /**
     * Queue position last reached in OnState mode; only makePagesByState advances it and
     * idealTabLoadingIndex resets it to 0.
     */
    private var onStateIndex = 0
    /**
     * Starts at tab 0, the first queue entry, so every walk treats tab 0 as already loaded.
     */
    private val _tabLoadingIndex = MutableStateFlow(0)
    override val tabLoadingIndex: StateFlow<Int> = _tabLoadingIndex.asStateFlow()
    private var viewPagerLoadStrategy: ViewPagerLoadStrategy = Undefined
    /**
     * Bounds handlePageLazyLoad compares RAM against; replaced through setMemoryLimit.
     */
    private var lowMemorySize = 900
    private var midMemorySize = 2000
    /**
     * Walks move through positions in this list, not tab numbers, so tab 3 is sent second.
     */
    private val pageLoadQueue = listOf(0, 3, 2, 4, 1)
    /**
     * Becomes null after removal, so every later launch through ?. is skipped. Its coroutines run
     * one at a time, so no two threads move onStateIndex at once.
     */
    private var viewModelScope: CoroutineScope? = CoroutineScope(ioDispatcher.limitedParallelism(1))
    /**
     * From the start, the first call sends 3 and a second later 2, the next calls send 4 and then
     * 1, and the call after that marks Complete and returns the tab to 0.
     */
    private fun makePagesByState() = viewModelScope?.launch {
        if (viewPagerLoadStrategy != OnState) return@launch
        if (onStateIndex == pageLoadQueue.lastIndex) {
            viewPagerLoadStrategy = Complete
            idealTabLoadingIndex()
            return@launch
        }
        _tabLoadingIndex.value = pageLoadQueue[++onStateIndex]
        // Tab 3 is followed one second later by the next queue entry without another call, unless
        // calls made during the wait have already reached the end of the queue.
        if (_tabLoadingIndex.value == 3) {
            delay(1000)
            if (onStateIndex < pageLoadQueue.lastIndex) {
                _tabLoadingIndex.value = pageLoadQueue[++onStateIndex]
            }
        }
    }

    private fun makePagesByTimeOrderly() {
        viewModelScope?.launch {
            // The first step after tab 0 waits 1500 ms; starts from any other tab wait 1000 ms.
            var delayTime: Long = if (_tabLoadingIndex.value == 0) {
                1500
            } else {
                1000
            }
            // the queue position of the current tab
            val listLoaderIndex = pageLoadQueue.indexOf(_tabLoadingIndex.value)
            // A tab not in the queue gives -1, so the walk restarts at position 0; the last
            // position leaves nothing to send.
            if (listLoaderIndex >= pageLoadQueue.lastIndex) {
                viewPagerLoadStrategy = Complete
                return@launch
            }
            var lastIndex = listLoaderIndex
            delay(delayTime)
            while (true) {
                _tabLoadingIndex.value = pageLoadQueue[++lastIndex]
                val duration = 1000L
                // Only shortens 1500 to 1000 after the first send, so from tab 0 the sends come at
                // 1.5 s, 2.5 s, 3.5 s and 4.5 s.
                if (delayTime > duration) delayTime -= 500
                // Completes right after sending the last tab, without a final wait.
                if (lastIndex >= pageLoadQueue.lastIndex) {
                    viewPagerLoadStrategy = Complete
                    return@launch
                }
                delay(delayTime)
            }
        }
    }

    /**
     * Same walk as makePagesByTimeOrderly, but with 800 ms steps once the first step is done.
     */
    private fun makePagesByTimeSame() {
        viewModelScope?.launch {
            var delayTime: Long = if (_tabLoadingIndex.value == 0) {
                1500
            } else {
                800
            }
            // the queue position of the current tab
            val listLoaderIndex = pageLoadQueue.indexOf(_tabLoadingIndex.value)
            if (listLoaderIndex >= pageLoadQueue.lastIndex) {
                viewPagerLoadStrategy = Complete
                return@launch
            }
            var lastIndex = listLoaderIndex
            delay(delayTime)
            while (true) {
                _tabLoadingIndex.value = pageLoadQueue[lastIndex + 1]
                // From tab 0, 1500 drops to 800 after the first send, giving sends at 1.5 s, 2.3
                // s, 3.1 s and 3.9 s.
                if (lastIndex == 0) delayTime = 800
                lastIndex++
                if (lastIndex >= pageLoadQueue.lastIndex) {
                    viewPagerLoadStrategy = Complete
                    return@launch
                }
                delay(delayTime)
            }
        }
    }

    override fun handlePageLazyLoad(context: Context) {
        val ram = HardwareUtils.getAvailableRamSize(context)
        // Chosen only once, so later limits or RAM readings apply only after
        // undefinedViewPagerLoadStrategy; the middle range is inclusive, so 900, 1500 and 2000 all
        // give LazyOrderly with the default limits.
        if (viewPagerLoadStrategy == Undefined) {
            viewPagerLoadStrategy = when {
                ram < lowMemorySize -> OnState
                ram in lowMemorySize..midMemorySize -> LazyOrderly
                else -> Orderly
            }
        }
        // OnState moves one step per call, while both timed modes finish the walk from a single
        // call.
        when (viewPagerLoadStrategy) {
            LazyOrderly -> {
                makePagesByTimeOrderly()
            }
            OnState -> {
                makePagesByState()
            }
            Orderly -> {
                makePagesByTimeSame()
            }
            Complete -> {}
            Undefined -> {}
        }
    }

    override fun idealTabLoadingIndex() {
        onStateIndex = 0
        _tabLoadingIndex.value = 0
    }

    /**
     * True in the step-per-call mode and also whenever tab 0 is current, including before any walk
     * and after a reset.
     */
    override fun isLoadStrategyOnState() =
        viewPagerLoadStrategy is OnState || _tabLoadingIndex.value == 0

    override fun mainViewPagerLoadSliceRemoveScope() {
        // Stops any walk mid-delay; the scope is never recreated, so loading cannot resume on this
        // instance.
        viewModelScope?.cancel()
        viewModelScope = null
    }

    /**
     * Takes effect only at the next choice made while the strategy is Undefined.
     */
    override fun setMemoryLimit(lowLimit: Int, midLimit: Int) {
        lowMemorySize = lowLimit
        midMemorySize = midLimit
    }

    override fun undefinedViewPagerLoadStrategy() {
        // Lets the next handlePageLazyLoad choose again; onStateIndex and the current tab stay as
        // they are.
        viewPagerLoadStrategy = Undefined
    }
}
