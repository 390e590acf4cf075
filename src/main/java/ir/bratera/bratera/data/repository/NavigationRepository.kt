/*
 * Thin pass-through to NavigationSharedPrefs with no state of its own: four isFirstTimeShow
 * queries and four set...Seen writers, matched by name (Karbalad, Review, Settlement,
 * ShippingMethod), so persistence and defaults come entirely from the prefs class.
 */
package ir.bratera.bratera.data.repository

import ir.bratera.bratera.data.source.local.NavigationSharedPrefs

class NavigationRepository(private val sharedPrefs: NavigationSharedPrefs) {
    fun isFirstTimeShowKarbalad() = sharedPrefs.isFirstTimeShowKarbalad()

    fun isFirstTimeShowReview() = sharedPrefs.isFirstTimeShowReview()

    fun isFirstTimeShowSettlement() = sharedPrefs.isFirstTimeShowSettlement()

    fun isFirstTimeShowShippingMethod() = sharedPrefs.isFirstTimeShowShippingMethod()

    fun setKarbaladSeen() = sharedPrefs.setKarbaladSeen()

    fun setReviewSeen() = sharedPrefs.setReviewSeen()

    fun setSettlementSeen() = sharedPrefs.setSettlementSeen()

    fun setShippingMethodSeen() = sharedPrefs.setShippingMethodSeen()
}
