/*
 * Defines the navigation route for a product screen: a serializable LeafRoute that can only be
 * built from a Params value. Params holds one required product id plus optional source, grouping
 * and variation details, and can carry a nested, mutable EventModel. The route hands its Params to
 * the LeafRoute constructor, so what the route carries is fixed at construction time.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ProductRoute : LeafRoute {
    /**
     * This is the only constructor, so every ProductRoute needs a Params; there is no no-argument
     * form.
     */
    constructor(params: Params) : super(params)

    /**
     * Only productId is required; all other fields default to an empty string, false or null, so
     * Params(productId = "42") gives a route with no source, group or variation details. Since
     * this is a data class, equality and copy cover every field, eventParams included.
     */
    data class Params(
        val productId: String,
        val creatingTag: String = "",
        val comesFrom: String = "",
        val leaderBoardId: Long? = null,
        val comesFromPage: String = "",
        val comesFromMeta: String = "",
        val comesFromComponent: String? = null,
        val isAds: Boolean = false,
        val groupId: String = "",
        val invitedBy: String = "",
        val variationId: Long? = null,
        val fromDeepLink: Boolean? = null,
        val eventParams: EventModel? = null
    ) : Route.Params() {
        // All fields are var with defaults, so EventModel() can be created empty and filled in
        // later. A Params holds a reference to it, so changing a field after the Params is built
        // also changes that Params' equals and hashCode results.
        data class EventModel(
            var positionClicked: Int=0,
            var productId: String ="",
            var productName: String ="",
            var price: Long =0,
            var primaryPrice: Long =0,
            var productCategoryId: Long =0,
            var productCategoryName: String="",
            var productCategory2Id: Long =0,
            var productCategory2Name: String ="",
            var productCategory3Id: Long =0,
            var productCategory3Name: String ="",
            var vendorCityName: String="",
            var vendorCityId: Long =0,
            var vendorProvinceId: Long =0,
            var vendorProvinceName:String?= null,
            var vendorSalesCount: Int =0,
            var isVendorOnline: Boolean =false,
            var vendorName: String ="",
            var vendorId: Long =0,
            var vendorLastActivity: String?= "",
            var vendorStatus: String = "",
            var isSaleable: Boolean =false,
            var salesCount: Int =0,
            var productStatus: String ="",
            var ratingCount: Int =0,
            var rating: Double =0.0,
            var preparationDays: Int =0,
            var inventory: Int =0,
            var isFreeShipping: Boolean =false,
            var promotion: String="",
            var isVendor: Boolean=false,
            var vendorIdentifier: String="",
            var hasVideo: Boolean =false,
            var orderCount: Int =0,
            var typeOfUser: String="",
            var isInUserWishlist: Boolean =false,
            var isAds: Boolean =false,
            var comesFromPage: String="",
            var discountPercent: Int =0,
            var aovFromVendorForFreeShippingToIran: Long=0,
            var aovFromVendorForFreeShippingToSameCity: Long=0,
            var freeShippingArea:String="",
            var canDeliveryToUserCity:Boolean =false,
            var vendorScore:Boolean= false,
            var isInUserCart:Boolean =false,
            var keyword: String="",
            var sort: String="",
            var pageLayout: String="",
            var resultsCount: Int =0,
            var page: Int =0,
            var perPage: Int =0,
            var metadataSearchId: String="",
            var metadataConfigId: String="",
            var metadataExperimentTags: MutableList<String> =mutableListOf(),
            var matchType: String?= null,
            var dynamicFacets: Map<String, Any?>? = null,
        )
    }
}
