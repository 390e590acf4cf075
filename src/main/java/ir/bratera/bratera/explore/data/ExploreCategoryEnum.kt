/*
 * Maps each explore category constant to a lowercase string value, held in a mutable property that
 * can be reassigned.
 */
package ir.bratera.bratera.explore.data

enum class ExploreCategoryEnum(var category: String){
    NONE(""),
    GENERAL("general"),
    PROMOTION("promotion"),
    TAXONOMY("taxonomy"),
    LANDING("landings"),
    BACKGROUND("background"),
    COLLECTION("collection"),
    TEAM_PURCHASE("team_purchase"),
    CITY("city"),
    REFERRAL("referral"),
    CREDIT("vendor")
}
