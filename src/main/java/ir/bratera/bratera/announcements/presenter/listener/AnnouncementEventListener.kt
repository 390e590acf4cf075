/*
 * Declares hooks for reporting events on the announcements screen: page loads, read-all, tab and
 * category views, coupon copies and item views.
 */
package ir.bratera.bratera.announcements.presenter.listener

import ir.bratera.bratera.view.widget.HorizontalSelectableTabsView

interface AnnouncementEventListener {

    /**
     * The tab may be null, so implementations must handle a page load with no tab selected.
     */
    fun sendEventNotificationPageLoad(
        tab: HorizontalSelectableTabsView.Tab?,
        pageNumber: Int
    )

    fun sendEventNotificationReadAll()

    fun sendEventNotificationTabView()

    fun sendEventNotificationCategoryView(tab: HorizontalSelectableTabsView.Tab)

    fun sendEventNotificationCouponCopy(coupon: String)

    /**
     * The position is counted within the tab, and the tab itself may be null.
     */
    fun sendEventNotificationItemView(
        tab: HorizontalSelectableTabsView.Tab?,
        positionInTab: Int
    )

}
