/*
 * Holds one tab's label, with an optional icon resource, badge count and node flag.
 */
package com.bratera.app.uikit.compose.component.core.tab

import androidx.compose.runtime.Immutable

/**
 * Immutable lets Compose skip recomposition when an equal item is passed again.
 */
@Immutable
data class TabItem(val tabName: String, val icon: Int? = null,val badgeNumber:Int?=null,val tabNode:Boolean =false)
