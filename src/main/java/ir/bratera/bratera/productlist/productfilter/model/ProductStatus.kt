/*
 * Pairs a product status enum value with a title string.
 */
package ir.bratera.bratera.productlist.productfilter.model

import ir.bratera.bratera.data.AppEnums

data class ProductStatus(
    val status: AppEnums.ProductStatusEnum,
    val title: String
) {
}
