// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the extended referral screen's GraphQL
// getVendorReferralData, served from AccountRoutes' GraphQL route: the caller's referral figures and this week's
// referrer leaderboard, computed from the referrals kept here (who joined with whose link), their orders from the
// referrer's shop and the gifts of the older screens' remote config; the older referral screen's referralData (the
// shop's SMS contract and the credit left of it, the users who joined with the caller's link) from the same referrals.
package stub.backend

class ReferralRoutes(private val s: StubBackend) {
    /** Who joined with whose referral link: the referred user's id to the referrer's id (kept as a shop is made with its referrer, AccountRoutes.kt). */
    val referrers = linkedMapOf<Long, Long>()

    private fun gift(key: String) = s.state.remoteConfig[key]?.toLongOrNull() ?: 0L

    /** The SMS invitations that the shop's contract leaves to [u] (each shop's owner has [SMS_CREDIT], less those sent); none without a shop. */
    fun smsCredit(u: User): Int =
        if (u.vendorId == null) 0 else (SMS_CREDIT - s.state.smsInvites.count { it["sender_id"] == u.id }).coerceAtLeast(0)

    /**
     * The older referral screen's data as [alias]: the caller's SMS contract (a shop's) and credit, the users who joined
     * with the caller's link (customers: those who have opened a shop, each earning the referrer's gift; leads: the
     * others, their gifts pending), the caller's username and public id.
     */
    fun graphqlReferralData(r: StubBackend.Req, alias: String): Map<String, Any?> {
        val me = s.requireCaller(r)
        val (customers, leads) = referrers.filterValues { it == me.id }.keys.mapNotNull { s.state.users[it] }.partition { it.vendorId != null }
        val gift = gift("salamresan_gift_amount_for_you")
        fun users(l: List<User>) = l.map { u -> mapOf("name" to u.name, "avatarUrl" to u.avatarId?.let { s.state.files[it] }?.let(s::fileUrl)) }
        return mapOf("data" to mapOf(alias to mapOf("hasSmsContract" to (me.vendorId != null), "smsLimit" to smsCredit(me),
            "totalReferredUsersCount" to customers.size + leads.size, "referralRevenue" to customers.size * gift,
            "referralPendingRevenue" to leads.size * gift, "leads" to users(leads), "customers" to users(customers),
            "username" to me.username, "hashedUserId" to me.hashId)))
    }

    /** The current user's figures (the gifts in rials) and the referrers ranked by the users they brought in the last week. */
    fun graphqlVendorReferralData(r: StubBackend.Req): Map<String, Any?> {
        val me = s.requireCaller(r)
        val weekAgo = System.currentTimeMillis() - 7 * 86_400_000L
        val mine = referrers.filterValues { it == me.id }.keys
        val week = referrers.filterKeys { s.state.users[it]?.createdAt?.time?.let { t -> t >= weekAgo } == true }
            .values.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }
        val sales = s.state.orders.values.filter { it.vendorId == me.vendorId && it.customerId in mine }.sumOf { it.value }
        val forYou = gift("salamresan_gift_amount_for_you")
        val forFriend = gift("salamresan_gift_amount_for_your_friend")
        fun user(u: User?) = mapOf("__typename" to "User", "name" to u?.name, "avatar" to null)
        return mapOf("data" to mapOf(
            "user" to user(me) + mapOf("registerCount" to mine.size.toString(), "invoiceTotalAmount" to sales.toString(),
                "yourGift" to (mine.size * forYou).toString(), "yourCustomerGifts" to (mine.size * forFriend).toString(),
                "referredUsersCountInCurrentWeek" to (week.firstOrNull { it.key == me.id }?.value ?: 0),
                "referrerBoardRank" to week.indexOfFirst { it.key == me.id } + 1,
                "referralGift" to mapOf("__typename" to "ReferralGift", "vendorJourneyReferred" to forFriend, "vendorJourneyAdsReferrer" to forYou)),
            "leaderBoard" to week.take(10).mapIndexed { i, (id, count) ->
                mapOf("__typename" to "ReferrerLeaderBoard", "rank" to i + 1, "count" to count, "user" to user(s.state.users[id]))
            },
        ))
    }

    companion object {
        /** The SMS invitations a shop's contract gives its owner. */
        const val SMS_CREDIT = 20
    }
}
