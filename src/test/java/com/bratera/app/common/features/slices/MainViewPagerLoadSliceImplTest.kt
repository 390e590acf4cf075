/*
 * Tests the order in which MainViewPagerLoadSliceImpl builds its tabs, read from tabLoadingIndex
 * after each handlePageLazyLoad call. The slice runs on a StandardTestDispatcher that shares
 * runTest's scheduler. runCurrent runs only work that is due now, while advanceUntilIdle also lets
 * delayed work finish, which splits calls made during a wait from calls made after it.
 * setMemoryLimit's two limits decide which loading strategy the next call uses.
 */
package com.bratera.app.common.features.slices

import android.app.Application
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewPagerLoadSliceImplTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun callsDuringTheWaitAfterTab3FinishTheQueueAndTheNextCallStartsItAgain() = runTest {
        val slice = MainViewPagerLoadSliceImpl(StandardTestDispatcher(testScheduler))
        // any device is below these limits, so each call builds the next tab
        slice.setMemoryLimit(Int.MAX_VALUE, Int.MAX_VALUE)
        val tabs = mutableListOf<Int>()
        repeat(4) {
            slice.handlePageLazyLoad(context)
            // Only work due now runs, so the index read next belongs to this call and not to a
            // later delayed step.
            runCurrent()
            tabs += slice.tabLoadingIndex.value
        }
        advanceUntilIdle()
        slice.handlePageLazyLoad(context)
        runCurrent()

        // Four calls during the wait show tabs 3, 2, 4 and 1 in that order.
        assertEquals(listOf(3, 2, 4, 1), tabs)
        // The fifth call comes after the wait has finished, and it shows 0 rather than going past
        // tab 1.
        assertEquals(0, slice.tabLoadingIndex.value)
    }

    @Test
    fun aTimedStrategyChosenOnTab4StillLoadsTab1() = runTest {
        // limits that give the lazy orderly, then the orderly strategy, on any device
        for ((low, mid) in listOf(Int.MIN_VALUE to Int.MAX_VALUE, Int.MIN_VALUE to -1)) {
            val slice = MainViewPagerLoadSliceImpl(StandardTestDispatcher(testScheduler))
            // built on state first: tabs 3 and 2, then 4
            slice.setMemoryLimit(Int.MAX_VALUE, Int.MAX_VALUE)
            slice.handlePageLazyLoad(context)
            advanceUntilIdle()
            slice.handlePageLazyLoad(context)
            runCurrent()
            // The strategy chosen earlier is dropped here, so the next call chooses again from the
            // limits set on the following line.
            slice.undefinedViewPagerLoadStrategy()
            slice.setMemoryLimit(low, mid)
            slice.handlePageLazyLoad(context)
            advanceUntilIdle()

            // Both strategies must reach tab 1 after starting on tab 4.
            assertEquals(1, slice.tabLoadingIndex.value)
        }
    }
}
