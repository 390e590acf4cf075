/*
 * Pairs a notification list with stored total and unread counts, which are not computed from the
 * list.
 */
package ir.bratera.bratera.notifcenter.domain.entity

data class NotificationData(
    var totalCount: Int,
    var unreadCount: Int,
    var notifications: List<Notification>
)
