/*
 * Describes the navigation target for submitting product reviews, built from a Params value that
 * bundles the products to review with where navigation came from. Each Model holds one invoiced
 * product with its starting rating, and nests its variants down to each property and value, so the
 * whole tree travels with the route.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class SubmitReviewRoute : LeafRoute {
    /**
     * The only constructor hands Params straight to the LeafRoute superclass, so a route cannot be
     * made without one.
     */
    constructor(params: Params) : super(params)

    data class Params(
        val models: List<Model>,
        val comesFrom: String,
        val fromMainActivity: Boolean = false,
        val satisfactionClicked: Boolean = false,
    ) : Route.Params() {

        // A Model built without the last two arguments starts unselected with an empty variant
        // list.
        data class Model(
            val productId: String,
            val categoryId: Long?,
            val productName: String,
            val productPhoto: String,
            val productPrice: Long,
            val invoiceItemId: Long,
            val initialRating: Int,
            val isSelected: Boolean = false,
            val allVariants: ArrayList<Variant> = arrayListOf(),
        ) {
            /**
             * Every Variant field is a nullable var, so holders may change it after construction
             * and must handle missing values.
             */
            data class Variant(
                var id: Long?,
                var order: Int?,
                var price: Long?,
                var primaryPrice: Long?,
                var properties: List<VariationProperty>?,
                var rating: Int?,
                var reviewCount: Int?,
                var stock: Int?,
            ) {
                data class VariationProperty(
                    val property: Property?,
                    val value: Value?,
                ) {
                    data class Value(
                        val id: Long?,
                        val title: String?,
                        val value: String?
                    )

                    data class Property(
                        val id: Long?,
                        val title: String?,
                        val type: Type?
                    ) {
                        enum class Type {
                            COLOR, TEXT
                        }
                    }
                }
            }
        }
    }

}
