/*
 * Holds a single composable lambda that renders BrateraBottomNavigation with a fixed list of five
 * BottomNavItem entries. Each entry pairs a string resource title, a route string, a filled and a
 * line drawable, and badge fields. The list is wrapped in mutableStateOf without remember, so
 * every run of the lambda builds a fresh state object and list, and nothing it holds survives
 * between runs.
 */
package com.bratera.app.uikit.compose.navigationBar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.bratera.app.uikit.R

/**
 * Badge data varies per entry: home and categories pass badge "0" with showBadge false, while cart
 * passes "3" and activity_center passes "12", both with showBadge true. How badge and showBadge
 * combine on screen is decided inside BrateraBottomNavigation, not here.
 */
internal val lambda1: @Composable () -> Unit = {
    BrateraBottomNavigation(
        items = mutableStateOf(
            listOf(
                BottomNavItem(
                    title = R.string.home,
                    route = "home",
                    filledIconResource = R.drawable.icon_home_colory_24dp,
                    lineIconResource = R.drawable.icon_home_line_24dp,
                    badge = "0",
                    showBadge = false
                ),
                BottomNavItem(
                    title = R.string.category_navigation,
                    route = "categories",
                    filledIconResource = R.drawable.icon_category_colory_24dp,
                    lineIconResource = R.drawable.icon_category_line_24dp,
                    badge = "0",
                    showBadge = false
                ),
                BottomNavItem(
                    title = R.string.basket2,
                    route = "cart",
                    filledIconResource = R.drawable.icon_basket3_colory_24dp,
                    lineIconResource = R.drawable.icon_basket3_line_24dp,
                    badge = "3",
                    showBadge = true
                ),
                BottomNavItem(
                    title = R.string.message_navigation,
                    route = "activity_center",
                    filledIconResource = R.drawable.icon_chat1_colory_24dp,
                    lineIconResource = R.drawable.icon_chat1_line_24dp,
                    badge = "12",
                    showBadge = true
                ),
                BottomNavItem(
                    title = R.string.my_account,
                    route = "account",
                    filledIconResource = R.drawable.icon_person_colory_24dp,
                    lineIconResource = R.drawable.icon_person_line_24dp,
                    badge = "",
                    showBadge = true
                )
            )
        )
    )
}
