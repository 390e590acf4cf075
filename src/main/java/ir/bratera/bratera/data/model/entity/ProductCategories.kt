/*
 * Describes a category tree node; children nests further ProductCategories, and every field
 * defaults to null.
 */
package ir.bratera.bratera.data.model.entity

import com.google.gson.annotations.SerializedName

data class ProductCategories(
    val id: Long? = null,
    val title: String? = null,
    @SerializedName("parent_id")
    val parentId: Long? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    val children: List<ProductCategories>? = null,
    val unit_type_id: CategoryUnitType? = null
)
