package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * Leaf bottom-sheet route for the vendor info sheet.
 *
 * @property vendorName Display name of the vendor.
 * @property shopName Shop name of the vendor.
 * @property avatarUrl URL of the vendor avatar.
 * @property isTopSeller Whether the vendor is a top seller.
 * @property isVisibleConversation Whether the conversation is visible.
 * @property lastActivity Raw last activity of the vendor.
 * @property freeShipping Whether vendor offers free shipping.
 * @property hasStory Whether vendor has story.
 * @property seenStory Whether the story has been seen.
 * @property badges List of vendor badges.
 * @property vendorId Vendor ID.
 * @property vendorCreatedAt Vendor creation date.
 */
@Serializable
class VendorInfoBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    object ResultKeys {
        // The chat-click result is keyed by this string. Senders and listeners should both refer
        // to the constant so the keys match.
        const val ON_CHAT_CLICK = "on_chat_click"
    }

    /**
     * Every field has a default, so Params() builds a sheet with no vendor data. Only
     * isVisibleConversation defaults to true, so the conversation counts as visible unless a
     * caller passes false.
     */
    data class Params(
        val vendorName: String = "",
        val shopName: String = "",
        val avatarUrl: String = "",
        val isTopSeller: Boolean = false,
        val isVisibleConversation: Boolean = true,
        val lastActivity: String? = null,
        val freeShipping: Boolean = false,
        val hasStory: Boolean = false,
        val seenStory: Boolean = false,
        val badges: List<VendorBadge>? = null,
        val vendorOwnerId: Long? = null,
        val vendorOrderCount: Int? = null,
        val vendorProductCount: Int? = null,
        val vendorCity: String? = null,
        val vendorId: Long? = null,
        val vendorCreatedAt: String? = null
    ) : Route.Params() {
        /**
         * icons is a var, so reassigning it changes this badge's equals and hashCode.
         */
        data class VendorBadge(
            val id: Long,
            val title: String,
            val description: String,
            val groupId: Long,
            val vendorId: Long,
            val assignedAt: String,
            val summery: String,
            val entitiesCount: Int,
            val assignDescription: String,
            var icons: Icon
        ) {
            data class Icon(
                val backgroundColor: String,
                val extraSmall: String,
                val small: String,
                val medium: String,
                val large: String
            )
        }

    }
}
