/*
 * Pairs each GraphQL ProductStatus with a Persian title; the declaration order fixes each ordinal
 * and the order that values() returns.
 */
package ir.bratera.bratera.viewmodel.productlist

import ir.bratera.graphql.type.ProductStatus

import java.io.Serializable

enum class ProductListStatus(
    var title: String,
    var status: ProductStatus
) : Serializable {
    AVAILABLE("در دسترس", ProductStatus.AVAILABLE),
    NOT_PUBLISHED("عدم انتشار", ProductStatus.NOT_PUBLISHED),
    COMING_SOON("به زودی", ProductStatus.COMING_SOON),
    STOP_PRODUCTION("توقف تولید", ProductStatus.STOP_PRODUCTION)
}
