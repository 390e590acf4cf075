/*
 * Gson request body that names the shelf and the product to unlink, using snake_case keys.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.remote.model

import com.google.gson.annotations.SerializedName

data class DeleteProductFromShelfRequestModel(
    @SerializedName("shelve_id")
    val shelfID: Long,
    @SerializedName("product_id")
    val productID: Long
)
