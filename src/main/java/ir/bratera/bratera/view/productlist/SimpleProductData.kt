/*
 * Serializable, cloneable product record whose fields all default to null or false until filled
 * in. The clone override gives callers a copy they can edit apart from the original.
 */
package ir.bratera.bratera.view.productlist

import java.io.Serializable

class SimpleProductData : Serializable, Cloneable {
    var thumbnailUrl: String? = null
    var pictureUrl: String? = null
    var viewCount: Int? = null
    var saleCount: Int? = null
    var ratingValue: Double? = null
    var ratingCount: Int? = null
    var name: String? = null
    var id: String? = null
    var statusId: String? = null
    var primaryPrice: Int? = null
    var priceByToman: Int? = null
    var price: Int? = null
    var preparationDays: Int? = null
    var quantity: Int? = null
    var isChecked: Boolean = false
    var isUnderReview: Boolean = false
    var statusTitle: String? = null
    var rejectedAt: String? = null
    var published: Boolean? = null


    /**
     * super.clone() copies every field one by one; since each is a String, boxed number or
     * Boolean, setting a field on the copy leaves the original unchanged.
     */
    public override fun clone(): SimpleProductData {
        return super.clone() as SimpleProductData
    }
}
