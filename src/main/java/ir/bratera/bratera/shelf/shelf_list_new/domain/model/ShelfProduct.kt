/*
 * Domain product on a shelf; only the picture URL is nullable.
 */
package ir.bratera.bratera.shelf.shelf_list_new.domain.model

data class  ShelfProduct(
    val id: Int,
    val pictureUrl: String?,
    val title: String,
    val price: Long,
    val quantity: Int
)
