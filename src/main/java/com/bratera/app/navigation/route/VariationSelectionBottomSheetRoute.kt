/*
 * Describes a navigation route to a variation-selection bottom sheet. The route carries product
 * details plus event-tracking data as its Params, and defines the result keys and Parcelable
 * result model for sending an outcome back. The route is serializable, while the result model is
 * Parcelable so it can travel in Android results.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
class VariationSelectionBottomSheetRoute : LeafRoute {
    /**
     * The only constructor hands the Params to the LeafRoute superclass, so a route cannot be
     * built without them.
     */
    constructor(params: Params) : super(params)

    data class Params(
        val productId: Long,
        val productName: String,
        val photoUrl: String,
        val discountedPrice: Long,
        val primaryPrice: Long?,
        val netWeight: Int,
        val quantity: Int,
        val dataNeedOnSendingEvents: EventData
    ) : Route.Params() {
        // Context forwarded for sending events; comesFromComponent and comesFromMeta default to
        // null, but product has no default and must be passed, even if null.
        data class EventData(
            val comesFrom: String,
            val comesFromPage: String,
            val comesFromComponent: String? = null,
            val comesFromMeta: String? = null,
            val product: Product?,
        ) {
            data class Product(
                val id: Long? = null,
                val title: String? = null,
                val categoryID: Long? = null,
                val categoryTitle: String? = null,
                val vendorID: Long? = null,
                val vendorIdentifier: String? = null,
                val vendorTitle: String? = null,
                val rate: Double? = null,
                val rateCount: Int? = null,
                val primaryPrice: Long? = null,
                val discountedPrice: Long? = null,
                val isFreeShipping: Boolean? = null,
                val preparationDay: Int? = null,
                val inventory: Int? = null
            )
        }

        companion object {
            /**
             * Builds Params with every number at zero and primaryPrice set to 0 rather than null;
             * comesFromMeta is an empty string while comesFromComponent is null, and product is a
             * Product with every field null.
             */
            fun empty() = Params(
                productId = 0,
                productName = "",
                photoUrl = "",
                primaryPrice = 0,
                discountedPrice = 0,
                netWeight = 0,
                quantity = 0, dataNeedOnSendingEvents = EventData(
                    comesFrom = "",
                    comesFromPage = "",
                    comesFromComponent = null,
                    comesFromMeta = "",
                    product = EventData.Product()
                )
            )
        }
    }

    /**
     * Separate keys let a caller tell a selected variation apart from an add-to-basket outcome.
     */
    object ResultKeys {
        const val ON_VARIATION_SELECTED = "on_variation_selected"
        const val PRODUCT_ADDED_TO_BASKET = "product_added_to_basket"
        const val PRODUCT_NOT_ADDED_TO_BASKET = "product_not_added_to_basket"
    }

    /**
     * Nested types are also Parcelable, because Parcelize needs every property type to be
     * parcelable.
     */
    @Parcelize
    data class VariationSelectedResultModel(
        val id: Long,
        val order: Int? = null,
        val price: Long,
        val primaryPrice: Long? = null,
        val properties: List<PropertyValue> = emptyList(),
        val stock: Int = 0
    ) : Parcelable {
        @Parcelize
        data class PropertyValue(
            val property: Property,
            val value: Value
        ) : Parcelable {
            @Parcelize
            data class Property(val id: Long, val title: String) : Parcelable

            /**
             * Defaults mark a value as not selected but existing.
             */
            @Parcelize
            data class Value(
                val id: Long,
                val title: String,
                val isSelected: Boolean = false,
                val isExist: Boolean = true
            ) : Parcelable
        }
    }
}
