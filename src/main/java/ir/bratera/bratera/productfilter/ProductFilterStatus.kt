/*
 * Pairs a product status with whether it is checked in the filter list.
 */
package ir.bratera.bratera.productfilter

import ir.bratera.bratera.product.data.model.ProductStatus

data class ProductFilterStatus(
    val productStatus: ProductStatus,
    val isSelected: Boolean
)
