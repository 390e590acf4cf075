// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the older profile screen's GraphQL (getUserProfile,
// editUserProfile, setUserAvatar, kept) and the referral's SMS invitations (sendSmsToContacts, kept), served from
// AccountRoutes' GraphQL route; and the user's mobile changed with texted codes (core's confirm_current_user_mobile and
// change_mobile); a user's followers (those who follow them, State's User.following) and the caller's follow of another.
package stub.backend

class ProfileRoutes(private val s: StubBackend) {
    private val state get() = s.state

    private fun avatar(u: User) = u.avatarId?.let { state.files[it] }?.let { mapOf("__typename" to "Image", "url" to s.fileUrl(it)) }

    private fun sendOtp(mobile: String) {
        val code = state.digits(5)
        state.otps[mobile] = Otp(code, System.currentTimeMillis())
        // The code is only written to the console, unlike the app's real servers, which text it to
        // the mobile.
        println("[stand-in backend] SMS to $mobile: verification code $code")
    }

    private fun checkOtp(mobile: String, code: String?) {
        val otp = state.otps[mobile]
        if (otp == null || System.currentTimeMillis() - otp.issuedAt > AccountRoutes.OTP_TTL_MS || otp.code != code?.trim())
            s.fail(422, "verification_code", "کد تایید اشتباه یا منقضی شده است.")
        state.otps.remove(mobile)
    }

    /** The user's mobile changed: a code to the current one, confirmed; then a code to the new one, confirmed, and the mobile kept. */
    fun register() {
        s.route("POST", "/api_v2/user/confirm_current_user_mobile/request") { r ->
            sendOtp(s.requireCaller(r).mobile)
            mapOf("success" to true)
        }
        s.route("POST", "/api_v2/user/confirm_current_user_mobile/confirm") { r ->
            val u = s.requireCaller(r)
            checkOtp(u.mobile, r.field("verification_code"))
            state.mobileConfirmed += u.id
            mapOf("success" to true)
        }
        s.route("POST", "/api_v2/user/change_mobile/request") { r ->
            val u = s.requireCaller(r)
            if (u.id !in state.mobileConfirmed) s.fail(403, null, "ابتدا شماره فعلی خود را تایید کنید.")
            val mobile = r.field("mobile")?.trim().orEmpty()
            if (!Regex("09\\d{9}").matches(mobile)) s.fail(422, "mobile", "شماره موبایل معتبر نیست.")
            if (state.userByMobile(mobile) != null) s.fail(422, "mobile", "این شماره قبلا ثبت‌نام کرده است.")
            sendOtp(mobile)
            mapOf("success" to true)
        }
        s.route("POST", "/api_v2/user/change_mobile/confirm") { r ->
            val u = s.requireCaller(r)
            val mobile = r.field("mobile")?.trim().orEmpty()
            if (u.id !in state.mobileConfirmed) s.fail(403, null, "ابتدا شماره فعلی خود را تایید کنید.")
            checkOtp(mobile, r.field("verification_code"))
            state.mobileConfirmed -= u.id
            u.mobile = mobile
            mapOf("success" to true)
        }
        // the user's followers (only those of follower_ids when it names some), each with whether the caller follows them
        s.route("GET", "/api_v1.4/profile/follower/user/(\\d+)") { r ->
            val me = s.requireCaller(r)
            val id = r.groups[0].toLong()
            val picked = r.qLongs("follower_ids")
            state.users.values.filter { id in it.following && (picked.isEmpty() || it.id in picked) }
                .drop(r.q("offset")?.toIntOrNull() ?: 0).take(r.q("limit")?.toIntOrNull() ?: 10).map { u ->
                    val shop = u.vendorId?.let { state.vendors[it] }
                    mapOf("id" to u.id, "hashId" to u.hashId, "name" to u.name, "username" to u.username,
                        "avatar" to u.avatarId?.let { state.files[it] }?.let { f -> listOf("EXTRA_SMALL", "SMALL", "MEDIUM", "LARGE").associateWith { s.fileUrl(f) } },
                        "followerCount" to state.users.values.count { u.id in it.following }, "followingCount" to u.following.size,
                        "isFollowedByCurrentUser" to (u.id in me.following), "lastActivity" to State.date(u.lastActivity),
                        "createdAt" to State.date(u.createdAt), "vendorId" to shop?.id,
                        "vendor" to shop?.let { mapOf("id" to it.id, "identifier" to it.identifier, "name" to it.title, "status" to mapOf("id" to 2987, "title" to "فعال")) })
                }
        }
        // the caller follows (or, with unfollow, stops following) the user of hashId
        s.route("POST", "/api_v1.2/feed/follow") { r ->
            val me = s.requireCaller(r)
            val other = state.users.values.firstOrNull { it.hashId == r.json.str("hashId") && it !== me } ?: s.fail(404, "hashId", "کاربر پیدا نشد.")
            if (r.json.get("unfollow")?.asBoolean == true) me.following -= other.id else me.following += other.id
            mapOf("data" to mapOf("result" to true))
        }
    }

    private fun result(value: Any?) = mapOf("data" to mapOf("result" to value))

    private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

    fun graphql(r: StubBackend.Req, query: String, vars: Map<*, *>): Map<String, Any?>? {
        val op = Regex("(?:query|mutation)\\s+(\\w+)").find(query)?.groupValues?.get(1)
        return when (op) {
            "getUserProfile" -> {
                // the older screen names its own profile by the key "userProfile": the caller's
                val u = state.users.values.firstOrNull { it.hashId == vars["hashId"] } ?: s.requireCaller(r)
                result(mapOf("__typename" to "User", "fullName" to u.name, "bio" to u.bio, "mobileNumber" to u.mobile,
                    "avatar" to avatar(u), "birthDate" to u.birthday, "gender" to u.gender?.let {
                        mapOf("__typename" to "Gender", "id" to "$it", "title" to if (it == MAN) "Man" else "Woman")
                    }))
            }
            "editUserProfile" -> {
                val u = s.requireCaller(r)
                val input = vars["userInput"] as? Map<*, *> ?: emptyMap<Any, Any>()
                val name = (input["name"] as? String)?.trim().orEmpty()
                if (name.isEmpty()) return error("Write your name")
                u.name = name
                u.bio = input["bio"] as? String
                u.birthday = input["birthday"] as? String
                u.gender = when (input["gender"]) { "MALE" -> MAN; "FEMALE" -> WOMAN; else -> u.gender }
                result(mapOf("__typename" to "User", "id" to "${u.id}"))
            }
            "setUserAvatar" -> {
                val u = s.requireCaller(r)
                val id = vars["imageId"]?.toString()?.toLongOrNull()?.takeIf { it in state.files } ?: return error("No image ${vars["imageId"]}")
                u.avatarId = id
                result(true)
            }
            "sendSmsToContacts" -> {
                val u = s.requireCaller(r)
                val contacts = (vars["contacts"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                if (contacts.isEmpty()) return error("Choose a contact")
                if (contacts.size > s.referrals.smsCredit(u)) return error("Your SMS credit allows ${s.referrals.smsCredit(u)} more invitations")
                // Each invitation is only recorded in smsInvites, which lowers smsCredit; unlike
                // the real servers, no SMS is sent to the contact.
                contacts.forEach { state.smsInvites += mapOf("sender_id" to u.id, "name" to it["name"], "mobile" to it["mobile"]) }
                result(true)
            }
            else -> null
        }
    }

    companion object {
        const val MAN = 3265
        const val WOMAN = 3266
    }
}
