/*
 * Extension that decides whether an announcement shows a coupon.
 */
@file:JvmName("AnnouncementKt")

package ir.bratera.bratera.announcements.domain.model

fun Announcement.displayCoupon(): Boolean {
    // This is true only with a coupon-typed object, a non-null code and no expiry, and a null
    // object gives false.
    return `object`?.let {
        it.type == "coupon" &&
                it.code != null &&
                !expired
    } ?: false
}
