/*
 * Keeps the bottom bar's five items and updates their badges by list position. Each public method
 * maps the current list, replaces one item with a copy, stores the new list in navItems and
 * returns it. Updates therefore build on one another: a cart count set earlier stays when the chat
 * count changes. The methods assume a fixed order, with cart at index 2, chat at 3 and account at
 * 4.
 */
package com.bratera.app.uikit.compose.navigationBar

import com.bratera.app.uikit.R

class BottomBarBadgeUpdater() {

    /**
     * Every item starts with empty badge text and no badge. In the last three items, the
     * positional arguments fill badgeCount and hasBadge.
     */
    var navItems: List<BottomNavItem> = listOf(
        BottomNavItem(
            label = R.string.home,
            routeKey = "home",
            activeIcon = R.drawable.icon_home_colory_24dp,
            deActiveIcon = R.drawable.icon_home_line_24dp,
            badgeCount = "",
            hasBadge = false
        ),
        BottomNavItem(
            label = R.string.category_navigation,
            routeKey = "categories",
            activeIcon = R.drawable.icon_category_colory_24dp,
            deActiveIcon = R.drawable.icon_category_line_24dp,
            badgeCount = "",
            hasBadge = false
        ),
        BottomNavItem(
            label = R.string.basket2,
            routeKey = "cart",
            activeIcon = R.drawable.icon_basket3_colory_24dp,
            deActiveIcon = R.drawable.icon_basket3_line_24dp,
            "",
            false
        ),
        BottomNavItem(
            label = R.string.message_navigation,
            routeKey = "activity_center",
            activeIcon = R.drawable.icon_chat1_colory_24dp,
            deActiveIcon = R.drawable.icon_chat1_line_24dp,
            "",
            false
        ),
        BottomNavItem(
            label = R.string.my_account,
            routeKey = "account",
            activeIcon = R.drawable.icon_person_colory_24dp,
            deActiveIcon = R.drawable.icon_person_line_24dp,
            "",
            false
        ),
    )
        /**
         * Only this class's methods can replace the list, and they do so by assigning a new list
         * rather than changing the old one.
         */
        private set

    // Badge text and visibility for a count; counts above 99 are capped
    private fun numberMaker(number: Int): Pair<String, Boolean> {
        // Examples: 0 gives ("", false), 7 gives ("7", true), 150 gives ("+99", true). A negative
        // number is not 0 and not above 99, so -3 gives ("-3", true).
        return if (number == 0) Pair("", false) else {
            if (number > 99) Pair("+99", true)
            else Pair(number.toString(), true)
        }
    }

    fun addAccountBadge(): List<BottomNavItem> {
        return navItems.mapIndexed { index, item ->
            when (index) {
                4 -> {
                    // Only the flag is set here. The account item's badgeCount stays as it was,
                    // which is empty from the start.
                    return@mapIndexed item.copy(hasBadge = true)
                }

                else -> return@mapIndexed item
            }
        }.also {
            // The list is stored before it is returned, so the next call starts from this result.
            navItems = it
        }
    }

    fun addCartBadgeCount(number: Int): List<BottomNavItem> {
        return navItems.mapIndexed { index, item ->
            when (index) {
                2 -> {
                    val (badgeCount, hasBadge) = numberMaker(number = number)
                    return@mapIndexed item.copy(
                        badgeCount = badgeCount,
                        hasBadge = hasBadge
                    )
                }

                else -> return@mapIndexed item
            }
        }.also {
            navItems = it
        }
    }

    fun addChatBadgeCount(number: Int): List<BottomNavItem> {


        return navItems.mapIndexed { index, item ->
            when (index) {
                3 -> {
                    val (badgeCount, hasBadge) = numberMaker(number = number)
                    return@mapIndexed item.copy(
                        badgeCount = badgeCount,
                        hasBadge = hasBadge
                    )
                }

                else -> return@mapIndexed item
            }
        }.also {
            navItems = it
        }
    }

    fun removeAccountBadge(): List<BottomNavItem> {
        return navItems.mapIndexed { index, item ->
            when (index) {
                4 -> {
                    // This clears only the flag. Any badgeCount text on the account item stays in
                    // place.
                    return@mapIndexed item.copy(hasBadge = false)
                }

                else -> return@mapIndexed item
            }
        }.also {
            navItems = it
        }
    }
}
