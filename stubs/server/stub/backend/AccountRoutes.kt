// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the auth host, core user calls,
// the order count, feature flags, automation (push), feedback, report, uploads, khabarchin tracking
// and the GraphQL endpoint, as the app's Retrofit services call them.
package stub.backend

import java.util.Base64
import java.util.Date
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

class AccountRoutes(private val s: StubBackend) {
    private val state get() = s.state

    fun register() {
        auth()
        core()
        flags()
        automation()
        feedbackAndReport()
        uploads()
        tracking()
        graphql()
    }

    // ---- shapes --------------------------------------------------------------------------------

    fun tokenJson(session: Session) = mapOf(
        "token_type" to "Bearer", "access_token" to session.access, "refresh_token" to session.refresh,
        "expires_in" to State.ACCESS_TTL,
    )

    /** AuthResponse / OtpResponseModel: {"user": {id, hash_id}, "token": {...}}. */
    private fun signedIn(user: User) = state.newSession(user.id).let { session ->
        mapOf("user" to mapOf("id" to user.id, "hash_id" to user.hashId), "token" to tokenJson(session))
    }

    fun vendorJson(v: Vendor?) = v?.let {
        val orderCount = state.orders.values.count { o -> o.vendorId == it.id }
        mapOf(
            "id" to it.id, "title" to it.title, "identifier" to it.identifier, "description" to "",
            "created_at" to State.date(it.createdAt), "createdAt" to State.date(it.createdAt),
            "activated_at" to State.date(it.createdAt), "worth_buy" to "", "is_active" to true,
            "status" to 2987, "order_count" to orderCount, "cover" to null,
            "logo" to it.logoId?.let { id -> state.files[id] }?.let(s.products::photoJson),
            "free_shipping_to_iran" to it.settings["free_shipping_to_iran"], "free_shipping_to_same_city" to it.settings["free_shipping_to_same_city"],
        )
    }

    /** A user as other users see it (core get-by-ids, user by hash id or username). */
    fun publicUserJson(u: User) = mapOf(
        "id" to u.id, "hash_id" to u.hashId, "name" to u.name, "username" to u.username, "bio" to u.bio,
        "avatar" to null, "marked_type" to null, "user_follower_count" to 0, "user_following_count" to 0,
        "last_activity" to State.date(u.lastActivity), "vendor" to vendorJson(u.vendorId?.let { state.vendors[it] }),
    )

    /** The signed-in user (core GET user): the public fields plus the private ones. */
    private fun userJson(u: User) = publicUserJson(u) + mapOf(
        "mobile" to u.mobile, "email" to u.email, "national_code" to u.nationalCode, "birthday" to u.birthday,
        "created_at" to State.date(u.createdAt), "gender" to null, "city" to null,
        "credit_card_owner" to s.wallet.cards[u.id]?.second, "credit_card_number" to s.wallet.cards[u.id]?.first, "user_sheba_number" to null,
        "user_sheba_owner" to null,
        "user_ban_state" to if (u.socialBan == null && u.businessBan == null) null else mapOf("social_ban" to u.socialBan, "business_ban" to u.businessBan),
    )

    /** The caller's shop; one who has none is refused as the app's vendor read expects (a validation error). */
    private fun callersShop(r: StubBackend.Req): Vendor =
        s.requireCaller(r).vendorId?.let { state.vendors[it] } ?: s.fail(422, null, "شما هنوز فروشگاهی نساخته‌اید.")

    /** ReadVendorResponseModel: the shop with its city, status, owner and the texts its settings set. */
    private fun shopJson(v: Vendor): Map<String, Any?> {
        val owner = state.users[v.ownerId]!!
        fun city(id: Int?) = state.provinces.entries.firstNotNullOfOrNull { (province, p) ->
            p.second[id]?.let { mapOf("id" to id, "title" to it, "parent_id" to province, "description" to null) }
        }
        val city = city(v.cityId)
        val bank = (v.settings["sheba_bank"] as? Long)?.toInt()?.let { id ->
            state.banks[id]?.let { mapOf("id" to id, "title" to it, "parent_id" to 3075, "description" to null) }
        }
        val sort = v.settings["product_sort_type"]?.let { mapOf("id" to it, "title" to state.shopPageSorts[(it as Long).toInt()], "parent_id" to 6047) }
        val category = (v.settings["category_type"] as? Long)?.toInt()?.let { id -> state.shopCategories[id]?.let { mapOf("id" to id, "title" to it) } }
        return vendorJson(v)!! + VENDOR_TEXTS.associateWith { v.texts[it] } + v.settings + mapOf("sheba_bank" to bank, "product_sort_type" to sort) + mapOf(
            "city" to city, "status" to mapOf("id" to 2987, "title" to "فعال", "parent_id" to null, "description" to null),
            "category_type" to listOfNotNull(category), "licenses" to emptyList<Any>(),
            // the cities the shop ships to (none: all of the country)
            "available_cities" to (v.settings["available_cities"] as? List<*>).orEmpty().map { city(it as Int) },
            // the shop's address on the marketplace's site, by its identifier
            "url_alias" to "https://shop.example/${v.identifier}",
            "mobile" to (v.texts["mobile"] ?: owner.mobile), "sign_up_journey_state" to emptyList<String>(), "sign_up_journey_is_done" to true,
            "owner" to mapOf(
                "id" to owner.id, "name" to owner.name, "mobile" to owner.mobile, "national_code" to owner.nationalCode,
                "foreign_citizen_code" to owner.foreignCitizenCode,
                "info_verification_status" to owner.verificationStatus?.let { mapOf("id" to it, "title" to "در حال بررسی", "parent_id" to null, "description" to null) },
                "hash_id" to owner.hashId, "bio" to owner.bio, "birthday" to owner.birthday, "gender" to null,
                // the picture the profile uploaded
                "avatar" to owner.avatarId?.let { state.files[it] }?.let(s.products::photoJson),
                "ban_user" to if (owner.socialBan == null && owner.businessBan == null) null else mapOf("6089" to owner.socialBan, "6090" to owner.businessBan),
            ),
        )
    }

