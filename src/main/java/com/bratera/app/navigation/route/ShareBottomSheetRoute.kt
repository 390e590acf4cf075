package com.bratera.app.navigation.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Route to the share bottom sheet.
 *
 * Supports sharing products, vendors, reviews, profiles, wishlists, stories,
 * reels, lives, and shelves.
 */
@Serializable
internal class ShareBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)


    /**
     * Parameters for sharing content: any of
     * [product], [vendor], [review], [profile], [wishlist], [story], [reel], [live], or [shelf].
     */
    @Keep
    internal data class Params(
        val product: Product? = null,
        val vendor: Vendor? = null,
        val review: Review? = null,
        val profile: Profile? = null,
        val wishlist: WishList? = null,
        val story: Story? = null,
        val reel: Reel? = null,
        val live: Live? = null,
        val shelf: Shelf? = null,
    ) : Route.Params() {

        @Keep
        internal data class Product(val id: Long?, val title: String?)

        @Keep
        internal data class Vendor(val identifier: String?)

        @Keep
        internal data class Review(val reviewHashId: String?)

        @Keep
        internal data class Profile(val userHashId: String?, val username: String?)

        /**
         * This holds a user's hash id, username and listing id, and any of them may be null.
         */
        @Keep
        internal data class WishList(val userHashId: String?, val username: String?, val listingId: Long?)

        /**
         * Story, Reel and Shelf each pair a vendor identifier with their own numeric id.
         */
        @Keep
        internal data class Story(val vendorIdentifier: String?, val storyId: Long?)

        @Keep
        internal data class Reel(val vendorIdentifier: String?, val reelId: Long?)

        @Keep
        internal data class Live(val liveId: Long?)

        @Keep
        internal data class Shelf(val vendorIdentifier: String?, val shelfId: Long?)
    }
}
