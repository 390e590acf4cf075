/*
 * Turns each notification from the notifications GraphQL query into a domain Notification,
 * following the same field-for-field shape as NoticeMapper.
 */
package ir.bratera.bratera.notifcenter.data.mapper

import ir.bratera.bratera.notifcenter.domain.entity.Notification
import ir.bratera.graphql.GetNotificationsQuery

class NotificationMapper {
    /**
     * Order is kept. If mapFrom throws on one element, the exception leaves this call, so no
     * partial list is returned.
     */
    fun map(notifications: List<GetNotificationsQuery.Notification>) : List<Notification> {
        return notifications.map {
            mapFrom(it)
        }
    }

    fun mapFrom(from: GetNotificationsQuery.Notification): Notification {
        // createdAt, id, message and the source and status ids and titles are asserted non-null
        // with !!. readAt, title, type and the three metaData fields may stay null.
        return Notification(
            createdAt = from.createdAt!!,
            id = from.id!!,
            message = from.message!!,
            metaData = Notification.MetaData(
                deepLink = from.metaData?.deepLink,
                link = from.metaData?.link,
                text = from.metaData?.text
            ),
            readAt = from.readAt,
            source = Notification.Source(
                id = from.source?.id!!,
                title = from.source?.title!!
            ),
            status = Notification.Status(
                id = from.status?.id!!,
                title = from.status?.title!!
            ),
            title = from.title,
            type = from.type,
        )
    }
}
