package ir.bratera.bratera.data.model.entity

/**
 * A notification of the older screens: [data] is a JSON object whose "url" (for "link" and
 * "deepLink") or "text" (for "notice") says what a tap does.
 */
data class Notification(
    val id: String?,
    val title: String?,
    val message: String?,
    val type: String?,
    val data: String?,
    val createdAt: String?
)
