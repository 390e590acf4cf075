/*
 * Holds string tags that UI tests use to find the intro pager and its buttons.
 */
package com.bratera.app.common.features.utils

import androidx.compose.runtime.Immutable

@Immutable
object TestTags {
    const val INTRO_HORIZONTAL_PAGER: String = "INTRO_HORIZONTAL_PAGER"
    const val INTRO_LOGIN_BTN: String = "INTRO_TOP_LOGIN_BTN"
    const val INTRO_NEXT_AND_LOGIN_BTN: String = "INTRO_NEXT_AND_LOGIN_BTN"
}
