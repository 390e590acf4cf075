// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the in-memory state that every
// endpoint reads and changes. Nothing is persisted; a new server starts from seed() or empty.
package stub.backend

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class User(
    val id: Long, var mobile: String, var name: String,
    var password: String? = null, var vendorId: Long? = null,
) {
    /** The public id, made as chat's com.bratera.chat.util.Hashids decodes it (default alphabet, no salt). */
    val hashId: String = org.hashids.Hashids().encode(id)
    var username: String? = null
    var email: String? = null
    var bio: String? = null
    var nationalCode: String? = null
    var foreignCitizenCode: String? = null
    /** The identity's review: 5514 once it is sent for review (null before). */
    var verificationStatus: Int? = null
    var birthday: String? = null
    /** The older profile screen's gender (3265 man, 3266 woman) and avatar (a stored file's id). */
    var gender: Int? = null
    var avatarId: Long? = null
    val createdAt = Date()
    var lastActivity = Date()
    val blocked = mutableSetOf<Long>()
    /** The users this one follows (the followers list's follow button, ProfileRoutes.kt). */
    val following = mutableSetOf<Long>()
    /** The user's bans, each {"title", "expired_at"} or null when not banned (a test bans a seller). */
    var socialBan: Map<String, Any?>? = null
    var businessBan: Map<String, Any?>? = null
}

class Vendor(val id: Long, val ownerId: Long, var title: String, var identifier: String) {
    val createdAt = Date()
    var cityId: Int? = null
    /** The texts the shop's settings change (summary, description, address...), by their JSON names. */
    val texts = linkedMapOf<String, String>()
    /** The other settings its PUT keeps (free shipping amounts, default product sort, sheba), by their JSON names. */
    val settings = linkedMapOf<String, Any?>()
    /** The shop's logo (a stored file's id). */
    var logoId: Long? = null
}

class Product(
    val id: Long, val vendorId: Long, var title: String, var price: Long, var inventory: Int,
    var photoUrl: String, var status: Int = 1,
) {
    /** What the editor sends and reads back (ProductRoutes.kt): its category, description, weights (grams), preparation days. */
    var categoryId: Long? = null
    var description = ""
    var netWeight = 0f
    var packagedWeight = 0
    var preparationDays = 0
}

class Order(val id: Long, val vendorId: Long, val customerId: Long, val productIds: List<Long>, val value: Long) {
    val paidAt = Date()
    var statusId = 2
    var statusTitle = "در حال آماده‌سازی"
    /** The seller's side of it (OrderRoutes.kt): processing status and stage ids, seen, due, confirm and delivery dates. */
    var processStatus = 3739
    var stage = 3402
    var seen = false
    var due = Date(paidAt.time + 3 * 86_400_000L)
    /** The seller confirms (prepares) it within a day of its payment. */
    var confirmDate = Date(paidAt.time + 86_400_000L)
    var deliveryDate: Date? = null
    var receipt: Receipt? = null
    /** Sent through the post's collection gateway (the shop has its contract): the post invoice can be printed. */
    var postGateway = false
    /** One item per product: its id is order id * 1000 + index. */
    val items = productIds.mapIndexed { i, p -> OrderItem(id * 1000 + i, p) }
}

class OrderItem(val id: Long, val productId: Long) {
    var exactStatus: Int? = null
    /** A request on the item: 4633 the customer asks to cancel, 5075 the seller asks for a delay. */
    var feedbackStatus: Int? = null
    var feedbackTitle: String? = null
    var feedbackDescription: String? = null
    var postponeDays: Int? = null
    /** The part refund (rials) the seller offered the buyer for a problem with the item (CustomerRoutes.kt). */
    var refundAmount: Long? = null
}

class Receipt(val id: Long, var trackingCode: String?, var shippingMethod: Int, var phoneNumber: String?) {
    val createdAt = Date()
    /** The uploaded picture of a courier's or freight receipt (its stored file's id). */
    var attachment: Long? = null
}

class Session(val userId: Long, val access: String, val refresh: String, var expiresAt: Long)

class Otp(val code: String, val issuedAt: Long)

class Message(
    val id: Long, val chatId: Long, val senderId: Long, val type: String,
    val text: String?, val entityId: Long?, val files: List<Pair<Long, String>>, val repliedId: Long?,
) {
    val createdAt = Date()
    var seenAt: Date? = null
}

