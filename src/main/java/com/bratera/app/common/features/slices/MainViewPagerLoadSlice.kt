/*
 * Declares the contract for choosing which main pager tab loads next, exposed as a flow of tab
 * indexes, with memory-based limits.
 */
package com.bratera.app.common.features.slices

import android.content.Context

import kotlinx.coroutines.flow.StateFlow

interface MainViewPagerLoadSlice {
    val tabLoadingIndex: StateFlow<Int>
    fun handlePageLazyLoad(context: Context)
    fun mainViewPagerLoadSliceRemoveScope()
    fun isLoadStrategyOnState(): Boolean
    fun idealTabLoadingIndex()
    fun undefinedViewPagerLoadStrategy()
    fun setMemoryLimit(lowLimit: Int, midLimit: Int)
}