    // ---- auth host -----------------------------------------------------------------------------

    private fun mobileOf(r: StubBackend.Req): String {
        // the older reset password screen sends the number without its leading zero
        val mobile = r.field("mobile")?.trim().orEmpty().let { if (Regex("9\\d{9}").matches(it)) "0$it" else it }
        if (!Regex("09\\d{9}").matches(mobile)) s.fail(422, "mobile", "شماره موبایل معتبر نیست.")
        return mobile
    }

    private fun issueOtp(mobile: String): String {
        // no leading zero: the older shop creation sends the code as a number
        val code = state.digits(5).let { if (it[0] == '0') "1" + it.drop(1) else it }
        state.otps[mobile] = Otp(code, System.currentTimeMillis())
        println("[stand-in backend] SMS to $mobile: verification code $code")
        return code
    }

    /** Refuses a missing, expired or different code under [field]; the code stays until used. */
    private fun checkOtp(mobile: String, code: String?, field: String) {
        val otp = state.otps[mobile]
        if (otp == null || System.currentTimeMillis() - otp.issuedAt > OTP_TTL_MS || otp.code != code?.trim())
            s.fail(422, field, "کد تایید اشتباه یا منقضی شده است.")
    }

    private fun auth() {
        s.route("GET", "/captcha") { _ ->
            val hash = state.token(16)
            val code = state.digits(5)
            state.captchas[hash] = code
            mapOf(
                "label" to "کد امنیتی تصویر را وارد کنید", "hash" to hash,
                "base64_image" to Base64.getEncoder().encodeToString(Images.png(code, 0xEEEEEE)),
            )
        }
        s.route("POST", "(?:/captcha)?/otp-request") { r ->
            val mobile = mobileOf(r)
            val hash = r.field("hash")?.takeIf { it.isNotBlank() }
            val now = System.currentTimeMillis()
            val recent = state.otpRequests.getOrPut(mobile) { mutableListOf() }.apply { removeAll { now - it > 10 * 60_000 } }
            if (hash != null) {
                val expected = state.captchas.remove(hash)
                if (expected == null || expected != r.field("code")?.trim()) s.fail(400, "code", "کد امنیتی اشتباه است.")
            } else if (recent.size >= CAPTCHA_AFTER) {
                s.fail(400, "code", "لطفا کد امنیتی را وارد کنید.")
            }
            recent += now
            if (r.json.get("login_by_backup_mobile")?.asBoolean == true && state.userByMobile(mobile) == null)
                s.fail(422, "mobile", "حسابی با این شماره وجود ندارد.")
            issueOtp(mobile)
            mapOf("message" to "کد تایید به شماره $mobile پیامک شد.", "masked_backup_phone" to null)
        }
        s.route("POST", "/otp-login") { r ->
            val mobile = mobileOf(r)
            checkOtp(mobile, r.field("otp_code"), "otp_code")
            val user = state.userByMobile(mobile)
                ?: s.fail(422, "mobile", "این شماره هنوز ثبت‌نام نکرده است؛ نام خود را وارد کنید.", errorCode = 2)
            state.otps.remove(mobile)
            signedIn(user)
        }
        s.route("POST", "/login") { r ->
            val user = state.userByMobile(mobileOf(r))
            if (user?.password == null || user.password != r.field("password"))
                s.fail(422, "password", "شماره موبایل یا رمز عبور اشتباه است.")
            signedIn(user)
        }
        s.route("POST", "/register") { r ->
            val mobile = mobileOf(r)
            val name = r.field("name")?.trim().orEmpty()
            if (state.userByMobile(mobile) != null) s.fail(422, "mobile", "این شماره قبلا ثبت‌نام کرده است.", errorCode = 2)
            if (name.isEmpty()) s.fail(422, "name", "نام را وارد کنید.")
            checkOtp(mobile, r.field("verification_code"), "verification_code")
            state.otps.remove(mobile)
            signedIn(User(state.id(), mobile, name, r.field("password")).also { state.users[it.id] = it })
        }
        s.route("POST", "/request-forgot-password") { r ->
            val mobile = mobileOf(r)
            state.userByMobile(mobile) ?: s.fail(422, "mobile", "حسابی با این شماره وجود ندارد.")
            issueOtp(mobile)
            mapOf("message" to "کد بازیابی رمز عبور به شماره $mobile پیامک شد.")
        }
        s.route("POST", "/check-verification-code") { r ->
            val mobile = mobileOf(r)
            checkOtp(mobile, r.field("verification_code"), "verification_code")
            mapOf("result" to true)
        }
        s.route("POST", "/reset-forgot-password") { r ->
            val mobile = mobileOf(r)
            val user = state.userByMobile(mobile) ?: s.fail(422, "mobile", "حسابی با این شماره وجود ندارد.")
            checkOtp(mobile, r.field("verification_code"), "verification_code")
            val password = r.field("password").orEmpty()
            if (password.length < 8) s.fail(422, "password", "رمز عبور باید دست‌کم ۸ کاراکتر باشد.")
            user.password = password
            state.otps.remove(mobile)
            signedIn(user)
        }
        s.route("POST", "/refresh-token") { r ->
            val old = state.sessions.firstOrNull { it.refresh == r.field("refresh_token") }
                ?: s.fail(401, "refresh_token", "توکن بازیابی معتبر نیست.")
            state.sessions -= old
            val session = state.newSession(old.userId)
            mapOf("token" to tokenJson(session), "user" to state.users[old.userId]?.let { mapOf("id" to it.id, "hash_id" to it.hashId) })
        }
        s.route("POST", "/logout") { r ->
            s.requireCaller(r)
            val access = r.header("Authorization")!!.removePrefix("Bearer").trim()
            state.sessions.removeAll { it.access == access }
            mapOf("message" to "از حساب خود خارج شدید.")
        }
    }

