/*
 * Defines a serializable navigation route whose only constructor takes a Params object and hands
 * it to LeafRoute. Params carries a product's name, photo URL, price, net weight and an optional
 * variation node, whose data nests a type and a value. ResultKeys holds a string constant under
 * the route.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class AddedToCartBottomSheetRoute : LeafRoute {
    /**
     * The only way to build this route is from a Params value, passed unchanged to the LeafRoute
     * constructor.
     */
    constructor(params: Params) : super(params)


    data class Params(
        val name: String,
        val photoUrl: String,
        val price: Long,
        val netWeight: Int,
        val variationData: VariationNode?,
    ) : Route.Params() {

        //<editor-fold desc="Variation Template Data">
        data class VariationNode(val nodeData: VariationNodeData?) {
            /**
             * Only VariationNode's own code can set this, and it never does, so parent stays null;
             * it is outside the primary constructor, so equals, hashCode and copy ignore it.
             */
            var parent: VariationNode? = null
                private set
        }

        data class VariationNodeData(
            var variationId: Long? = null,
            var order: Int? = null,
            var price: Long? = null,
            var primaryPrice: Long? = null,
            var variationType: VariationPropertyType,
            var variationValue: VariationPropertyValue,
            var rating: Int? = null,
            var reviewCount: Int? = null,
            var stock: Int? = null,
            var isSelected: Boolean = false,
        )

        data class VariationPropertyType(
            var title: String? = null,
            var viewType: VariationViewType? = null,
        )

        data class VariationPropertyValue(
            var title: String? = null,
            var value: String? = null,
        )

        enum class VariationViewType(val typeId: String) {
            COLOR("color"),
            TEXT("text");

            companion object {
                /**
                 * Matches typeId exactly and case-sensitively: "color" gives COLOR, while "Color"
                 * or an unknown string gives null.
                 */
                fun fromString(type: String): VariationViewType? {
                    return VariationViewType.entries.firstOrNull { it.typeId == type }
                }
            }
        }
        //</editor-fold>
    }

    object ResultKeys {
        const val ON_DISMISS: String = "on_dismiss"
    }
}
