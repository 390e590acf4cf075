/*
 * Selection states that BSTabLayout uses to recolour a tab.
 */
package com.bratera.app.uikit.component.core.tablayout

enum class BadgeState {
    SELECTED, UNSELECTED
}
