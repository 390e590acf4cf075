/*
 * Pairs each tab constant with its string name; tabName is a var, so reassigning it affects every
 * user of that constant.
 */
package ir.bratera.bratera.explore.data

enum class ExploreTabNameEnum(var tabName: String){
    MODALS("modals"),
    ACCOUNT("customer-profile"),
    TEAM_PURCHASE_LANDING("team_purchase_landing"),
    NAVIGATION_BAR("navigation-bar"),
    EMPTY_CART("empty-cart"),
    SUCCESSFUL_PAYMENT("successful-payment"),
    ACCOUNT_INVITE("account-invite"),
    GENERAL("general"),
    DISCOUNT("discount"),
    CREDIT("credit")
}
