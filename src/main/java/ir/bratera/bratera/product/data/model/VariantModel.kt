/*
 * Holds one product variant's price, stock and variation key and value together with per-row list
 * state, every field mutable and defaulted so an instance can be built empty and filled in later.
 */
package ir.bratera.bratera.product.data.model

import ir.bratera.bratera.product.presenter.adapter.VariantsAdapter

/**
 * Because every property sits in the constructor, equals and hashCode also compare the list flags,
 * so variants differing only in expansion or deletion state are unequal.
 */
data class VariantModel(
    var id: Long? = null,
    var price: Long = 0L,
    var stock: Int = 0,
    var primaryPrice: Long = 0L,
    var order: Int? = null,
    var rating: Int? = null,
    var reviewCount: Int? = null,
    var variationType: String = "",
    var variationKeyId: Long? = null,
    var variationValueId: Long? = null,
    var variationValueName: String? = null,
    var variationValueContent: String? = null,
    var itemShowError: Boolean = false,
    var itemInRecyclerViewIsExpanded: Boolean = false,
    var itemInRecyclerViewType: VariantsAdapter.Type = VariantsAdapter.Type.VARIANT,
    var itemIsDeleted: Boolean = false
)