    // ---- core and order count ------------------------------------------------------------------

    private fun core() {
        s.route("GET", "/api_v1.0/user") { r -> userJson(s.requireCaller(r)) }
        s.route("PATCH", "/api_v1.0/user") { r ->
            val u = s.requireCaller(r)
            val b = r.json
            b.str("name")?.let { if (it.isBlank()) s.fail(422, "name", "نام را وارد کنید.") else u.name = it }
            b.str("user_name")?.let { name ->
                if (state.users.values.any { it !== u && it.username == name }) s.fail(422, "user_name", "این نام کاربری گرفته شده است.")
                u.username = name
            }
            b.str("email")?.let { u.email = it }
            b.str("bio")?.let { u.bio = it }
            b.str("national_code")?.let { u.nationalCode = it }
            b.str("birthday")?.let { u.birthday = it }
            s.text("OK")
        }
        // the older shop creation's provinces (the feature flag host) and its new shop (core POST vendor)
        s.route("GET", "/api_v1.0/enumerations/provinces") { _ ->
            state.provinces.map { (id, province) ->
                mapOf("id" to id, "title" to province.first, "parent_id" to 0, "children" to province.second.map { (city, title) ->
                    mapOf("id" to city, "title" to title, "parent_id" to id, "children" to null)
                })
            }
        }
        // the shop's mobile changed (core vendor change_mobile): a code sent to the new number, then checked
        s.route("POST", "/api_v2/vendor/change_mobile/request") { r ->
            callersShop(r)
            issueOtp(mobileOf(r))
            mapOf("success" to true, "result" to true)
        }
        s.route("POST", "/api_v2/vendor/change_mobile/confirm") { r ->
            val v = callersShop(r)
            val mobile = mobileOf(r)
            checkOtp(mobile, r.field("verification_code"), "verification_code")
            state.otps.remove(mobile)
            v.texts["mobile"] = mobile
            mapOf("success" to true, "result" to true)
        }
        s.route("GET", "/api_v1.0/enumerations/3075/children") { _ ->
            state.banks.map { (id, title) -> mapOf("id" to id, "title" to title, "parent_id" to 3075, "children" to null) }
        }
        // the shop page's product sorts, which the older host saves at its start for the product list's sort sheet
        s.route("GET", "/api_v1.0/enumerations/6047/children") { _ ->
            state.shopPageSorts.map { (id, title) -> mapOf("id" to id, "title" to title, "parent_id" to 6047, "children" to null) }
        }
        s.route("POST", "/api_v2/vendor") { r ->
            val u = s.requireCaller(r)
            val title = r.field("title")?.trim().orEmpty()
            val identifier = r.field("identifier")?.trim().orEmpty()
            val city = r.json.long("city")?.toInt()
            if (u.vendorId != null) s.fail(422, null, "شما قبلا فروشگاه ساخته‌اید.")
            if (title.isEmpty()) s.fail(422, "title", "نام فروشگاه را وارد کنید.")
            if (identifier.isEmpty() || state.vendors.values.any { it.identifier == identifier })
                s.fail(422, "identifier", "این شناسه فروشگاه گرفته شده است.")
            if (state.provinces.values.none { city in it.second }) s.fail(422, "city", "شهر را انتخاب کنید.")
            // the user whose link (username or public id) brought this one: this one is then referred by that user
            val referrer = r.json.str("referrer_user")?.trim()?.takeIf { it.isNotEmpty() }?.let { ref ->
                state.users.values.firstOrNull { it !== u && (it.username == ref || it.hashId == ref) } ?: s.fail(422, "referrer_user", "کاربر معرف پیدا نشد.")
            }
            val v = Vendor(state.id(), u.id, title, identifier).also { it.cityId = city; state.vendors[it.id] = it }
            // the shop's category, when one is chosen
            r.json.long("category_type")?.takeIf { it.toInt() in state.shopCategories }?.let { v.settings["category_type"] = it }
            referrer?.let { s.referrals.referrers[u.id] = it.id }
            u.vendorId = v.id
            state.notifyShopOpened(v)
            vendorJson(v)!! + mapOf("city" to city, "url_alias" to "https://shop.example/$identifier", "category_type" to listOfNotNull(v.settings["category_type"]))
        }
        // the caller's shop as ReadVendorResponseModel reads it, and its settings changed (core GET and PUT vendor)
        s.route("GET", "/api_v2/vendor") { r -> shopJson(callersShop(r)) }
        s.route("PUT", "/api_v2/vendor") { r ->
            val v = callersShop(r)
            val b = r.json
            b.str("title")?.let { if (it.isBlank()) s.fail(422, "title", "نام فروشگاه را وارد کنید.") else v.title = it.trim() }
            b.str("identifier")?.trim()?.let { id ->
                if (id.isEmpty() || state.vendors.values.any { it !== v && it.identifier == id })
                    s.fail(422, "identifier", "این شناسه فروشگاه گرفته شده است.")
                v.identifier = id
            }
            b.long("city")?.toInt()?.let { city ->
                if (state.provinces.values.none { city in it.second }) s.fail(422, "city", "شهر را انتخاب کنید.")
                v.cityId = city
            }
            VENDOR_TEXTS.forEach { name -> b.str(name)?.let { v.texts[name] = it } }
            // the identity screens' national code, the owner's (an empty one is the code not chosen)
            b.str("national_code")?.trim()?.takeIf { it.isNotEmpty() }?.let { code ->
                if (!Regex("\\d{10}").matches(code)) s.fail(422, "nationalCode", "کد ملی باید ۱۰ رقم باشد.")
                state.users[v.ownerId]!!.nationalCode = code
            }
            // the foreign owner's code and birthday (a blank one, which the older settings and sheba send, is the birthday not given);
            // the category, free shipping amounts, the default product sort and the sheba, kept as sent
            b.str("foreign_citizen_code")?.trim()?.takeIf { it.isNotEmpty() }?.let { state.users[v.ownerId]!!.foreignCitizenCode = it }
            b.str("birthday")?.takeIf { it.isNotBlank() }?.let { state.users[v.ownerId]!!.birthday = it }
            listOf("category_type", "free_shipping_to_same_city", "free_shipping_to_iran", "product_sort_type", "sheba_bank").forEach { name -> b.long(name)?.let { v.settings[name] = it } }
            listOf("sheba_number", "sheba_owner").forEach { name -> b.str(name)?.let { v.settings[name] = it } }
            // the shipping areas: the cities sent, each a city of the provinces
            b.get("available_cities")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString.toIntOrNull() }?.let { cities ->
                if (cities.any { c -> state.provinces.values.none { c in it.second } }) s.fail(422, "available_cities", "شهر را انتخاب کنید.")
                v.settings["available_cities"] = cities.map { it!! }
            }
            shopJson(v)
        }
        // the owner's identity sent for review (verify_mobile): its national code is then in review
        s.route("POST", "/api_v2/vendor/verify-request") { r ->
            val owner = state.users[callersShop(r).ownerId]!!
            if (r.q("verify_mobile") != "true") s.fail(422, null, "Only the owner's identity is reviewed here.")
            if (owner.nationalCode == null && owner.foreignCitizenCode == null) s.fail(422, "nationalCode", "کد ملی را وارد کنید.")
            owner.verificationStatus = 5514
            mapOf("result" to mapOf("message" to "اطلاعات شما در حال بررسی است.", "status" to "in_progress", "error" to false))
        }
        s.route("GET", "/api_v1.0/user/get-by-ids/?") { r ->
            r.qLongs("user_ids").mapNotNull { state.users[it] }.map(::publicUserJson)
        }
        s.route("GET", "/api_v1.0/user/username/([^/]+)") { r ->
            state.users.values.firstOrNull { it.username == r.groups[0] }?.let(::publicUserJson)
                ?: s.fail(404, null, "کاربر پیدا نشد.")
        }
        s.route("GET", "/api_v1.0/user/([^/]+)") { r ->
            state.users.values.firstOrNull { it.hashId == r.groups[0] }?.let(::publicUserJson)
                ?: s.fail(404, null, "کاربر پیدا نشد.")
        }
        s.route("GET", "/v1/user/orders/count") { r ->
            val u = s.requireCaller(r)
            mapOf("count" to state.orders.values.count { it.customerId == u.id })
        }
    }

    // ---- feature flags (GrowthBook, the vendor update config, chat's client config) -------------

    private fun flags() {
        s.route("GET", "/api_v2.0/api/environments/([^/]+)/features/([^/]+)") { r ->
            val name = r.groups[1]
            val feature = state.flags[name] ?: s.fail(404, null, "Unknown feature $name")
            val data = mapOf("dateUpdated" to State.date(Date()), "features" to mapOf(name to feature), "status" to 200)
            mapOf("status" to 200, "data" to data)
        }
        s.route("GET", "/api_v2.0/api/features/([^/]+)") { _ ->
            mapOf("status" to 200, "features" to state.flags, "dateUpdated" to State.date(Date()))
        }
        s.route("GET", "/api_v1.0/flags/([^/]+)") { r ->
            val feature = state.flags[r.groups[0]] as? Map<*, *> ?: s.fail(404, null, "Unknown flag ${r.groups[0]}")
            mapOf("key" to r.groups[0], "value" to feature["defaultValue"], "value_type" to 1)
        }
    }

    // ---- automation: push registration and notification logs -----------------------------------

    private fun automation() {
        s.route("POST", "/api/api_v1.3/onesignal/add_player") { r ->
            val u = s.requireCaller(r)
            val id = r.json.str("identifier") ?: s.fail(422, "identifier", "identifier is required")
            state.pushPlayers[id] = r.json.toMap() + ("user_id" to u.id)
            true
        }
        // The app unregisters after signing out, with its revoked token: the body names the player (push token,
        // user, device), and only that user's player on that device is removed.
        s.route("DELETE", "/api/api_v1.3/onesignal/remove_player") { r ->
            val id = r.json.str("identifier")
            val player = state.pushPlayers[id]
            val tags = player?.get("tags") as? Map<*, *>
            player != null && player["user_id"] == r.json.long("user_id") && tags?.get("androidId") == r.json.str("android_id") &&
                state.pushPlayers.remove(id) != null
        }
        for (kind in listOf("read_notification", "received_notification")) {
            s.route("POST", "/api/api_v1.3/onesignal/$kind") { r ->
                val u = s.requireCaller(r)
                state.pushLogs += r.json.toMap() + mapOf("kind" to kind, "user_id" to u.id)
                true
            }
        }
        s.route("GET", "/api/api_v1.0/fcm/status") { r ->
            s.requireCaller(r)
            mapOf("is_unsubscribed" to (r.q("identifier") !in state.pushPlayers))
        }
    }

    // ---- feedback and report -------------------------------------------------------------------

    private val feedbackTypes = listOf(mapOf(
        "id" to 1, "slug" to "general", "title" to "گزارش مشکل یا پیشنهاد", "scope" to "general", "icon" to null,
        "meta_data" to mapOf("max_image_attachments" to 3, "max_video_attachments" to 1, "select_section_title" to "موضوع"),
        // the sections that the app's screens report from (chat, cart, product, other, card, reviews, profile)
        "sections" to listOf(1 to "گفتگو", 2 to "سبد خرید", 3 to "کالا", 9 to "سایر", 10 to "کارت", 11 to "دیدگاه‌ها", 12 to "نمایه")
            .map { (id, title) -> mapOf("id" to id, "title" to title) },
        "questions" to listOf(mapOf(
            "id" to 1, "feedback_type_id" to 1, "input_type" to "textarea", "title" to "توضیحات",
            "placeholder" to "مشکل یا پیشنهاد خود را بنویسید", "meta_data" to mapOf("max_characters" to "1000"),
        )),
    ))

    private val reportReasons = listOf(
        1 to "محتوای نامناسب", 2 to "کلاهبرداری یا فریب", 3 to "مزاحمت یا توهین", 4 to "سایر موارد",
    ).map { (id, title) ->
        mapOf<String, Any?>("id" to id, "title" to title, "metadata" to mapOf(
            "description" to title, "sub_description" to null,
            "action" to mapOf("type" to "api", "data" to null, "variant" to null),
            "buttons" to emptyList<Any>(),
            "inputs" to if (id == 4) listOf(mapOf("title" to "توضیحات", "hint" to "توضیح دهید")) else emptyList<Any>(),
        ))
    }

    private fun feedbackAndReport() {
        s.route("GET", "/api_v1.0/feedback/types/general") { _ -> feedbackTypes }
        s.route("POST", "/api_v1.0/feedback/submit") { r ->
            val typeId = r.json.long("type_id")
            val type = feedbackTypes.firstOrNull { it["id"] == typeId?.toInt() } ?: s.fail(422, "type_id", "نوع بازخورد نامعتبر است.")
            val sectionId = r.json.long("section_id")
            if (sectionId != null && (type["sections"] as List<*>).none { (it as Map<*, *>)["id"] == sectionId.toInt() })
                s.fail(422, "section_id", "موضوع نامعتبر است.")
            val answers = r.json.get("feedback")?.takeIf { it.isJsonArray }?.asJsonArray
            if ((answers == null || answers.size() == 0) && r.json.longs("file_ids").isEmpty())
                s.fail(422, "feedback", "متن یا پیوستی ارسال نشده است.")
            r.json.longs("file_ids").firstOrNull { it !in state.files }?.let { s.fail(422, "file_ids", "فایل $it پیدا نشد.") }
            state.feedback += r.json.toMap() + ("user_id" to s.caller(r)?.id)
            mapOf("result" to true)
        }
        s.route("POST", "/api_v1.0/app_rate") { r ->
            val u = s.requireCaller(r)
            val rate = r.json.long("rate")
            if (rate == null || rate !in 1..5) s.fail(422, "rate", "امتیاز باید بین ۱ تا ۵ باشد.")
            state.appRates += r.json.toMap() + ("user_id" to u.id)
            emptyMap<String, Any>()
        }
        s.route("GET", "/api_v1.0/report/reasons") { r ->
            s.requireCaller(r)
            r.q("entity")?.toIntOrNull() ?: s.fail(422, "entity", "entity is required")
            mapOf("data" to reportReasons)
        }
        s.route("POST", "/api_v1.0/report") { r ->
            val u = s.requireCaller(r)
            val reason = r.json.long("reason")
            // 5: spam, which the chat's spam report sends without listing the reasons
            if (reason != 5L && reportReasons.none { it["id"] == reason?.toInt() }) s.fail(422, "reason", "دلیل گزارش نامعتبر است.")
            if (r.json.long("entity_id") == null) s.fail(422, "entity_id", "entity_id is required")
            state.reports += r.json.toMap() + ("user_id" to u.id)
            mapOf("data" to mapOf("title" to "گزارش شما ثبت شد", "message" to "گزارش شما بررسی خواهد شد. از همراهی شما سپاسگزاریم."))
        }
    }

    // ---- uploads: every store-file host; files are served back under /files/ --------------------

    private fun uploads() {
        s.route("POST", "/api_v1.0/store-file") { r ->
            s.requireCaller(r)
            val boundary = r.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            val files = mutableListOf<Triple<String, String, ByteArray>>()
            val types = mutableListOf<String>()
            if (!boundary.isNullOrEmpty()) MultipartReader(Buffer().write(r.bytes), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    if (filename != null) {
                        val type = part.headers["Content-Type"] ?: "application/octet-stream"
                        files += Triple(filename.ifEmpty { "file" }, type, part.body.readByteArray())
                    } else if (name == "file_type") {
                        types += part.body.readUtf8()
                    }
                }
            }
            if (files.isEmpty()) {
                val message = "فایلی ارسال نشده است."
                throw StubBackend.Http(422, s.error(422, "files", message) + mapOf(
                    "errors" to listOf(mapOf("category" to "Validator", "message" to message, "messages" to mapOf("files" to listOf(message)))),
                ))
            }
            val stored = files.mapIndexed { i, (name, type, bytes) ->
                state.addFile(name.replace(Regex("[^A-Za-z0-9._-]"), "_"), type, types.getOrNull(i), bytes)
            }
            mapOf("data" to mapOf("files" to stored.map { mapOf("id" to it.id, "url" to s.fileUrl(it), "file_type" to it.type) }))
        }
        s.route("GET", "/files/(\\d+)/.*") { r ->
            val f = state.files[r.groups[0].toLong()] ?: s.fail(404, null, "فایل پیدا نشد.")
            StubBackend.Raw(MockResponse().setHeader("Content-Type", f.contentType).setBody(Buffer().write(f.bytes)))
        }
    }

    // ---- khabarchin: tracker events and web-view statistics ------------------------------------

    private fun tracking() {
        s.route("GET", "/v1/events") { _ -> mapOf("data" to state.eventSchemas) }
        s.route("POST", "/v1/organizations/([^/]+)/events/([^/]+)/capture") { r ->
            state.events += mapOf("kind" to "event", "event_name" to r.groups[1], "body" to r.json.plain())
            s.text("OK")
        }
        s.route("POST", "/v1/organizations/([^/]+)/events/([^/]+)/errors/([^/]+)/capture") { r ->
            state.events += mapOf("kind" to "error", "event_name" to r.groups[1], "error_type" to r.groups[2], "body" to r.json.plain())
            s.text("OK")
        }
        s.route("POST", "/api_v1.0/action/logs") { r ->
            val logs = r.json.get("logs")?.takeIf { it.isJsonArray }?.asJsonArray ?: s.fail(422, "logs", "logs is required")
            logs.forEach { state.events += mapOf("kind" to "log", "user_id" to s.caller(r)?.id, "body" to it.plain()) }
            s.text("OK")
        }
        s.route("POST", "/api_v1.0/logs/statistics") { r ->
            state.events += mapOf("kind" to "webview_statistics", "user_id" to s.caller(r)?.id, "body" to (r.json.plain() ?: r.text))
            s.text("OK")
        }
    }

    // ---- GraphQL: the feedback form's subjects and answer, the survey result mutations (sendResultQuestion), whether a
    // mobile has an account, the older order list and its problem message, whether a user is the shop's customer, a
    // cash-out, the referral data, the shop's post gateway contract, the older customer list and its bulk message,
    // the older screens' remote config, the older product list's page, the older
    // coupon list, creator, maker and (de)activation, the extended referral screen's figures, the older settlement screens, the reviews and the
    // older dashboard's data --

    private fun graphql() {
        s.route("POST", "(/.*)?/graphql/?") { r ->
            val query = r.json.str("query").orEmpty()
            val variables = r.json.obj("variables").plain()
            // the older shop creation's first step: whether the mobile has an account
            Regex("(?:(\\w+)\\s*:\\s*)?mobileNumberExists\\s*\\(").find(query)?.let { exists ->
                val mobile = (variables as? Map<*, *>)?.get("mobile") as? String
                return@route mapOf("data" to mapOf(exists.groupValues[1].ifEmpty { "mobileNumberExists" } to (mobile != null && state.userByMobile(mobile) != null)))
            }
            // the older order list and order screen (its order, seen), and the problem message of the older problem screen (OrderRoutes.kt)
            val vars = variables as? Map<*, *> ?: emptyMap<Any, Any>()
            if (Regex("query\\s+getOrderList\\b").containsMatchIn(query)) return@route mapOf("data" to s.orders.graphqlOrderList(r, vars))
            if (Regex("query\\s+getOrder\\b").containsMatchIn(query)) return@route mapOf("data" to s.orders.graphqlOrder(r, vars))
            Regex("(\\w+)\\s*:\\s*vendorSeenOrderItems\\s*\\(").find(query)?.let { m ->
                return@route mapOf("data" to mapOf(m.groupValues[1] to s.orders.graphqlSeen(r, vars)))
            }
            Regex("(\\w+)\\s*:\\s*createPostReceipt\\s*\\(").find(query)?.let { m ->
                return@route mapOf("data" to mapOf(m.groupValues[1] to s.orders.graphqlPostReceipt(r, vars)))
            }
            if (Regex("mutation\\s+processOrder\\b").containsMatchIn(query)) return@route mapOf("data" to mapOf("result" to s.orders.graphqlProcessOrder(r, vars)))
            Regex("(\\w+)\\s*:\\s*sendMessageToConversationWithVendorProblemOrder\\s*\\(").find(query)?.let { m ->
                return@route mapOf("data" to mapOf(m.groupValues[1] to s.orders.graphqlProblemMessage(r, vars)))
            }
            // the older order list's filter sheet: whether the caller's shop has the post gateway's contract; the older customer
            // list and its message to the customers picked (OrderRoutes.kt, ChatRoutes.kt)
            if (Regex("query\\s+hasPostGatewayContract\\b").containsMatchIn(query)) return@route mapOf("data" to s.orders.graphqlPostGatewayContract(r))
            if (Regex("query\\s+getCustomerList\\b").containsMatchIn(query)) return@route mapOf("data" to s.orders.graphqlCustomerList(r, vars))
            s.customers.graphql(r, query, vars)?.let { return@route it }
            s.profile.graphql(r, query, vars)?.let { return@route it }
            Regex("\\{\\s*(?:(\\w+)\\s*:\\s*)?sendBulkMessageToCustomers\\s*\\(").find(query)?.let { m ->
                return@route mapOf("data" to mapOf(m.groupValues[1].ifEmpty { "sendBulkMessageToCustomers" } to s.chat.graphqlBulkMessage(r, vars)))
            }
            // the older product list's page of the shop's products, and the older order and price screens' (and their batch saves), its publish toggle, and the bulk actions (ProductRoutes.kt)
            Regex("query\\s+(getProductList|getProductsForOrderEditing|getProductPriceList)\\b").find(query)?.let { m ->
                return@route mapOf("data" to s.products.graphqlVendorProducts(r, vars, m.groupValues[1]))
            }
            s.products.graphql(r, query, vars)?.let { return@route it }
            // the older coupon list, its creator and maker, a coupon (de)activated (CouponRoutes.kt)
            if (Regex("query\\s+getCouponList\\b").containsMatchIn(query)) return@route s.coupons.graphqlList(r, vars)
            Regex("(\\w+)\\s*:\\s*createCoupon\\s*\\(").find(query)?.let { m -> return@route s.coupons.graphqlCreate(r, m.groupValues[1], vars) }
            Regex("(\\w+)\\s*:\\s*(createVendorCoupon|editVendorCoupon)\\s*\\(").find(query)?.let { m -> return@route s.coupons.graphqlVendorCoupon(r, m.groupValues[1], m.groupValues[2], vars) }
            // the extended referral screen's figures and leaderboard (ReferralRoutes.kt)
            if (Regex("query\\s+getVendorReferralData\\b").containsMatchIn(query)) return@route s.referrals.graphqlVendorReferralData(r)
            // the older settlement report, list, orders and transactions, and the settlement request (SettlementRoutes.kt)
            s.settlements.graphql(r, query, vars)?.let { return@route it }
            s.parcels.graphql(r, query, vars)?.let { return@route it }
            // the shop's reviews and the older dashboard's data (ReviewRoutes.kt, DashboardRoutes.kt)
            (s.reviews.graphql(r, query, vars) ?: s.dashboard.graphql(r, query, vars))?.let { return@route it }
            // the older notification centre's notifications and notices, read one or all (NotificationRoutes.kt)
            s.notifications.graphql(r, query, vars)?.let { return@route it }
            // the older shop settings' shipping methods and their save (ShippingRoutes.kt)
            s.shipping.graphql(r, query, vars)?.let { return@route it }
            // the wallet's cash-out request (WalletRoutes.kt)
            if (Regex("mutation\\s+getCashCreditRequest\\b").containsMatchIn(query)) return@route s.wallet.graphqlCashOut(r)
            // the older conversation's customer status: whether the user has ordered from the caller's shop
            if (Regex("query\\s+isVendorCustomer\\b").containsMatchIn(query)) return@route mapOf("data" to s.orders.graphqlIsCustomer(r, vars))
            // the feedback form's subjects: the options of its survey's one question
            Regex("\\bsurvey\\s*\\(\\s*id\\s*:\\s*\"?(\\d+)").find(query)?.let { m ->
                val subjects = state.feedbackSubjects.takeIf { m.groupValues[1] == FEEDBACK_SURVEY }
                return@route mapOf("data" to mapOf("survey" to subjects?.let {
                    mapOf("__typename" to "Survey", "questions" to listOf(mapOf("__typename" to "SurveyQuestion",
                        "options" to it.map { (id, text) -> mapOf("__typename" to "SurveyOption", "id" to id, "text" to text) })))
                }))
            }
            // the older screens' remote config: every entry, or the one whose key is named
            Regex("\\bremoteConfig\\s*(?:\\(\\s*key\\s*:\\s*\"([^\"]*)\")?").find(query)?.let { m ->
                val key = m.groupValues[1]
                return@route mapOf("data" to mapOf("remoteConfig" to state.remoteConfig.filterKeys { key.isEmpty() || it == key }
                    .map { (k, v) -> mapOf("key" to k, "value" to v) }))
            }
            // the older referral screen's data: the caller's SMS contract and credit, who joined with the caller's link (ReferralRoutes.kt)
            Regex("(\\w+)\\s*:\\s*referralData\\b").find(query)?.let { m -> return@route s.referrals.graphqlReferralData(r, m.groupValues[1]) }
            val survey = Regex("(?:(\\w+)\\s*:\\s*)?setSurveyResult\\s*\\(").find(query)
            // the feedback form's answer (its survey named in the document): one of its subjects and a message, kept with their words
            if (survey != null && Regex("surveyId\\s*:\\s*\"?$FEEDBACK_SURVEY\\b").containsMatchIn(query)) {
                val user = s.requireCaller(r)
                val subjects = (vars["optionID"] as? List<*>).orEmpty().map { id ->
                    state.feedbackSubjects[id.toString()] ?: return@route graphqlError("No subject $id in the feedback survey")
                }
                val message = (vars["userMessage"] as? String)?.trim().orEmpty()
                if (subjects.isEmpty() || message.isEmpty()) return@route graphqlError("Choose a subject and write a message")
                state.surveys += mapOf("user_id" to user.id, "operation" to r.json.str("operationName"), "survey_id" to FEEDBACK_SURVEY,
                    "subjects" to subjects, "message" to message, "photos" to vars["photoID"], "tags" to vars["mobileInfo"])
                return@route mapOf("data" to mapOf((survey.groupValues[1].ifEmpty { "setSurveyResult" }) to true))
            }
            if (survey == null) {
                val name = r.json.str("operationName") ?: Regex("(query|mutation)\\s+(\\w+)").find(query)?.groupValues?.get(2)
                return@route mapOf("data" to null, "errors" to listOf(mapOf("message" to "Operation $name is not served by the stand-in backend")))
            }
            state.surveys += mapOf("user_id" to s.caller(r)?.id, "operation" to r.json.str("operationName"), "variables" to variables)
            mapOf("data" to mapOf((survey.groupValues[1].ifEmpty { "setSurveyResult" }) to true))
        }
    }

    private fun graphqlError(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

    companion object {
        /** The survey whose one question the feedback form answers (its subjects are [State.feedbackSubjects]). */
        const val FEEDBACK_SURVEY = "35"
        const val OTP_TTL_MS = 5 * 60_000L
        /** OTP requests for one mobile within ten minutes before a captcha is required. */
        const val CAPTCHA_AFTER = 5
        /** The shop's texts that its settings send (UpdateVendorRequestModel) and its read gives back. */
        val VENDOR_TEXTS = listOf(
            "summary", "description", "address", "secondary_tel", "postal_code", "about_your_life", "about_your_place",
            "about_your_products", "notice", "telegram_id", "instagram",
        )
    }
}
