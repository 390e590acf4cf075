/*
 * Carries the input of a vendor filter screen as a navigation route: price bounds, the category
 * tree, tags, the filter already applied and the user's current selections. VendorFilterRoute
 * passes one Params straight to LeafRoute, and Params extends Route.Params. Every nested type
 * implements java.io.Serializable, so the whole object graph can be Java-serialized. Most filter
 * classes use mutable var properties with defaults, so a caller can start from an empty instance
 * and set fields one at a time.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class VendorFilterRoute : LeafRoute {
    /**
     * The route's only constructor forwards params to the superclass and stores nothing of its
     * own.
     */
    constructor(params: Params) : super(params)

    /**
     * No check here keeps minPrice at or below maxPrice. appliedFilter and selectedFilters are
     * separate objects, and nothing in this code keeps them in sync.
     */
    data class Params(
        val minPrice: Long,
        val maxPrice: Long,
        val categories: List<Category>,
        val tagList: List<Tag>,
        val appliedFilter: ProductFilter,
        val selectedFilters: SearchProductSelectedFilters
    ) : Route.Params() {
        // Category holds a tree through children. A null children and an empty list are different
        // values, and equality compares the whole subtree.
        data class Category(
            val id: Long,
            val parentId: Long,
            val title: String?,
            val slug: String?,
            val children: List<Category>?,
            val count: Int,
            val isEnabled: Boolean,
            val icon: String?,
            val filePath: String?,
            val link: String?,
            val categoryIds: List<String>?,
            val metaData: MetaData?
        ) : java.io.Serializable {
            data class MetaData(
                val parentId: Long,
                val title: String?,
                val image: String?,
                val link: String?,
            ) : java.io.Serializable
        }
        // ProductFilter is a plain class, not a data class, so equals compares identity and there
        // is no copy(). Because its fields are vars, a change made through one reference is seen
        // by every holder of that instance. ads and productAds default to true and query to an
        // empty string, while every nullable field starts as null.
        class ProductFilter(
            var adsImpressionDisable: Boolean = false,
            var bazarGardy: Boolean = false,
            var boosts: ProductFilterBoosts = ProductFilterBoosts(),
            var facets: List<String> = emptyList(),
            var filters: Filters = Filters(),
            var productAds: Boolean = true,
            var adsExperiment: Boolean? = null,
            var ads: Boolean = true,
            var query: String = "",
            var literal: Boolean = false,
            var from: Int? = null,
            var size: Int? = null,
            var tagId: Int? = null,
            var sort: Sort? = null,
            var productId: Long? = null,
            var vendors: List<Long> = emptyList(),
            var provinceId: Long? = null,
            var list: String? = null,
            var rank: String? = null,
            var categoryId: Long? = null,
            var operators: String? = null,
            var dynamicFacets: Boolean? = null,
        ) : java.io.Serializable {
            /**
             * A data class with var fields, so its equals and hashCode change whenever a field is
             * reassigned. The nullable Booleans are not all null by default: vendorScore,
             * freeShipping and hasDiscount start false, and isExists starts true. Java
             * serialization of dynamicFacetsForEvent succeeds only if every value in the map is
             * itself Serializable.
             */
            data class Filters(
                var adsImpressionDisable: Boolean = false,
                var brateraTag: List<Long> = emptyList(),
                var categories: List<Long> = arrayListOf(),
                var cities: List<Long> = emptyList(),
                var vendorScore: Boolean? = false,
                var deployment: Int? = null,
                var deploymentLocation: Int? = null,
                var discount: Int? = null,
                var freeShipping: Boolean? = false,
                var hasDiscount: Boolean? = false,
                var isExists: Boolean? = true,
                var maxPrice: Long? = null,
                var maxRating: Int? = null,
                var maxSalesCount: Int? = null,
                var maxSalesCountWeek: Int? = null,
                var maxVendorSalesCountWeek: Int? = null,
                var minPrice: Long? = null,
                var minRating: Int? = null,
                var minSalesCount: Int? = null,
                var minSalesCountWeek: Int? = null,
                var minVendorSalesCountWeek: Int? = null,
                var namedTags: List<Int> = arrayListOf(),
                var newVendor: Int? = null,
                var provinces: List<Int> = emptyList(),
                var queryNamedTags: Int? = null,
                var queryTag: Int? = null,
                var shippableTo: Int? = null,
                var shelfID: Long? = null,
                var tagTitle: String? = null,
                var vendorIdentifier: String? = null,
                var vendorTags: List<Long> = emptyList(),
                var vendors: List<Long> = emptyList(),
                var vendorSalesCount: Int? = null,
                var vendorActivatedAt: Int? = null,
                var subcategory: String? = null,
                var dynamicFacets: Map<String, String>? = null,
                var dynamicFacetsForEvent: Map<String, Any>? = null,
                var sortTitle: String? = null
            ) : java.io.Serializable

            data class ProductFilterBoosts(
                var brateraTag: List<String> = emptyList(),
                var city: Long? = null
            ) : java.io.Serializable

            /**
             * None of the fields has a default, so every Sort must be built with all four values.
             */
            data class Sort(
                val field: String?,
                val dir: String?,
                val title: String?,
                val index: Int
            ) : java.io.Serializable
        }

        // categories reuses Params.Category and namedTags reuses Tag, so selections hold the same
        // types as the options offered. priceRange starts at 0.
        data class SearchProductSelectedFilters(
            var priceRange: Long = 0,
            var categories: List<Category> = arrayListOf(),
            var shelves: List<Shelf> = emptyList(),
            var cities: List<Province> = emptyList(),
            var namedTags: List<Tag> = emptyList()
        ) : java.io.Serializable {
            /**
             * count is the only field with a default, so the other nine must be passed. Unlike
             * Category, children is non-null, so a leaf province needs an empty list.
             */
            data class Province(
                var id: Long?,
                var title: String?,
                var parentId: Long?,
                var order: String?,
                var description: String?,
                var children: List<Province>,
                var count: Int = 0,
                var isSelected: Boolean,
                var isOpen: Boolean,
                var parentTitle: String?
            ) : java.io.Serializable


            data class Shelf(
                val id: Long,
                val title: String,
                val count: Int,
            ) : java.io.Serializable
        }

        // isChecked is the only mutable field. Because it takes part in data-class equality,
        // toggling it makes a tag unequal to its earlier copy.
        data class Tag(
            val id: String?,
            val title: String?,
            val count: Int,
            var isChecked: Boolean,
        ) : java.io.Serializable
    }
}
