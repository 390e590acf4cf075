package ir.bratera.bratera.notifcenter.domain.entity

/**
 * readAt is the only mutable field. The adapter treats null as unread and tints the icon only in
 * that case.
 */
data class Announcement(
    val createdAt: String,
    val id: String,
    val message: String,
    val metaData: MetaData?,
    var readAt: String?,
    val source: Source,
    val status: Status,
    val title: String?,
    val type: String?
) {
    data class MetaData(
        val deepLink: String?,
        val link: String?,
        val text: String?
    )

    data class Source(
        val id: String,
        val title: String
    )

    data class Status(
        val id: String,
        val title: String
    )
}
