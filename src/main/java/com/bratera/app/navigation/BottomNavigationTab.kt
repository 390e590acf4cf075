/*
 * Bottom navigation tabs, each paired with a fixed integer index.
 */
package com.bratera.app.navigation

enum class BottomNavigationTab(val tabIndex: Int){
    PROFILE(0),
    CHAT(1),
    BASKET(2),
    CATEGORIES(3),
    HOME(4)
}
