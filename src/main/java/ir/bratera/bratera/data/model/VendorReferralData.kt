/*
 * Holds a vendor referral query's current user and leaderboard, both null until assigned.
 */
package ir.bratera.bratera.data.model

import ir.bratera.graphql.GetVendorReferralDataQuery

class VendorReferralData {
    var currentUser: GetVendorReferralDataQuery.User? = null
    var leaderBoard: List<GetVendorReferralDataQuery.LeaderBoard>? = null
}
