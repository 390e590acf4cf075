/*
 * Pairs each GraphQL ProductRevisionStatus with a Persian title; the properties are var, so
 * reassigning one changes that constant everywhere in the process.
 */
package ir.bratera.bratera.viewmodel.productlist

import ir.bratera.graphql.type.ProductRevisionStatus

import java.io.Serializable

enum class ProductListRevisionStatus(
    var title: String,
    var revisionStatus: ProductRevisionStatus
) : Serializable {
    ACCEPTED("تایید شده", ProductRevisionStatus.ACCEPTED),
    PENDING("در انتظار تایید", ProductRevisionStatus.PENDING),
    REJECTED("رد شده", ProductRevisionStatus.REJECTED),
}
