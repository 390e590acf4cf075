/*
 * Holds one shelf's id, name and product count for the shelf list.
 */
package ir.bratera.bratera.shelf.shelf_list.model

data class ShelfUIModel(
    val id: Long,
    val name: String,
    val productCount: Long
) {
    companion object {
        /**
         * Builds a shelf with zero id, zero count and blank name.
         */
        fun empty(): ShelfUIModel {
            return ShelfUIModel(
                id = 0,
                name = "",
                productCount = 0
            )
        }
    }
}
