/*
 * Category variant that links upward through the whole parent object rather than by id or a
 * children list; its UnitType holds parentId as a Long defaulting to 0.
 */
package ir.bratera.bratera.product.model

data class ProductCategoryRepoModel(
    var id: String = "",
    var title: String = "",
    var placeHolder: String = "",
    var unitType: UnitType? = null,
    var parent: ProductCategoryRepoModel? = null
) {

    data class UnitType(
        var id: String = "",
        var title: String = "",
        var parentId: Long = 0
    )
}
