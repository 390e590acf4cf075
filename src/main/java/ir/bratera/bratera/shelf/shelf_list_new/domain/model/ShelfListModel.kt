/*
 * Domain shelf summary; cover and description may be null, while productsCount is required.
 */
package ir.bratera.bratera.shelf.shelf_list_new.domain.model

data class ShelfListModel(
    val id: Int,
    val name: String,
    val cover: Cover?,
    val description: String?,
    val productsCount: Int,
) {
    data class Cover(
        val id: Int,
        val url: String,
    )
}
