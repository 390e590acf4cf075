// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the older dashboard's data, from the shop's orders,
// products, chats and reviews (ReviewRoutes.kt). GraphQL getDashboardData (the shop, its owner, its figures and its
// onboarding steps) and getTrendPosts (the buyers' latest reviews of the shop's products, the posts the stand-in keeps),
// served from AccountRoutes' GraphQL route; and the explore answer of the seller's "vendor" category, whose "dashboard"
// tab holds the cards (the day's events, the sales chart, the shop's scores) and whose "chart" tab the chart alone, over
// the dates asked for; its "menu-list" tab, the newer shop menu's entries (State.vendorMenu).
package stub.backend

import ir.huri.jcal.JalaliCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DashboardRoutes(private val s: StubBackend) {
    private val state get() = s.state

    init {
        s.route("GET", "/explore/api_v1.0/user/vendor/([^/]+)") { r ->
            val user = s.requireCaller(r)
            if (r.groups[0] != user.id.toString()) s.fail(403, "user_id", "Not your dashboard")
            val shop = state.vendors[user.vendorId ?: 0] ?: s.fail(403, null, "The caller has no shop")
            val cards = when (r.q("tab")) {
                "dashboard" -> listOf(events(shop, user), chart(shop, r.q("from"), r.q("to")), scores(shop))
                "chart" -> listOf(chart(shop, r.q("from"), r.q("to")))
                "menu-list" -> listOf(menu())
                else -> emptyList()
            }
            mapOf("tabs" to mapOf(r.q("tab") to r.q("tab")), "items" to cards.take(r.q("size")?.toIntOrNull() ?: cards.size),
                "meta" to mapOf("cursor" to null, "last_rank" to null))
        }
    }

    private fun card(name: String, title: String, ui: String, result: List<Map<String, Any?>>) =
        mapOf("name" to name, "title" to title, "tab_name" to "dashboard", "type" to "2972", "ui" to ui, "result" to result)

    /** The shop's orders waiting to be prepared, the owner's unread chat messages, the sold items that wait for a review and the reviews not answered. */
    private fun events(shop: Vendor, owner: User): Map<String, Any?> {
        val reviewed = state.reviews.values.map { it.itemId }.toSet()
        val counts = listOf(
            "New orders to prepare" to state.orders.values.count { it.vendorId == shop.id && it.processStatus == 3739 },
            "Unread chat messages" to state.chats.values.filter { it.has(owner.id) }.sumOf { it.unseenFor(owner.id) },
            "Sold items waiting for a review" to state.orders.values.filter { it.vendorId == shop.id }.sumOf { o -> o.items.count { it.id !in reviewed } },
            "Reviews waiting for your answer" to state.reviews.values.count { it.vendorId == shop.id && it.answers.isEmpty() },
        )
        // each row shows its title alone: the figure is in it
        return card("event_summary", "Today in your shop", "vertical_order_info", counts.mapIndexed { i, (title, count) ->
            mapOf("id" to i + 1, "metadata" to mapOf("title" to "$title: $count", "count" to count, "icon" to null))
        })
    }

    /** The newer shop menu's entries (State.vendorMenu) as MenuItemMapper reads them: each a row (type 1) with its words, icon, web page or app link and sub-menu. */
    private fun menu(): Map<String, Any?> {
        fun ui(e: MenuEntry) = mapOf("text" to e.text, "description" to e.description, "icon" to state.files[e.iconId]?.let(s::fileUrl),
            "link" to e.link, "toast" to null)
        fun entry(e: MenuEntry) = mapOf("type" to 1, "name" to e.name, "active" to true, "webview_url" to e.webviewUrl, "ui" to ui(e))
        return card("menu_list", "Menu", "vertical_menu", state.vendorMenu.mapIndexed { i, e ->
            mapOf("id" to i + 1, "metadata" to entry(e) + ("sub_menu" to e.subMenu.takeIf { it.isNotEmpty() }?.map(::entry)))
        }) + ("tab_name" to "menu-list")
    }

    /** The shop's sales (orders paid) day by day, from [from] to [to] (yyyy-MM-dd), the last 30 days when not given; no visits are kept. */
    private fun chart(shop: Vendor, from: String?, to: String?): Map<String, Any?> {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val end = to?.let { runCatching { day.parse(it.take(10)) }.getOrNull() } ?: Date()
        val start = from?.let { runCatching { day.parse(it.take(10)) }.getOrNull() } ?: Date(end.time - 30 * 86_400_000L)
        val days = generateSequence(Calendar.getInstance().apply { time = day.parse(day.format(start)) }) { c ->
            (c.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        }.map { it.time }.takeWhile { day.format(it) <= day.format(end) }.toList()
        fun points(count: (Date) -> Int) = days.map { d ->
            val jalali = JalaliCalendar(d)
            mapOf("day" to jalali.day.toString(), "month" to jalali.month, "count" to count(d))
        }
        val sales = points { d -> state.orders.values.count { it.vendorId == shop.id && day.format(it.paidAt) == day.format(d) } }
        return card("vendor_statistics", "Your sales", "horizontal_vendor_statistics", listOf(
            mapOf("id" to 1, "metadata" to mapOf("type" to "sales", "data" to sales)),
            mapOf("id" to 2, "metadata" to mapOf("type" to "visits", "data" to points { 0 })),
        ))
    }

    /** Customer satisfaction (the reviews' mean stars out of five) and shipping responsibility (the posted orders sent by their due date), each without a score while the shop has none. */
    private fun scores(shop: Vendor): Map<String, Any?> {
        val (satisfaction, shipping) = scoreFigures(shop)
        return card("vendor_scores", "Your scores", "horizontal_vendor_scores", listOf(
            mapOf("id" to 1, "metadata" to mapOf("feature" to "customer_satisfaction", "score" to satisfaction, "title" to "Customer satisfaction")),
            mapOf("id" to 2, "metadata" to mapOf("feature" to "shipping_responsibility", "score" to shipping, "title" to "Shipping on time")),
        ))
    }

    private fun scoreFigures(shop: Vendor): Pair<Double?, Double?> {
        val stars = state.reviews.values.filter { it.vendorId == shop.id }.map { it.star }
        val posted = state.orders.values.filter { it.vendorId == shop.id && it.receipt != null }
        return stars.takeIf { it.isNotEmpty() }?.let { it.average() / 5 } to
            posted.takeIf { it.isNotEmpty() }?.let { p -> p.count { !it.receipt!!.createdAt.after(it.due) }.toDouble() / p.size }
    }

    /** GraphQL getDashboardData and getTrendPosts; null for another operation. */
    fun graphql(r: StubBackend.Req, query: String, vars: Map<*, *>): Map<String, Any?>? = when {
        Regex("query\\s+getDashboardData\\b").containsMatchIn(query) -> {
            val caller = s.requireCaller(r)
            val shop = state.vendors[vars["vendorId"]?.toString()?.toLongOrNull() ?: 0]?.takeIf { it.ownerId == caller.id }
                ?: s.fail(403, "vendorId", "Not your shop")
            mapOf("data" to mapOf("result" to vendorJson(shop, caller), "checkJourneyStatus" to journey(shop, caller)))
        }
        Regex("query\\s+getTrendPosts\\b").containsMatchIn(query) -> {
            val owner = state.users[vars["userId"]?.toString()?.toLongOrNull() ?: 0] ?: s.fail(404, "userId", "No such user")
            val size = (vars["size"] as? Number)?.toInt() ?: 4
            mapOf("data" to mapOf("result" to state.reviews.values.filter { it.vendorId == owner.vendorId }.reversed().take(size).map {
                mapOf("userAvatarUrl" to null, "userName" to state.users[it.userId]?.name, "text" to it.description,
                    "likeCount" to 0, "commentCount" to it.answers.size)
            }))
        }
        else -> null
    }

    private fun vendorJson(shop: Vendor, owner: User): Map<String, Any?> {
        val (satisfaction, shipping) = scoreFigures(shop)
        fun count(n: Int) = mapOf("__typename" to "Count", "value" to n)
        return mapOf("__typename" to "Vendor", "vendorId" to shop.id.toString(), "activatedAt" to State.date(shop.createdAt),
            "hasSmsContract" to true, "smsLimit" to s.referrals.smsCredit(owner), "identifier" to shop.identifier,
            "status" to mapOf("__typename" to "Enumeration", "id" to "2987", "title" to "فعال"), "name" to shop.title,
            "notice" to shop.texts["notice"], "productsCount" to count(state.products.values.count { it.vendorId == shop.id }),
            "totalSalesCount" to count(state.orders.values.count { it.vendorId == shop.id }), "hasWarehouseProduct" to false,
            "vendorScore" to mapOf("__typename" to "VendorScore", "customerSatisfaction" to satisfaction, "shippingResponsibility" to shipping),
            "logo" to null, "cover" to null, "shebaNumber" to null, "bankAccountOwner" to null, "unreadNotificationsCount" to state.notifications.values.count { it.userId == owner.id && it.readAt == null },
            "owner" to mapOf("__typename" to "User", "id" to owner.id.toString(), "hashId" to owner.hashId, "username" to owner.username,
                "name" to owner.name, "avatar" to null, "mobile" to owner.mobile,
                "unseenMessageCount" to state.chats.values.filter { it.has(owner.id) }.sumOf { it.unseenFor(owner.id) },
                "conversationRespondTime" to null))
    }

    /** The onboarding steps that the shop's data shows done (friends invited: an SMS invitation sent or a user joined with the owner's link); nothing here keeps social posts. */
    private fun journey(shop: Vendor, owner: User): Map<String, Any?> {
        val steps = linkedMapOf(
            "addYourFirstProduct" to state.products.values.any { it.vendorId == shop.id },
            "completeVendorInfo" to !shop.texts["description"].isNullOrBlank(),
            "completeShippingSetting" to (shop.cityId != null),
            "completeProfile" to (owner.username != null),
            "publishSocialPost" to false,
            "inviteFriends" to (state.smsInvites.any { it["sender_id"] == owner.id } || owner.id in s.referrals.referrers.values),
        )
        return mapOf("__typename" to "JourneyStatus", "onBoarded" to steps.values.all { it },
            "vendorOnBoard" to mapOf("__typename" to "VendorOnBoard") + steps +
                ("reward" to mapOf("__typename" to "Reward", "state" to 0, "coupon" to null)))
    }
}
