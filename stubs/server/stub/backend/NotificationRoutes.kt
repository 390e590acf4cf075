// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the caller's notifications and notices that the
// state keeps (State.notifications: made as a shop opens and as its orders are paid). The older notification centre's
// GraphQL (getNotifications, message type 4433, and getNotices, 4434, each a page with its total and unread count;
// readNotification, readAllNotifications), served from AccountRoutes' GraphQL route; and the announcements screen's
// REST calls on the notification host (a tab's page, one read, the unread counts by tab, all read).
package stub.backend

class NotificationRoutes(private val s: StubBackend) {
    private val state get() = s.state

    private fun mine(r: StubBackend.Req) = s.requireCaller(r).let { u -> state.notifications.values.filter { it.userId == u.id }.reversed() }

    init {
        s.route("GET", "/api_v1.0/user/notifications/?") { r ->
            val page = r.q("page_number")?.toIntOrNull() ?: 1
            val size = r.q("page_size")?.toIntOrNull() ?: 20
            val tab = mine(r).filter { r.q("tab") in listOf(null, "", "all", it.tab) }
            mapOf("count" to tab.size, "notifications" to tab.drop((page - 1) * size).take(size).map { n ->
                mapOf("id" to n.id.toString(), "user_id" to n.userId, "title" to n.title, "message" to n.message,
                    "created_at" to State.date(n.createdAt), "read_at" to State.date(n.readAt), "expired_at" to null,
                    "meta_data" to mapOf("link" to null, "deep_link" to null, "status" to n.status, "labels" to null,
                        "icon" to mapOf("url" to null, "source" to "default")))
            })
        }
        s.route("POST", "/api_v1.0/user/notifications/read/([^/]+)") { r ->
            val n = mine(r).firstOrNull { it.id.toString() == r.groups[0] } ?: s.fail(404, "notification_id", "No such notification")
            if (n.readAt == null) n.readAt = java.util.Date()
            mapOf("success" to true)
        }
        s.route("GET", "/api_v1.0/user/notifications/un_read_count") { r ->
            val unread = mine(r).filter { it.readAt == null }
            mapOf("count" to unread.size, "tabs_unread_count" to mapOf("all" to unread.size) + unread.groupingBy { it.tab }.eachCount())
        }
        s.route("POST", "/api_v1.0/user/notifications/read_all") { r ->
            mine(r).filter { it.readAt == null }.forEach { it.readAt = java.util.Date() }
            mapOf("success" to true)
        }
    }

    /** The older notification centre's GraphQL operations; null for another operation. */
    fun graphql(r: StubBackend.Req, query: String, vars: Map<*, *>): Map<String, Any?>? {
        Regex("(\\w+)\\s*:\\s*notifications\\s*\\(\\s*messageType\\s*:\\s*(\\d+)").find(query)?.let { m ->
            val type = m.groupValues[2].toInt()
            val list = mine(r).filter { it.messageType == type }
            val offset = (vars["offset"] as? Number)?.toInt() ?: 0
            val limit = (vars["limit"] as? Number)?.toInt() ?: list.size
            val unread = Regex("(\\w+)\\s*:\\s*unreadNotificationsCount\\b").find(query)?.groupValues?.get(1) ?: "unreadCount"
            return mapOf("data" to mapOf(
                m.groupValues[1] to mapOf("__typename" to "Notifications", "totalCount" to list.size,
                    "notifications" to list.drop(offset).take(limit).map { n ->
                        mapOf("__typename" to "Notification", "id" to n.id.toString(), "createdAt" to State.date(n.createdAt),
                            "title" to n.title, "message" to n.message, "readAt" to State.date(n.readAt), "type" to null,
                            "metaData" to mapOf("__typename" to "MetaData", "deepLink" to null, "link" to null, "text" to null),
                            "source" to mapOf("__typename" to "Source", "id" to "${n.source ?: 0}", "title" to (SOURCES[n.source] ?: "Bratera")),
                            "status" to mapOf("__typename" to "Status", "id" to "${n.status}", "title" to STATUSES[n.status]))
                    }),
                unread to mapOf("__typename" to "Count", "count" to list.count { it.readAt == null }),
            ))
        }
        if (Regex("\\breadNotification\\s*\\(").containsMatchIn(query)) {
            val n = mine(r).firstOrNull { it.id.toString() == vars["id"]?.toString() }
            n?.takeIf { it.readAt == null }?.readAt = java.util.Date()
            return mapOf("data" to mapOf("readNotification" to (n != null)))
        }
        if (Regex("\\breadAllNotifications\\s*\\(").containsMatchIn(query)) {
            val type = (vars["messageType"] as? Number)?.toInt()
            mine(r).filter { it.messageType == type && it.readAt == null }.forEach { it.readAt = java.util.Date() }
            return mapOf("data" to mapOf("readAllNotifications" to true))
        }
        return null
    }

    companion object {
        /** What a notification is about (the notification centre's icons) and the tones, by their enumeration ids. */
        val SOURCES = mapOf(4421 to "Products", 4422 to "Bulk actions", 4423 to "Your shop", 4424 to "Back in stock", 4425 to "Shopping experience")
        val STATUSES = mapOf(4428 to "Success", 4429 to "Warning", 4430 to "Fault", 4431 to "Information")
    }
}