class Chat(val id: Long, val a: Long, val b: Long) {
    var updatedAt = Date()
    val messages = mutableListOf<Message>()
    /** Members who marked it unread, deleted it (hidden until a new message), confirmed the contact. */
    val markedUnread = mutableSetOf<Long>()
    val hiddenFor = mutableSetOf<Long>()
    val confirmedBy = mutableSetOf<Long>()
    /** Per member: the last message id that member deleted the chat at; older ones stay hidden. */
    val clearedUpTo = mutableMapOf<Long, Long>()
    fun other(userId: Long) = if (userId == a) b else a
    fun has(userId: Long) = userId == a || userId == b
    fun visible(userId: Long) = messages.filter { it.id > (clearedUpTo[userId] ?: 0L) }
    fun unseenFor(userId: Long) = visible(userId).count { it.senderId != userId && it.seenAt == null }
}

/**
 * A message to a user (NotificationRoutes.kt): a notification of the shop's own events (message type 4433, its
 * [source] naming what it is about) or a notice (4434); [tab] is the announcements screen's tab it is listed under;
 * [status] its tone (4428 success, 4429 warning, 4430 fault, 4431 information).
 */
class Notification(
    val id: Long, val userId: Long, val messageType: Int, val source: Int?, val status: Int, val tab: String,
    val title: String, val message: String,
) {
    val createdAt = Date()
    var readAt: Date? = null
}

class StoredFile(val id: Long, val name: String, val contentType: String, val type: String?, val bytes: ByteArray)

/** An entry of the newer shop menu (DashboardRoutes.kt): its words, its icon (a stored file), and a web page or an app link that it opens, or its sub-menu. */
class MenuEntry(val name: String, val text: String, val description: String?, val iconId: Long,
    val webviewUrl: String? = null, val link: String? = null, val subMenu: List<MenuEntry> = emptyList())

class State {
    private val random = SecureRandom()
    private var nextId = 1000L
    fun id() = ++nextId

    val users = linkedMapOf<Long, User>()
    val vendors = linkedMapOf<Long, Vendor>()
    val products = linkedMapOf<Long, Product>()
    val orders = linkedMapOf<Long, Order>()
    val sessions = mutableListOf<Session>()
    val otps = mutableMapOf<String, Otp>()
    val otpRequests = mutableMapOf<String, MutableList<Long>>()
    val captchas = mutableMapOf<String, String>()
    val chats = linkedMapOf<Long, Chat>()
    val files = linkedMapOf<Long, StoredFile>()
    val stickerPacks = mutableListOf<Triple<String, String, List<Long>>>()
    val wsTokens = mutableMapOf<String, Long>()
    /** The buyers' reviews of the shops' products (ReviewRoutes.kt), by id. */
    val reviews = linkedMapOf<Long, Review>()
    /** The provinces enumeration: by id, each its title and its cities (id to title). */
    val provinces = linkedMapOf(
        8 to ("تهران" to linkedMapOf(301 to "تهران", 302 to "شمیران", 303 to "ری")),
        5 to ("البرز" to linkedMapOf(201 to "کرج")),
    )
    /** The banks enumeration (3075, which the sheba forms choose from): id to title. */
    val banks = linkedMapOf(5 to "ملی", 6 to "ملت")
    /** The shops' categories (a shop's category_type): id to title. */
    val shopCategories = linkedMapOf(3 to "کیف", 4 to "پوشاک")
    /** The shop page's product sorts (enumeration 6047, the product list's sort sheet): id to title. */
    val shopPageSorts = linkedMapOf(6048 to "The shop's own order", 6049 to "Newest first", 6050 to "Cheapest first",
        6051 to "Most expensive first")
    /** The feedback form's subjects (the options of its survey's one question): id to text. */
    val feedbackSubjects = linkedMapOf("1" to "Orders and shipping", "2" to "Payments and settlements", "3" to "Products and prices",
        "4" to "A problem with the app", "5" to "An idea or suggestion")
    /** Parcels handed in at the post office (POST /_stub/orders/{id}/parcel): tracking code to the order's id and when. */
    val parcels = linkedMapOf<String, Pair<Long, Date>>()
    /** Feature flags by name, each a GrowthBook feature: {"defaultValue": ..., "rules": [...]}. */
    val flags = linkedMapOf<String, Any?>()
    /** The older screens' remote config (GraphQL `remoteConfig { key value }`): key to value, each a string as the app reads it. */
    val remoteConfig = linkedMapOf<String, String>()
    /** Event validation schemas served at khabarchin /v1/events, by event name. */
    val eventSchemas = linkedMapOf<String, Any?>()

