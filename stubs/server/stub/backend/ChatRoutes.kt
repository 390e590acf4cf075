// Stand-in for the Bratera seller app's servers (see StubBackend.kt): chat, as the chat module's
// Retrofit endpoints call it (chat list, chat, messages, mark read/unread, unseen count, stickers,
// block, confirmation, last activity, search, the product/order/review pickers; the older conversation's /v1/ chat,
// messages and send; the older customer list's bulk message, sent into each buyer's chat) and its Centrifugo
// websocket at /connection/websocket, in Centrifugo's JSON protocol: {"id":1,"connect":{"token":…}},
// {"id":2,"subscribe":{"channel":"public:USER_<id>"}}, pushes {"push":{"channel":…,"pub":{"data":…,
// "offset":n}}}; the older form {"id":1,"method":0|1|2|7,"params":{…}} / {"result":…} is answered too.
package stub.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class ChatRoutes(private val s: StubBackend) {
    private val state get() = s.state
    private val account = AccountRoutes(s)

    fun register() {
        chats()
        messages()
        users()
        pickers()
        older()
        s.route("GET", "(/.*)?/connection/websocket") { _ -> upgrade() }
    }

    // ---- shapes --------------------------------------------------------------------------------

    private fun sender(u: User?) = mapOf("id" to u?.id, "hashId" to u?.hashId, "name" to u?.name, "userType" to "DEFAULT")

    private fun messageJson(m: Message, depth: Int = 0): Map<String, Any?> = mapOf(
        "id" to m.id, "chatId" to m.chatId, "messageType" to m.type,
        "createdAt" to State.date(m.createdAt), "updatedAt" to State.date(m.createdAt), "seenAt" to State.date(m.seenAt),
        "sender" to sender(state.users[m.senderId]),
        "message" to mapOf(
            "text" to m.text, "entityId" to m.entityId, "links" to emptyList<Any>(),
            "files" to m.files.map { (id, url) -> mapOf("id" to id, "url" to url) },
            "notification" to notificationJson(m), "orderProcess" to null, "location" to null,
        ),
        "repliedMessage" to m.repliedId?.takeIf { depth == 0 }
            ?.let { id -> state.chats[m.chatId]?.messages?.firstOrNull { it.id == id } }?.let { messageJson(it, 1) },
    )

    /** A NOTIFICATION message's content: its sender asked about the product of its entityId. */
    private fun notificationJson(m: Message) = state.products[m.entityId ?: 0]?.takeIf { m.type == "NOTIFICATION" }?.let { p ->
        mapOf("data" to mapOf("user" to sender(state.users[m.senderId]) + ("avatar" to null),
            "product" to mapOf("id" to p.id, "name" to p.title, "price" to p.price, "primaryPrice" to null, "photo" to mapOf("url" to p.photoUrl))))
    }

    private fun chatJson(c: Chat, viewer: User): Map<String, Any?> {
        val contact = state.users[c.other(viewer.id)]
        val visible = c.visible(viewer.id)
        return mapOf(
            "id" to c.id, "chatType" to "PRIVATE", "channel" to null, "deletedAt" to null,
            "contact" to mapOf("id" to contact?.id, "name" to contact?.name, "hashId" to contact?.hashId, "avatar" to null),
            "contactIsBlocked" to (contact != null && contact.id in viewer.blocked),
            "showApprovals" to (viewer.id !in c.confirmedBy && visible.firstOrNull()?.senderId == contact?.id),
            "lastMessage" to visible.lastOrNull()?.let { messageJson(it) },
            "markedAsUnread" to (viewer.id in c.markedUnread),
            "unseenMessageCount" to c.unseenFor(viewer.id),
            "updatedAt" to State.date(c.updatedAt),
        )
    }

    private fun chatOf(id: Long, viewer: User): Chat =
        state.chats[id]?.takeIf { it.has(viewer.id) } ?: s.fail(404, "chatId", "گفتگو پیدا نشد.")

    private fun idsOf(body: JsonObject, vararg names: String) = names.map { body.longs(it) }.firstOrNull { it.isNotEmpty() }.orEmpty()

    private fun myChats(u: User) = state.chats.values.filter { it.has(u.id) && u.id !in it.hiddenFor }

    // ---- chats ---------------------------------------------------------------------------------

    private fun chats() {
        s.route("GET", "/v2/user/chats") { r ->
            val u = s.requireCaller(r)
            var list = myChats(u).sortedBy { it.updatedAt }
            if (r.q("direction")?.lowercase() != "asc") list = list.reversed()
            if (r.q("filterTypeEnum") == "UNSEEN") list = list.filter { it.unseenFor(u.id) > 0 || u.id in it.markedUnread }
            val offset = r.q("offset")?.toIntOrNull() ?: 0
            val limit = r.q("limit")?.toIntOrNull() ?: 30
            mapOf("data" to mapOf("chats" to list.drop(offset).take(limit).map { chatJson(it, u) }))
        }
        s.route("POST", "/v2/user/chats") { r ->
            val u = s.requireCaller(r)
            if (r.q("_method")?.uppercase() != "DELETE") s.fail(405, null, "Use _method=DELETE")
            val chats = idsOf(r.json, "chatIds", "chat_ids").map { chatOf(it, u) }
            chats.forEach { c ->
                c.hiddenFor += u.id
                c.markedUnread -= u.id
                c.clearedUpTo[u.id] = c.messages.maxOfOrNull { it.id } ?: 0L
            }
            mapOf("data" to true)
        }
        s.route("POST", "/v2/chat") { r ->
            val u = s.requireCaller(r)
            // by id (JSON), or by the hash id that the order screen sends as a form
            val other = (r.json.long("userId")?.let { state.users[it] } ?: r.field("hashId")?.let { h -> state.users.values.firstOrNull { it.hashId == h } })
                ?: s.fail(422, "userId", "کاربر پیدا نشد.")
            if (other.id == u.id) s.fail(422, "userId", "گفتگو با خود ممکن نیست.")
            val chat = state.chatBetween(u.id, other.id) ?: Chat(state.id(), u.id, other.id).also { state.chats[it.id] = it }
            chat.hiddenFor -= u.id
            mapOf("data" to chatJson(chat, u))
        }
        s.route("GET", "/v2/chat/(\\d+)") { r ->
            val u = s.requireCaller(r)
            mapOf("data" to chatJson(chatOf(r.groups[0].toLong(), u), u))
        }
        s.route("POST", "/v2/chat/mark_as_read") { r ->
            val u = s.requireCaller(r)
            idsOf(r.json, "chatIds", "chat_ids", "ids").map { chatOf(it, u) }.forEach { markSeen(it, u) }
            emptyMap<String, Any>()
        }
        s.route("POST", "/v2/chat/mark_as_unread") { r ->
            val u = s.requireCaller(r)
            idsOf(r.json, "chatIds", "chat_ids", "ids").map { chatOf(it, u) }.forEach { it.markedUnread += u.id }
            emptyMap<String, Any>()
        }
        s.route("GET", "/v2/user/unseen_messages/count") { r ->
            val u = s.requireCaller(r)
            val chats = if (r.q("chatType") == "CHANNEL") emptyList() else myChats(u)
            val count = chats.sumOf { c -> c.unseenFor(u.id).let { if (it == 0 && u.id in c.markedUnread) 1 else it } }
            mapOf("unseenMessagesCount" to count, "count" to count)
        }
        // The data layer's view of the same chats (chat list page, entity details, private chat by user)
        s.route("GET", "/api_v1.0/chat/latest") { r ->
            val u = s.requireCaller(r)
            var list = myChats(u).sortedBy { it.updatedAt }
            if (r.q("sort")?.lowercase() != "asc") list = list.reversed()
            if (r.q("state") == "UNSEEN") list = list.filter { it.unseenFor(u.id) > 0 || u.id in it.markedUnread }
            val offset = r.q("offset")?.toIntOrNull() ?: 0
            val limit = r.q("limit")?.toIntOrNull() ?: 30
            mapOf("data" to list.drop(offset).take(limit).map { chatJson(it, u) })
        }
        s.route("POST", "/api_v1.0/entity/details") { r ->
            val asked = runCatching { JsonParser.parseString(r.text).asJsonArray.map { it.asJsonObject } }.getOrDefault(emptyList())
            val ids = asked.filter { it.str("entity_type") == "user" }.flatMap { it.longs("entity_ids") }
            mapOf("data" to ids.mapNotNull { state.users[it] }.map { u ->
                mapOf("user" to mapOf("id" to u.id, "hashId" to u.hashId, "name" to u.name, "userType" to "DEFAULT", "avatar" to null))
            })
        }
        s.route("GET", "/api_v1.0/chat/private/(\\d+)") { r ->
            val u = s.requireCaller(r)
            val chat = state.chatBetween(u.id, r.groups[0].toLong())
            mapOf("status" to (if (chat != null) "success" else "not_found"), "data" to mapOf("data" to chat?.let { chatJson(it, u) }))
        }
        s.route("POST", "/v2/chat/confirmation") { r ->
            val u = s.requireCaller(r)
            chatOf(r.json.long("chat_id") ?: 0, u).confirmedBy += u.id
            mapOf("data" to true)
        }
    }

    /** Everything the other member sent is seen now; the chat is no longer marked unread. */
    private fun markSeen(c: Chat, u: User) {
        val now = Date()
        val seen = c.visible(u.id).filter { it.senderId != u.id && it.seenAt == null }.onEach { it.seenAt = now }
        c.markedUnread -= u.id
        seen.lastOrNull()?.let { publish(c.other(u.id), c, it, u) }
    }

    // ---- messages ------------------------------------------------------------------------------

    private fun messages() {
        s.route("GET", "/v2/chat/(\\d+)/messages") { r ->
            val u = s.requireCaller(r)
            val c = chatOf(r.groups[0].toLong(), u)
            val all = c.visible(u.id)
            val id = r.q("msgId")?.toLongOrNull()
            val limit = r.q("limit")?.toIntOrNull() ?: 30
            val page = when {
                id == null -> all.takeLast(limit)
                r.q("op") == ">" -> all.filter { it.id > id }.take(limit)
                r.q("op") == ">=" -> all.filter { it.id >= id }.take(limit)
                r.q("op") == "<=" -> all.filter { it.id <= id }.takeLast(limit)
                else -> all.filter { it.id < id }.takeLast(limit)
            }
            markSeen(c, u)
            val ordered = if (r.q("order")?.lowercase() == "asc") page else page.reversed()
            mapOf("data" to mapOf("messages" to ordered.map { messageJson(it) }))
        }
        s.route("POST", "/v2/message") { r -> send(s.requireCaller(r), r.json) }
        s.route("POST", "/v2/messages") { r -> deleteMessages(r) }
        s.route("DELETE", "/v2/messages") { r -> deleteMessages(r) }
        s.route("GET", "/v2/stickers") { r ->
            s.requireCaller(r)
            state.stickerPacks.map { (name, slug, ids) ->
                mapOf("name" to name, "slug" to slug, "stickers" to ids.mapNotNull { state.files[it] }.map { mapOf("id" to it.id, "url" to s.fileUrl(it)) })
            }
        }
        s.route("GET", "/v2/user/websocket/auth/token") { r ->
            val u = s.requireCaller(r)
            mapOf("data" to state.token().also { state.wsTokens[it] = u.id })
        }
    }

    private val entityTypes = setOf("PRODUCT", "VENDOR", "STORY", "REVIEW", "STICKER", "ORDER", "NOTIFICATION")
    private val fileTypes = setOf("PICTURE", "VIDEO", "VOICE")

    /** POST /v2/message: {chatId, messageType, repliedMessageId, messageSource, message, attachment, tempId}. */
    private fun send(u: User, b: JsonObject): Map<String, Any?> {
        val c = chatOf(b.long("chatId") ?: 0, u)
        val type = b.str("messageType") ?: "TEXT"
        val body = b.obj("message") ?: JsonObject()
        if (u.id in (state.users[c.other(u.id)]?.blocked ?: emptySet<Long>()))
            s.fail(422, "chatId", "این کاربر شما را مسدود کرده است.")
        var text = body.str("text")?.takeIf { it.isNotBlank() }
        val entityId = body.long("entityId")
        var files = emptyList<Pair<Long, String>>()
        when (type) {
            "TEXT" -> if (text == null) s.fail(422, "message.text", "متن پیام خالی است.")
            in fileTypes -> {
                val sent = b.obj("attachment")?.get("files")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
                if (sent.isEmpty()) s.fail(422, "attachment.files", "فایلی پیوست نشده است.")
                files = sent.map { f ->
                    val stored = f.long("id")?.let { state.files[it] } ?: s.fail(422, "attachment.files", "فایل ${f.str("id")} بارگذاری نشده است.")
                    stored.id to s.fileUrl(stored)
                }
            }
            in entityTypes -> {
                entityId ?: s.fail(422, "message.entityId", "entityId is required")
                val exists = when (type) {
                    "PRODUCT", "NOTIFICATION" -> entityId in state.products
                    "VENDOR" -> entityId in state.vendors
                    "ORDER" -> entityId in state.orders
                    "STICKER" -> state.stickerPacks.any { entityId in it.third }
                    else -> true
                }
                if (!exists) s.fail(422, "message.entityId", "$type $entityId پیدا نشد.")
                if (type == "STICKER") files = listOf(entityId to s.fileUrl(state.files[entityId]!!))
            }
            // the order screen's satisfaction request: its text and link
            "ORDER_PROCESS" -> body.obj("metadata")?.obj("orderProcess")?.let { text = listOfNotNull(it.str("text"), it.str("link")).joinToString("\n") }
                ?: s.fail(422, "message.metadata", "metadata.orderProcess is required")
            else -> s.fail(422, "messageType", "نوع پیام $type پشتیبانی نمی‌شود.")
        }
        val replied = b.long("repliedMessageId")
        if (replied != null && c.messages.none { it.id == replied }) s.fail(422, "repliedMessageId", "پیام پاسخ‌داده‌شده پیدا نشد.")
        val m = Message(state.id(), c.id, u.id, type, text, entityId, files, replied)
        c.messages += m
        c.updatedAt = m.createdAt
        c.hiddenFor.clear()
        c.markedUnread -= u.id
        u.lastActivity = m.createdAt
        listOf(c.a, c.b).forEach { publish(it, c, m, u) }
        return mapOf("data" to messageJson(m), "metadata" to mapOf("tempId" to b.long("tempId")))
    }

    /** POST /v2/messages?_method=DELETE {messageIds}: a member may delete only what they sent. */
    private fun deleteMessages(r: StubBackend.Req): Any {
        val u = s.requireCaller(r)
        if (r.method == "POST" && r.q("_method")?.uppercase() != "DELETE") s.fail(405, null, "Use _method=DELETE")
        val ids = idsOf(r.json, "messageIds", "message_ids", "ids")
        if (ids.isEmpty()) s.fail(422, "messageIds", "messageIds is required")
        val found = ids.map { id ->
            val c = state.chats.values.firstOrNull { c -> c.has(u.id) && c.messages.any { it.id == id } }
                ?: s.fail(404, "messageIds", "پیام $id پیدا نشد.")
            val m = c.messages.first { it.id == id }
            if (m.senderId != u.id) s.fail(422, "messageIds", "فقط پیام‌های خودتان را می‌توانید حذف کنید.")
            c to m
        }
        found.forEach { (c, m) ->
            c.messages -= m
            listOf(c.a, c.b).forEach { publish(it, c, m, u) }
        }
        return mapOf("data" to true)
    }

    /** The older customer list's GraphQL sendBulkMessageToCustomers: the shop's owner sends the message into the chat with
     *  each customer picked who has bought from the shop (a chat made where they have none); true when every one got it. */
    fun graphqlBulkMessage(r: StubBackend.Req, variables: Map<*, *>): Boolean {
        val seller = s.requireCaller(r)
        val ids = (variables["customerIds"] as? List<*>).orEmpty()
        val sent = ids.mapNotNull { it.toString().toLongOrNull()?.let(state.users::get) }.count { customer ->
            state.orders.values.any { it.vendorId == seller.vendorId && it.customerId == customer.id } && runCatching {
                val chat = state.chatBetween(seller.id, customer.id) ?: Chat(state.id(), seller.id, customer.id).also { state.chats[it.id] = it }
                send(seller, JsonObject().apply {
                    addProperty("chatId", chat.id)
                    add("message", JsonObject().apply { addProperty("text", variables["message"]?.toString()) })
                })
            }.isSuccess
        }
        return ids.isNotEmpty() && sent == ids.size
    }

    /** POST /_stub/chat/{id}/messages {"sender_id": …, "text": …}: a member other than the app's user writes (with
     *  "type": "NOTIFICATION" and "product_id", the member asked about that product). */
    fun debugSend(r: StubBackend.Req): Any? {
        val c = state.chats[r.groups[0].toLong()] ?: s.fail(404, "chatId", "No chat ${r.groups[0]}")
        val sender = state.users[r.json.long("sender_id") ?: c.b]?.takeIf { c.has(it.id) } ?: s.fail(422, "sender_id", "Not a member")
        val body = JsonObject().apply {
            addProperty("chatId", c.id)
            addProperty("messageType", r.json.str("type") ?: "TEXT")
            add("message", JsonObject().apply { addProperty("text", r.json.str("text") ?: ""); addProperty("entityId", r.json.long("product_id")) })
        }
        return send(sender, body)
    }

    // ---- the older conversation (data.api's ChatService and MessageService, at /v1/) -----------------

    /** A chat as the older conversation reads it: its contact under data. */
    private fun olderChatJson(c: Chat, viewer: User): Map<String, Any?> {
        val contact = state.users[c.other(viewer.id)]
        return chatJson(c, viewer) + ("data" to mapOf("contact" to sender(contact) + ("lastActivity" to State.date(contact?.lastActivity))))
    }

    private fun older() {
        s.route("POST", "/v1/create_private_chat") { r ->
            val u = s.requireCaller(r)
            val other = r.json.str("hashId")?.let { h -> state.users.values.firstOrNull { it.hashId == h } } ?: s.fail(422, "hashId", "کاربر پیدا نشد.")
            if (other.id == u.id) s.fail(422, "hashId", "گفتگو با خود ممکن نیست.")
            val chat = state.chatBetween(u.id, other.id) ?: Chat(state.id(), u.id, other.id).also { state.chats[it.id] = it }
            chat.hiddenFor -= u.id
            mapOf("data" to olderChatJson(chat, u))
        }
        s.route("POST", "/v1/get_chat") { r ->
            val u = s.requireCaller(r)
            mapOf("data" to olderChatJson(chatOf(r.json.long("chatId") ?: 0, u), u))
        }
        // newest first: offset counts back from the last message
        s.route("POST", "/v1/get_chat_messages") { r ->
            val u = s.requireCaller(r)
            val c = chatOf(r.json.long("chatId") ?: 0, u)
            val all = c.visible(u.id)
            val page = all.reversed().drop(r.json.obj("filter")?.long("offset")?.toInt() ?: 0).take(r.json.obj("filter")?.long("size")?.toInt() ?: 30)
            markSeen(c, u)
            mapOf("data" to mapOf("messages" to page.map { messageJson(it) }, "resultCount" to page.size, "totalCount" to all.size))
        }
        s.route("POST", "/v1/send_message") { r -> send(s.requireCaller(r), r.json) }
    }

    // ---- users: block, last activity, search ---------------------------------------------------

    private fun users() {
        for ((path, block) in listOf("/v2/block" to true, "/v2/unblock" to false)) {
            s.route("POST", path) { r ->
                val u = s.requireCaller(r)
                // by id (JSON), or by the hash id that the order screen sends as a form
            val other = (r.json.long("userId")?.let { state.users[it] } ?: r.field("hashId")?.let { h -> state.users.values.firstOrNull { it.hashId == h } })
                ?: s.fail(422, "userId", "کاربر پیدا نشد.")
                if (block) u.blocked += other.id else u.blocked -= other.id
                mapOf("data" to true)
            }
        }
        s.route("GET", "/api_v1.0/user-last-activity/(\\d+)") { r ->
            s.requireCaller(r)
            val u = state.users[r.groups[0].toLong()] ?: s.fail(404, null, "کاربر پیدا نشد.")
            mapOf("last_activity" to State.date(u.lastActivity), "user_id" to u.id)
        }
        s.route("POST", "/api_v1.0/user-last-activity/get-activities") { r ->
            s.requireCaller(r)
            idsOf(r.json, "user_ids", "userIds", "ids").mapNotNull { state.users[it] }
                .associate { it.id.toString() to State.date(it.lastActivity) }
        }
        s.route("POST", "/ai-engine/api/v2.0/(contact|message)/search") { r ->
            val u = s.requireCaller(r)
            val query = listOf("query", "q", "text", "searchedText", "term", "keyword")
                .firstNotNullOfOrNull { r.json.str(it) }?.trim().orEmpty()
            val start = r.json.long("start")?.toInt() ?: 0
            val rows = r.json.long("rows")?.toInt() ?: 20
            val hits: List<Pair<Chat, Message?>> = if (r.groups[0] == "contact") {
                myChats(u).filter { state.users[it.other(u.id)]?.name?.contains(query, ignoreCase = true) == true }
                    .map { it to it.visible(u.id).lastOrNull() }
            } else {
                myChats(u).flatMap { c -> c.visible(u.id).filter { query.isNotEmpty() && it.text?.contains(query, true) == true }.map { c to it } }
                    .sortedByDescending { it.second!!.id }
            }
            val page = hits.drop(start).take(rows).map { (c, m) ->
                val contact = state.users[c.other(u.id)]
                mapOf(
                    "id" to c.id, "updatedAt" to State.date(c.updatedAt), "chatType" to "PRIVATE",
                    "contact" to mapOf("id" to contact?.id, "name" to contact?.name, "hashId" to contact?.hashId, "avatar" to null),
                    "message" to m?.let {
                        mapOf("id" to it.id, "createdAt" to State.date(it.createdAt), "messageType" to it.type,
                            "sender" to mapOf("id" to it.senderId), "message" to mapOf("text" to it.text))
                    },
                )
            }
            mapOf("data" to mapOf("chats" to page, "meta" to mapOf("took" to 1, "count" to hits.size), "facets" to mapOf("id" to null)))
        }
    }

    // ---- products, vendors, orders, reviews, stories for the chat's pickers and cards -----------

    private fun photo(url: String) = mapOf("id" to 1, "extra_small" to url, "small" to url, "medium" to url, "large" to url)

    private fun productJson(p: Product) = mapOf(
        "id" to p.id, "title" to p.title, "name" to p.title, "price" to p.price, "primary_price" to p.price,
        "primaryPrice" to p.price, "primaryprice" to p.price, "inventory" to p.inventory, "photo" to photo(p.photoUrl),
        "status" to mapOf("id" to p.status, "title" to "منتشر شده"), "rating" to 0, "review_count" to 0,
        "reviewCount" to 0, "reviewStar" to 0, "can_add_to_cart" to (p.inventory > 0), "has_variation" to false,
        "preparation_day" to 2, "vendor" to account.vendorJson(state.vendors[p.vendorId]),
    )

    private fun pickers() {
        s.route("GET", "/api_v1.0/product/list/?") { r ->
            val list = r.qLongs("product_ids").mapNotNull { state.products[it] }.map(::productJson)
            mapOf("products" to list, "result_count" to list.size)
        }
        s.route("GET", "/api_v1.0/vendor/list/?") { r ->
            val list = r.qLongs("vendor_ids").mapNotNull { state.vendors[it] }.map { account.vendorJson(it) }
            mapOf("vendors" to list, "result_count" to list.size, "vendors_count" to list.size)
        }
        s.route("GET", "/api_v1.0/vendor/products") { r ->
            val u = s.requireCaller(r)
            val name = r.q("product_name").orEmpty()
            val all = state.products.values.filter { it.vendorId == u.vendorId && it.title.contains(name, ignoreCase = true) }
            val size = r.q("page-size")?.toIntOrNull() ?: 20
            val page = r.q("page")?.toIntOrNull() ?: 1
            val list = all.drop((page - 1).coerceAtLeast(0) * size).take(size).map { p ->
                mapOf(
                    "id" to p.id, "title" to p.title, "price" to p.price, "primary_price" to p.price, "inventory" to p.inventory,
                    "photo" to photo(p.photoUrl), "preparation_day" to 2, "is_product_for_revision" to false,
                    "rating" to mapOf("count" to 0, "value" to 0), "status" to mapOf("id" to p.status, "title" to "منتشر شده"),
                    "salesCount" to state.orders.values.count { p.id in it.productIds }, "viewCount" to 0,
                )
            }
            mapOf("products" to list, "products_count" to all.size, "result_count" to list.size)
        }
        s.route("GET", "/v1/vendor/(\\d+)/user-has-customer") { r ->
            s.requireCaller(r)
            val vendorId = r.groups[0].toLong()
            val userId = r.q("user_id")?.toLongOrNull() ?: s.fail(422, "user_id", "user_id is required")
            mapOf("result" to state.orders.values.any { it.vendorId == vendorId && it.customerId == userId })
        }
        s.route("GET", "/v1/user/orders/parcel/posted") { r ->
            val u = s.requireCaller(r)
            val ids = r.qLongs("order_ids")
            val vendorId = r.q("vendor_id")?.toLongOrNull()
            val all = state.orders.values.filter {
                (it.customerId == u.id || it.vendorId == u.vendorId) && (vendorId == null || it.vendorId == vendorId) && (ids.isEmpty() || it.id in ids)
            }
            val list = all.drop(r.q("offset")?.toIntOrNull() ?: 0).take(r.q("limit")?.toIntOrNull() ?: 20)
            mapOf("parcels" to list.map { o ->
                mapOf(
                    "order_id" to o.id, "parcel_id" to o.id, "hash_id" to "o${o.id}",
                    "exact_status" to mapOf("id" to o.statusId, "title" to o.statusTitle),
                    "items" to o.productIds.mapNotNull { state.products[it] }.map { p ->
                        mapOf("id" to p.id, "invoice_id" to o.id, "product_id" to p.id, "quantity" to 1, "price" to p.price, "title" to p.title,
                            "photos" to listOf(mapOf("id" to 1, "original" to p.photoUrl,
                                "resized" to mapOf("xs" to p.photoUrl, "sm" to p.photoUrl, "md" to p.photoUrl, "lg" to p.photoUrl))))
                    },
                )
            }, "result_count" to list.size, "total_count" to all.size)
        }
        // The bought items (item_id: the product's id) that orders matching the filter hold
        fun items(filter: (Order) -> Boolean) = state.orders.values.filter(filter).flatMap { o ->
            o.productIds.mapNotNull { state.products[it] }.map { p ->
                mapOf("id" to p.id, "item_id" to p.id, "invoice_id" to o.id, "title" to p.title, "price" to p.price,
                    "created_at" to State.date(o.paidAt),
                    "photo" to mapOf("EXTRA_SMALL" to p.photoUrl, "SMALL" to p.photoUrl, "MEDIUM" to p.photoUrl, "LARGE" to p.photoUrl))
            }
        }
        // The items asked for by id (a review request message names one); reviews and stories are not kept by this
        // stand-in: their lists are empty, not invented.
        s.route("GET", "/api_v2.0/item/reviews") { r ->
            s.requireCaller(r)
            val ids = r.qLongs("ids")
            val list = items { true }.filter { it["item_id"] as Long in ids }.distinctBy { it["item_id"] }
            mapOf("has_next" to false, "limit" to 20, "offset" to 0, "products" to list, "reviews" to emptyList<Any>(),
                "result_count" to list.size, "total_count" to list.size)
        }
        // What the customer bought from the shop, to ask a review of (reviews are not kept: none is reviewed yet)
        s.route("GET", "/api_v2.0/item/unreviewed") { r ->
            s.requireCaller(r)
            val vendorId = r.q("vendor_id")?.toLongOrNull() ?: s.fail(422, "vendor_id", "vendor_id is required")
            val customerId = r.q("user_id")?.toLongOrNull() ?: s.fail(422, "user_id", "user_id is required")
            val all = items { it.vendorId == vendorId && it.customerId == customerId }
            val offset = r.q("offset")?.toIntOrNull() ?: 0
            val limit = r.q("limit")?.toIntOrNull() ?: 20
            val list = all.drop(offset).take(limit)
            mapOf("has_next" to (offset + list.size < all.size), "limit" to limit, "offset" to offset, "products" to list,
                "reviews" to emptyList<Any>(), "result_count" to list.size, "total_count" to all.size)
        }
        s.route("POST", "/api_v1.0/story") { _ -> mapOf("stories" to emptyList<Any>()) }
    }

    // ---- websocket (Centrifugo JSON protocol) ---------------------------------------------------

    private class Socket(val ws: WebSocket) {
        var userId: Long? = null
        var legacy = false
        val channels = mutableSetOf<String>()
    }

    private val sockets = CopyOnWriteArrayList<Socket>()
    /**
     * History for each channel is kept in memory, is never trimmed, and starts over whenever this
     * object is made anew. A Centrifugo server keeps a channel's history only up to its configured
     * size and lifetime, so recovery here can return every publication since the client's offset.
     */
    private val history = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    private val epoch = UUID.randomUUID().toString().take(8)

    /** Sends a CHAT_UPDATE for [m] in [c] to [userId]'s channel, as the app's socket listener reads it. */
    private fun publish(userId: Long, c: Chat, m: Message, by: User) {
        val channel = "public:USER_$userId"
        val log = history.getOrPut(channel) { mutableListOf() }
        val data = mapOf("chatId" to c.id, "messageId" to m.id, "type" to "CHAT_UPDATE",
            "sender" to mapOf("id" to by.id, "hashId" to by.hashId, "name" to by.name))
        val pub = mapOf("data" to data, "offset" to (log.size + 1L))
        log += pub
        sockets.filter { channel in it.channels }.forEach { sock ->
            sock.ws.send(StubBackend.GSON.toJson(
                if (sock.legacy) mapOf("result" to mapOf("channel" to channel, "data" to pub))
                else mapOf("push" to mapOf("channel" to channel, "pub" to pub))))
        }
    }

    private fun upgrade() = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets += Socket(webSocket)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val sock = sockets.firstOrNull { it.ws === webSocket } ?: return
            synchronized(state) {
                text.lineSequence().filter { it.isNotBlank() }.forEach { line ->
                    val cmd = runCatching { JsonParser.parseString(line).asJsonObject }.getOrNull()
                    if (cmd == null) webSocket.close(3501, "bad request") else command(sock, cmd)
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            sockets.removeIf { it.ws === webSocket }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.removeIf { it.ws === webSocket }
        }
    })

    private fun command(sock: Socket, cmd: JsonObject) {
        val id = cmd.long("id") ?: return // {} is a pong
        val legacy = cmd.has("method") || cmd.has("params")
        val method = if (legacy) when (cmd.long("method") ?: 0) {
            0L -> "connect"; 1L -> "subscribe"; 2L -> "unsubscribe"; 7L -> "ping"; else -> "other"
        } else listOf("connect", "subscribe", "unsubscribe", "ping").firstOrNull { cmd.has(it) } ?: "other"
        val params = (if (legacy) cmd.obj("params") else cmd.obj(method)) ?: JsonObject()
        fun reply(result: Any?) { sock.ws.send(StubBackend.GSON.toJson(
            if (legacy) mapOf("id" to id, "result" to result) else mapOf("id" to id, method to result))) }
        fun error(code: Int, message: String) {
            sock.ws.send(StubBackend.GSON.toJson(mapOf("id" to id, "error" to mapOf("code" to code, "message" to message))))
        }
        if (method != "connect" && sock.userId == null) return error(101, "unauthorized")
        when (method) {
            "connect" -> {
                sock.legacy = legacy
                sock.userId = state.wsTokens[params.str("token")] ?: return run { sock.ws.close(3500, "invalid token") }
                // The connect reply reports a ping of 0 and a pong of false, and this code never
                // sends server pings. A Centrifugo server, by contrast, pings each connected
                // client on an interval that it reports in this reply.
                reply(mapOf("client" to UUID.randomUUID().toString(), "version" to "stand-in", "ping" to 0, "pong" to false))
            }
            "subscribe" -> {
                val channel = params.str("channel").orEmpty()
                if (channel != "public:USER_${sock.userId}") return error(103, "permission denied")
                if (!sock.channels.add(channel)) return error(105, "already subscribed")
                val log = history[channel].orEmpty()
                val since = params.long("offset")
                val recovered = params.get("recover")?.asBoolean == true && since != null && params.str("epoch") == epoch
                reply(mapOf("recoverable" to true, "epoch" to epoch, "offset" to log.size, "recovered" to recovered,
                    "publications" to if (recovered) log.drop(since!!.toInt()) else emptyList()))
            }
            "unsubscribe" -> {
                sock.channels -= params.str("channel").orEmpty()
                reply(emptyMap<String, Any>())
            }
            "ping" -> reply(emptyMap<String, Any>())
            else -> error(104, "method not found")
        }
    }
}
