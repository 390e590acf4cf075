/*
 * Mutable category tree node where children nest recursively and parentId links upward by id;
 * every field has a default, so an empty instance needs no arguments.
 */
package ir.bratera.bratera.product.model

data class ProductCategoryModel(
    var id: String = "",
    var title: String = "",
    var placeHolder: String = "",
    var parentId: String = "",
    var unitType: UnitType? = null,
    var children: List<ProductCategoryModel> = emptyList()
) {

    data class UnitType(
        var id: String = "",
        var title: String = "",
        var parentId: String = ""
    )
}
