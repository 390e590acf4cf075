/*
 * Closed set of tab loading modes, where Undefined means not yet chosen and Complete means
 * finished.
 */
package com.bratera.app.common.features.slices

sealed class ViewPagerLoadStrategy {
    data object LazyOrderly : ViewPagerLoadStrategy()
    data object OnState : ViewPagerLoadStrategy()
    data object Orderly : ViewPagerLoadStrategy()
    data object Undefined : ViewPagerLoadStrategy()
    data object Complete: ViewPagerLoadStrategy()
}
