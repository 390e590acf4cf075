// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the older profile screen's GraphQL (getUserProfile,
// editUserProfile, setUserAvatar, kept) and the referral's SMS invitations (sendSmsToContacts, kept); served from
// AccountRoutes' GraphQL route.
package stub.backend

class ProfileRoutes(private val s: StubBackend) {
    private val state get() = s.state

    private fun avatar(u: User) = u.avatarId?.let { state.files[it] }?.let { mapOf("__typename" to "Image", "url" to s.fileUrl(it)) }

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
