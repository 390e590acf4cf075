/*
 * Receives clicks from an announcement item: on the item with its position, on its avatar, or on
 * its coupon copy button.
 */
package ir.bratera.bratera.announcements.presenter.listener

import ir.bratera.bratera.announcements.domain.model.Announcement

interface AnnouncementItemListener {

    fun onItemClick(pos: Int, announcement: Announcement)

    /**
     * The userHash may be null.
     */
    fun onAvatarClick(userHash: String?)

    fun onCopyCouponClick(coupon: String)

}
