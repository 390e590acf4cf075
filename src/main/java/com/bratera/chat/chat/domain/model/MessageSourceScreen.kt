/*
 * Lists screens a message can come from, each constant carrying the exact string it is matched by.
 * Lookup compares that string rather than the constant name, so any unmatched or differently cased
 * input falls back to Other instead of throwing.
 */
package com.bratera.chat.chat.domain.model

enum class MessageSourceScreen(val stringValue: String) {
    Other("OTHER"),
    Chat("CHAT"),
    ChatList("CHAT_LIST"),
    ChatSearch("CHAT_SEARCH"),
    PDP("PDP"),
    ProductList("PRODUCT_LIST"),
    Profile("PROFILE"),
    Vendor("VENDOR"),
    Feed("FEED"),
    Liker("LIKER"),
    NotificationVendor("NOTIFICATION_VENDOR"),
    NotificationCustomer("NOTIFICATION_CUSTOMER"),
    Post("POST"),
    OrderVendor("ORDER_VENDOR"),
    OrderCustomer("ORDER_CUSTOMER"),
    Payment("PAYMENT"),
    DeepLink("DEEP_LINK"),
    DiscoveryVideo("DISCOVERY_VIDEO"),
    Explore("EXPLORE"),
    ReviewList("REVIEW_LIST"),
    ReminderList("REMINDER_LIST"),
    WishList("WISH_LIST"),
    ChatVendorProductList("CHAT_VENDOR_PRODUCT_LIST"),
    OrderProblemReported("ORDER_PROBLEM_REPORTED"),
    FilteredOrderList("FILTERED_ORDER_LIST"),
    UnRegisteredProductReviews("UNREGISTERED_PRODUCT_REVIEWS"),
    BottomNavigation("BOTTOM_NAVIGATION"),
    /**
     * Matched by "CUSTOMER_LIST", which differs from the constant's own name.
     */
    Customer("CUSTOMER_LIST");

    companion object {
        /**
         * Scans all constants in turn, e.g. "PDP" returns PDP while "pdp" returns Other.
         */
        fun fromString(type: String): MessageSourceScreen {
            return values().find {
                it.stringValue == type
            } ?: Other
        }
    }
}
