/*
 * Converts the notification records returned by the notices GraphQL query into domain Notice
 * objects, one for each element, keeping the list order.
 */
package ir.bratera.bratera.notifcenter.data.mapper

import ir.bratera.bratera.notifcenter.domain.entity.Notice
import ir.bratera.graphql.GetNoticesQuery

class NoticeMapper {
    fun map(notices: List<GetNoticesQuery.Notification>) : List<Notice> {
        return notices.map {
            mapFrom(it)
        }
    }

    /**
     * Required fields use !!, so a null createdAt, id, message, or source or status id or title
     * throws NullPointerException and aborts the whole map call. metaData is always built, with
     * null fields when the record has none.
     */
    fun mapFrom(from: GetNoticesQuery.Notification): Notice {
        return Notice(
            createdAt = from.createdAt!!,
            id = from.id!!,
            message = from.message!!,
            metaData = Notice.MetaData(
                deepLink = from.metaData?.deepLink,
                link = from.metaData?.link,
                text = from.metaData?.text
            ),
            readAt = from.readAt,
            source = Notice.Source(
                id = from.source?.id!!,
                title = from.source?.title!!
            ),
            status = Notice.Status(
                id = from.status?.id!!,
                title = from.status?.title!!
            ),
            title = from.title,
            type = from.type,
        )
    }
}