    // Submissions, kept so that tests can list them back (GET /_stub/...).
    val feedback = mutableListOf<Map<String, Any?>>()
    val appRates = mutableListOf<Map<String, Any?>>()
    val reports = mutableListOf<Map<String, Any?>>()
    val events = mutableListOf<Map<String, Any?>>()
    val pushPlayers = linkedMapOf<String, Map<String, Any?>>()
    val pushLogs = mutableListOf<Map<String, Any?>>()
    val surveys = mutableListOf<Map<String, Any?>>()
    /** The referral's SMS invitations (sender, name, mobile); the users whose current mobile is confirmed for its change. */
    val smsInvites = mutableListOf<Map<String, Any?>>()
    val mobileConfirmed = mutableSetOf<Long>()
    /** The users' notifications and notices (NotificationRoutes.kt), by id: made as a shop opens and as its orders are paid. */
    val notifications = linkedMapOf<Long, Notification>()
    /** The newer shop menu's entries, in their order. */
    val vendorMenu = mutableListOf<MenuEntry>()

    fun token(bytes: Int = 24) = ByteArray(bytes).also { random.nextBytes(it) }
        .joinToString("") { "%02x".format(it) }

    fun digits(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")

    fun userByMobile(mobile: String) = users.values.firstOrNull { it.mobile == mobile }

    fun newSession(userId: Long, ttlSeconds: Long = ACCESS_TTL): Session =
        Session(userId, token(), token(), System.currentTimeMillis() + ttlSeconds * 1000).also { sessions += it }

    fun userByAccess(access: String): User? =
        sessions.firstOrNull { it.access == access && it.expiresAt > System.currentTimeMillis() }
            ?.let { users[it.userId] }

    fun addFile(name: String, contentType: String, type: String?, bytes: ByteArray) =
        StoredFile(id(), name, contentType, type, bytes).also { files[it.id] = it }

    /** The shop's owner told that it is open (a notification of the shop's condition). */
    fun notifyShopOpened(v: Vendor) = Notification(id(), v.ownerId, 4433, 4423, 4428, "vendor_management", "Your shop is open",
        "Your shop “${v.title}” is open: add your products so that buyers can find them.").also { notifications[it.id] = it }

    /** The shop's owner told of an order paid (a notice), with the date it is to be sent by. */
    fun notifyOrderPaid(o: Order) = vendors[o.vendorId]?.let { v ->
        Notification(id(), v.ownerId, 4434, null, 4431, "notice", "New order ${o.id}",
            "A buyer has paid for order ${o.id}: prepare it and send it by ${date(o.due)?.take(10)}.").also { notifications[it.id] = it }
    }

    fun chatBetween(x: Long, y: Long) = chats.values.firstOrNull { it.has(x) && it.has(y) && x != y }

    /**
     * A seller with a shop (of a category, with a logo) and two products, a customer who follows the seller with an order from that shop, one chat
     * between them holding one unseen customer message, a sticker pack, the default flags, and the seller told of the
     * shop and the order; the newer shop menu's entries.
     */
    fun seed(baseUrl: String) {
        flags["update_config"] = mapOf(
            "defaultValue" to mapOf(
                "latest_version_code" to "268", "latest_version_name" to "4.8.1-DL",
                "latest_force_version_code" to "0", "force_version_codes" to emptyList<Int>(),
                "latest_description" to "", "latest_force_description" to "",
            ),
            "rules" to emptyList<Any>(),
        )
        // Push registration and its received/read events on, and the rate sheet shown, in the shapes the app reads.
        flags["automation_configs_vendor"] = mapOf("defaultValue" to mapOf(
            "onesignalAddPlayer" to true, "onesignalReceivedNotification" to true, "onesignalReadNotification" to true,
        ), "rules" to emptyList<Any>())
        // the post office's tracking page that the older send step reads a tracking code on (OrderRoutes.kt)
        flags["verify_post_receipt_url"] = mapOf("defaultValue" to "${baseUrl}post-tracking", "rules" to emptyList<Any>())
        flags["rate_app_config"] = mapOf("defaultValue" to mapOf("displayStatus" to "DISPLAY", "expireDays" to 30), "rules" to emptyList<Any>())
        // The story screens' highlights shown (a story's link left off), and the products a new shop needs to be active, as the remote config's
        // minimum_products_for_vendor_activation below.
        flags["story_customer"] = mapOf("defaultValue" to mapOf("enableHighlight" to true, "enableLinkView" to false), "rules" to emptyList<Any>())
        flags["number_of_products_must_added_to_active_vendor"] = mapOf("defaultValue" to 3, "rules" to emptyList<Any>())
        flags["chat_client_configs"] = mapOf("defaultValue" to mapOf(
            "chat_crisis_flags" to mapOf(
                "chat" to true, "send_message" to true, "send_picture" to true, "send_voice" to true,
                "attach_product" to true, "block_contact" to true, "delete_chat" to true,
                "delete_message" to true, "search_chat_list" to true, "last_activity" to true,
                "is_typing" to true, "unseen_message_count_chat" to true, "pusher" to true,
                "request_review" to true, "pin_product" to true, "product_limit_selection_count" to 3,
                "icon_in_navigation" to true, "bulk_message" to true,
            ),
            "live_chat" to mapOf("service" to "centrifuge"),
            "supported_message_types" to listOf("TEXT", "PICTURE", "VIDEO", "PRODUCT", "ORDER", "REVIEW", "STICKER", "NOTIFICATION")
                .mapIndexed { i, t -> mapOf("type" to t, "id" to i + 1, "clients" to listOf("android", "web")) },
            "maximum_image_count" to 5, "max_video_size" to 90, "max_video_time" to 90,
        ))
        // The newer product list's quick filter chips (rejected, under review, stock, price, preparation days) and its sorts.
        flags["product_list_configs"] = mapOf("defaultValue" to mapOf(
            "quickAccessFilters" to listOf("REJECTED_PRODUCT", "UNDER_REVIEW_PRODUCT", "INVENTORY", "PRICE", "PREPARATION"),
            "showOpenSorts" to true,
        ), "rules" to emptyList<Any>())
        flags["file_specifications"] = mapOf("defaultValue" to listOf(mapOf("product" to listOf(
            mapOf("max_video_size" to "50"), mapOf("max_video_time" to "60"),
        ))), "rules" to emptyList<Any>())
        // The wallet top-up's payment gateway (its id goes into the payment page's address) and its least and most amount (rials).
        flags["bank_gateway_list_for_charge_credit"] = mapOf("defaultValue" to listOf(mapOf("id" to 1, "title" to "Stand-in bank gateway")),
            "rules" to emptyList<Any>())
        flags["charge_credit_minimum_and_maximum_amount"] = mapOf("defaultValue" to mapOf("minimum" to 100_000, "maximum" to 50_000_000),
            "rules" to emptyList<Any>())
        // The ban notices' texts, as BanBottomSheetFragment reads them for each kind of ban.
        flags["user_ban_config"] = mapOf("defaultValue" to mapOf(
            "SOCIAL" to mapOf("title" to "Your social features are suspended",
                "description" to "You can't post stories or chat with customers for now. Call customer support to find out why."),
            "BUSINESS" to mapOf("title" to "Your shop is suspended",
                "description" to "You can't add or change products for now. Call customer support to find out why and how to lift it."),
        ), "rules" to emptyList<Any>())
        // The older screens' remote config: no update (they take themselves for version 164), the referral page's words and
        // gifts (in rials), the seller school's, rules', support and ads pages, a post receipt checked on the tracking page,
        // the newer coupon maker, the cached lists' versions and a product video's limits.
        remoteConfig += linkedMapOf(
            "latest_version_code" to "164", "minimum_active_version_code" to "164", "latest_version_description" to "",
            "need_show_optional_update" to "false", "need_change_app" to "false", "package_name" to "ir.bratera.bratera",
            "should_verify_post_receipt" to "true", "new_category_level" to "false", "editable_category_ids" to "[]",
            "product_status_version" to "1", "product_category_version" to "1", "vendor_category_version" to "1",
            "salamresan_title" to "Invite your friends to Bratera",
            "salamresan_description" to "You and each friend who opens a shop with your link both get a gift.",
            "salamresan_sharing_text" to "Open your own shop on Bratera with my invitation:",
            "salamresan_gift_amount_for_you" to "500000", "salamresan_gift_amount_for_your_friend" to "300000",
            "vendor_referral_title" to "Invite your friends and get a gift", "referral_intro_visit_interval" to "1",
            "minimum_products_for_vendor_activation" to "3", "show_direct_link" to "true", "show_google_play_link" to "true",
            "vendor_workshop_telegram_group_url" to "https://school.marketplace.example/workshop",
            "bratera_school_address" to "https://school.marketplace.example/",
            "bratera_school_settlement_address" to "https://school.marketplace.example/settlement",
            "bratera_school_photography_guide_address" to "https://school.marketplace.example/photography",
            "bratera_rules_url" to "https://vendor.marketplace.example/rules",
            "bratera_crisp_url" to "https://support.marketplace.example/chat",
            "vendor_ads_url_landing" to "https://vendor.marketplace.example/ads", "vendor_ads_show_cafeBazaar" to "true",
            "show_accounting_page" to "false", "show_old_dashboard" to "false", "show_new_coupon_maker" to "true",
            "video_upload_url" to "${baseUrl}api_v1.0/store-file",
            "file_specifications" to """[{"product":[{"max_video_size":"50"},{"max_video_time":"60"}]}]""",
        )
        val picture = addFile("product.png", "image/png", "product.photo", Images.png("P", 0x4A90D9))
        val pictureUrl = "${baseUrl}files/${picture.id}/${picture.name}"
        val seller = User(id(), "09120000001", "فروشنده نمونه", password = "password123").also { users[it.id] = it }
        val shop = Vendor(id(), seller.id, "فروشگاه نمونه", "sample-shop").also { vendors[it.id] = it }
        seller.vendorId = shop.id
        shop.settings["category_type"] = 3L
        val handbag = Product(id(), shop.id, "کیف دستی چرمی", 1_250_000, 4, pictureUrl).also { products[it.id] = it }.apply {
            categoryId = 22; description = "A hand-stitched leather handbag with one inner pocket."; netWeight = 650f; packagedWeight = 900; preparationDays = 2
        }
        val shawl = Product(id(), shop.id, "شال نخی", 390_000, 12, pictureUrl).also { products[it.id] = it }.apply {
            categoryId = 21; description = "A light cotton shawl, hand-dyed."; netWeight = 150f; packagedWeight = 250; preparationDays = 1
        }
        val customer = User(id(), "09120000002", "مشتری نمونه", password = "password123").also { users[it.id] = it }
        Order(id(), shop.id, customer.id, listOf(handbag.id), handbag.price).also { orders[it.id] = it }
        customer.following += seller.id
        val chat = Chat(id(), seller.id, customer.id).also { chats[it.id] = it }
        chat.messages += Message(id(), chat.id, customer.id, "TEXT", "سلام، این کیف موجود است؟", null, emptyList(), null)
        val stickers = listOf("😀" to 0xF5A623, "👍" to 0x7ED321).map { (label, color) ->
            addFile("sticker-${label.hashCode()}.png", "image/png", "chat.sticker", Images.png(label, color)).id
        }
        stickerPacks += Triple("پایه", "basic", stickers)
        // what the seller was told: the shop opened, the order paid
        notifyShopOpened(shop)
        orders.values.forEach { notifyOrderPaid(it) }
        // the shawl's own picture (added last, so the ids above stay), so that the two products and their orders look apart
        shawl.photoUrl = addFile("shawl.png", "image/png", "product.photo", Images.png("S", 0x7ED321)).let { "${baseUrl}files/${it.id}/${it.name}" }
        // the seller's profile picture, as the profile screen uploads one (added last too)
        seller.avatarId = addFile("avatar.png", "image/png", "avatar", Images.png("S", 0xE8A33D, 120, 120)).id
        // the shop's logo, as the shop settings upload one; the newer shop menu's entries with their icons (added last too)
        shop.logoId = addFile("logo.png", "image/png", "vendor.logo", Images.png("L", 0x50E3C2, 120, 120)).id
        fun icon(label: String, color: Int) = addFile("menu-$label.png", "image/png", "menu.icon", Images.png(label, color, 48, 48)).id
        vendorMenu += MenuEntry("chats", "Chats", "Your conversations with buyers", icon("C", 0x4A90D9), link = "https://shop.com.example/account/chats")
        vendorMenu += MenuEntry("share-shop", "Share your shop", "Send your shop's link to your friends", icon("S", 0xF5A623), link = "showShareVendorDialog")
        vendorMenu += MenuEntry("seller-school", "Seller school", "Guides to selling well on the marketplace", icon("E", 0x7ED321),
            webviewUrl = "https://school.marketplace.example/")
        vendorMenu += MenuEntry("help", "Help and rules", "The marketplace's rules and its support", icon("H", 0xBD10E0), subMenu = listOf(
            MenuEntry("rules", "Marketplace rules", null, icon("R", 0x9B9B9B), webviewUrl = "https://vendor.marketplace.example/rules"),
            MenuEntry("support", "Support chat", null, icon("P", 0x50E3C2), webviewUrl = "https://support.marketplace.example/chat"),
        ))
    }

    companion object {
        const val ACCESS_TTL = 3600L
        private val DATE = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US) }
        /** The date format chat's Gson reads (device time zone) and the one used everywhere here. */
        fun date(d: Date?) = d?.let { DATE.get().format(it) }
    }
}
