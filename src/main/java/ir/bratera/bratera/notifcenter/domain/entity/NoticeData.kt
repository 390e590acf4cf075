/*
 * Pairs a notice list with stored total and unread counts, which are not computed from the list.
 */
package ir.bratera.bratera.notifcenter.domain.entity

data class NoticeData(
    var totalCount: Int,
    var unreadCount: Int,
    var notices: List<Notice>
)
