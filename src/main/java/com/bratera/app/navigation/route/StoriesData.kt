/*
 * Holds one item's set of stories together with the item's title, cover, vendor, follow flag and
 * UI state. Each nested Story carries its media URLs, counters, flags and optional attached
 * product, link and hashtag entities. Those entities share a size record that pairs view geometry
 * with screen geometry.
 */
package com.bratera.app.navigation.route

/**
 * Every property has a default, so an empty instance can be built with no arguments. Because the
 * fields are var and stories is a mutable ArrayList, equals and hashCode change when any of them
 * is mutated. Mutating an instance already used as a hash key or set element breaks lookups.
 */
data class StoriesData(
    var itemId: Long = 0,
    var title: String = "",
    var hashId: String? = null,
    var avatarOrCoverUrl: String = "",
    var avatarOrCoverId: Long = 0,
    var vendor: Vendor? = null,
    var isFollowed: Boolean = false,
    var itemUiMetaData: ItemUiMetaData = ItemUiMetaData(),
    var stories: ArrayList<Story> = ArrayList()
) {
    data class Vendor(var id: Long = 0, var identifier: String? = null, var title: String? = null)

    /**
     * likeCount and viewCount are Strings defaulting to "0", not numbers, so any arithmetic needs
     * parsing first. products is val while the other fields are var.
     */
    data class Story(
        var storyId: Long = 0,
        var userId: Long = 0L,
        var createdAt: String = "",
        var entityTypeId: String? = null,
        var productEntity: ProductEntity? = null,
        var linkEntity: LinkEntity? = null,
        var hashtagEntity: HashtagEntity? = null,
        var link: StoryLink? = null,
        var hashtags: List<Hashtag> = emptyList(),
        val products: List<Product> = emptyList(),
        var isLiked: Boolean = false,
        var photoUrl: String? = null,
        var videoUrl: String? = null,
        var videoHlsUrl: String? = null,
        var videoThumbnail: String? = null,
        var seenAt: String? = null,
        var likeCount: String = "0",
        var viewCount: String = "0",
        var isHighlighted: Boolean = false,
        var isFiltered: Boolean = false,
        var isActive: Boolean = false
    ) {

        /**
         * Every coordinate and dimension is a nullable Float, so readers must handle each missing
         * value separately.
         */
        data class ViewSize(
            var height: Float? = null,
            var width: Float? = null,
            var rotation: Float? = null,
            var x: Float? = null,
            var y: Float? = null,
            var xNew: Float? = null,
            var yNew: Float? = null
        )

        data class ScreenSize(
            var height: Float? = null,
            var width: Float? = null,
            var containerHeight: Float? = null,
            var containerWidth: Float? = null
        )

        /**
         * ProductEntity, LinkEntity and HashtagEntity all use this shared geometry holder, and it
         * may be null.
         */
        data class EntitySizeMetaData(
            var view: ViewSize? = null,
            var screen: ScreenSize? = null
        )

        data class ProductEntity(
            var id: Long = 0L,
            var title: String = "",
            var productImage: String = "",
            var price: Long = 0L,
            var entitySizeMetaData: EntitySizeMetaData? = null
        )

        data class LinkEntity(
            var title: String = "",
            var link: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        )

        data class HashtagEntity(
            var id: Long = 0L,
            var hashtag: String = "",
            var entitySizeMetaData: EntitySizeMetaData? = null
        )

        /**
         * Product, Avatar, Hashtag and StoryLink use only val, nullable properties, so they are
         * read-only after construction, unlike the entity classes above.
         */
        data class Product(
            val id: Long? = null,
            val title: String? = null,
            val price: Long? = null,
            val photo: Avatar? = null,
        )

        data class Avatar(
            val id: Long? = null,
            val extraSmall: String? = null,
            val small: String? = null,
            val medium: String? = null,
            val large: String? = null,
        )

        data class Hashtag(
            val id: Long? = null,
            val hashtag: String? = null,
        )

        data class StoryLink(
            val link: String? = null,
            val title: String? = null,
        )
    }

    /**
     * currentStoryPosition defaults to 0, and nothing in this class bounds it against the size of
     * stories.
     */
    data class ItemUiMetaData(
        var currentStoryPosition: Int = 0,
        var isSeen: Boolean = false,
        var itemIsHighlight: Boolean = false
    )
}
