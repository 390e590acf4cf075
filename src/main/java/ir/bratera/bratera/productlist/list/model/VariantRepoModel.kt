/*
 * Carries one product variant's price, primary price, stock, order, properties, rating and review
 * count in a Serializable value object.
 */
package ir.bratera.bratera.productlist.list.model

import ir.bratera.bratera.product.data.model.VariantPropertyResponseModel
import java.io.Serializable

/**
 * Each scalar defaults to null and properties to an empty list, so callers must handle absent
 * values.
 */
data class VariantRepoModel(
    val id: Long? = null,
    val price : Long? = null,
    val stock : Int? = null,
    val primaryPrice : Long? = null,
    val order: Int? = null,
    val properties : List<VariantPropertyResponseModel> = emptyList(),
    val rating: Int? = null,
    val reviewCount: Int? = null,
): Serializable
