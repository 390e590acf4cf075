/*
 * One bottom bar entry: a string label, a route key, selected and unselected icons, badge text,
 * and whether a badge shows.
 */
package com.bratera.app.uikit.compose.navigationBar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BottomNavItem(
    @StringRes val label: Int,
    val routeKey: String,
    @DrawableRes val activeIcon: Int,
    @DrawableRes val deActiveIcon: Int,
    val badgeCount: String,
    val hasBadge: Boolean,
)
