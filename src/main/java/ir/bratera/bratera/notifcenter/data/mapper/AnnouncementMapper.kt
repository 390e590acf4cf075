/*
 * Converts GraphQL announcement notifications into domain Announcement objects, one per input and
 * in the same order.
 */
package ir.bratera.bratera.notifcenter.data.mapper

import ir.bratera.bratera.notifcenter.domain.entity.Announcement
import ir.bratera.graphql.GetAnnouncementsQuery

class AnnouncementMapper {

    fun map(announcements: List<GetAnnouncementsQuery.Notification>): List<Announcement> {
        return announcements.map { mapFrom(it) }
    }

    /**
     * createdAt, id, message and the source and status ids and titles are required: a null in any
     * of them throws NullPointerException. metaData fields, readAt, title and type may stay null,
     * and a null metaData still gives a MetaData with three null fields.
     */
    fun mapFrom(from: GetAnnouncementsQuery.Notification): Announcement {
        return Announcement(
            createdAt = from.createdAt!!,
            id = from.id!!,
            message = from.message!!,
            metaData = Announcement.MetaData(
                deepLink = from.metaData?.deepLink,
                link = from.metaData?.link,
                text = from.metaData?.text
            ),
            readAt = from.readAt,
            source = Announcement.Source(
                id = from.source?.id!!,
                title = from.source?.title!!
            ),
            status = Announcement.Status(
                id = from.status?.id!!,
                title = from.status?.title!!
            ),
            title = from.title,
            type = from.type
        )
    }
}
