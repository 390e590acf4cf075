/*
 * Content of one tab: title, optional badge count, node marker and icon.
 */
package com.bratera.app.uikit.component.core.tablayout

import androidx.annotation.DrawableRes

data class TabItemData(
    val name: String,
    val badgeCount: Int? =null,
    val showTabNode: Boolean = false,
    @DrawableRes
    val icon: Int? = null,
)
