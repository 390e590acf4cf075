/*
 * Request body for assigning one product to several shelves, serialized by Gson under the keys
 * shown.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.remote.model

import com.google.gson.annotations.SerializedName

data class AddProductToShelvesRequestModel(
    @SerializedName("product_id") val productId: Long,
    @SerializedName("shelves_id") val shelfIds: List<Long>,
)
