/*
 * Keeps "seen" flags for four navigation badges and a visit counter in a private SharedPreferences
 * file. Each flag reads true until its matching set...Seen method stores false, so a badge counts
 * as new until it has been marked seen once. Nothing here writes true back, so a flag resets only
 * if the stored preferences are cleared. The edit blocks apply each change in memory at once and
 * write to disk asynchronously.
 */
package ir.bratera.bratera.data.source.local

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import ir.bratera.bratera.App

class NavigationSharedPrefs {

    companion object {
        const val SHARED_PREFS_NAME = "navigationSharedPrefs"
        const val NAVIGATION_BADGE_REVIEW = "navigationBadgeReview"
        const val NAVIGATION_BADGE_KARBALAD = "navigationKarbalad"
        const val NAVIGATION_BADGE_SETTLEMENT = "navigationBadgeSettlement"
        const val NAVIGATION_BADGE_SHIPPING_METHOD = "navigationShippingMethod"
        const val NAVIGATION_BADGE_VISIT_COUNT = "NAVIGATION_BADGE_VISIT_COUNT"
    }

    /**
     * Opened once when the instance is built, so App.context must already be available; separate
     * instances read and write the same file.
     */
    private var sharedPreferences: SharedPreferences =
        App.context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    fun setReviewSeen() {
        sharedPreferences.edit {
            putBoolean(NAVIGATION_BADGE_REVIEW, false)
        }
    }

    fun setKarbaladSeen() {
        sharedPreferences.edit {
            putBoolean(NAVIGATION_BADGE_KARBALAD, false)
        }
    }

    fun setSettlementSeen() {
        sharedPreferences.edit {
            putBoolean(NAVIGATION_BADGE_SETTLEMENT, false)
        }
    }

    fun setShippingMethodSeen() {
        sharedPreferences.edit {
            putBoolean(NAVIGATION_BADGE_SHIPPING_METHOD, false)
        }
    }

    /**
     * A missing key reads as true, so a fresh install or cleared data reports the badge as not yet
     * seen.
     */
    fun isFirstTimeShowReview(): Boolean {
        return sharedPreferences.getBoolean(NAVIGATION_BADGE_REVIEW, true)
    }

    fun isFirstTimeShowKarbalad(): Boolean {
        return sharedPreferences.getBoolean(NAVIGATION_BADGE_KARBALAD, true)
    }

    fun isFirstTimeShowSettlement(): Boolean {
        return sharedPreferences.getBoolean(NAVIGATION_BADGE_SETTLEMENT, true)
    }

    fun isFirstTimeShowShippingMethod(): Boolean {
        return sharedPreferences.getBoolean(NAVIGATION_BADGE_SHIPPING_METHOD, true)
    }

    /**
     * Reads the stored count, which is 0 when absent, and writes it plus one; for example, 2
     * becomes 3.
     */
    fun navigationBadgeVisited() {
        val visitCount: Int = getNavigationBadgeVisitCount() + 1
        sharedPreferences.edit {
            putInt(NAVIGATION_BADGE_VISIT_COUNT, visitCount)
        }
    }

    private fun getNavigationBadgeVisitCount(): Int {
        return sharedPreferences.getInt(NAVIGATION_BADGE_VISIT_COUNT, 0)
    }
}
