/*
 * A mutable, serializable product record for the product list, where every field starts at zero,
 * false, empty or NONE. The list adapter reads and writes isChecked to track which rows are
 * selected.
 */
package ir.bratera.bratera.productlist.model

import ir.bratera.bratera.product.data.model.VariantResponseModel
import java.io.Serializable

class SimpleProductModel : Serializable, Cloneable {
    var isChecked: Boolean = false

    var hasSelectableVariation = false
    var variationCount: Int = 0
    var preparationDays: Int = 0
    var price: Int = 0
    var priceByToman: Int = 0

    var primaryPrice: Int = 0
    var saleCount: Int = 0
    var viewCount: Int = 0
    var quantity: Int = 0
    var id: String = ""
    var name: String = ""
    var pictureUrl: String = ""
    var thumbnailUrl: String = ""
    var statusId: String = ""
    var statusTitle: String = ""
    var rejectedAt: String = ""
    var rejectedReasons: List<RejectedReasonRepoModel> = listOf()
    var statisticsFetchState: ProductStatisticsFetchStatus = ProductStatisticsFetchStatus.NONE
    var isUnderReview: Boolean = false
    var ratingCount: Int = 0
    var ratingValue: Double = 0.0
    var variants: List<VariantResponseModel> = emptyList()

    /**
     * Uses Object.clone, so the copy is shallow: rejectedReasons and variants stay the same list
     * instances shared with the original.
     */
    public override fun clone(): SimpleProductModel {
        return super.clone() as SimpleProductModel
    }
}
