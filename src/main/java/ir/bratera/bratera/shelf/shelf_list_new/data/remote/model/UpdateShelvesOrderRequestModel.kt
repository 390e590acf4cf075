/*
 * Request body for reordering shelves: the class itself is a list, so Gson writes it as a JSON
 * array of id and order objects.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.remote.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class UpdateShelvesOrderRequestModel : ArrayList<UpdateShelvesOrderRequestModel.UpdateShelvesOrderRequestModelItem>() {

    data class UpdateShelvesOrderRequestModelItem(
        @SerializedName("id")
        val id: Int,
        @SerializedName("order")
        val order: Int
    )
}
