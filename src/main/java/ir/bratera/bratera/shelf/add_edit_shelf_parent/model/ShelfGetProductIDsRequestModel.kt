/*
 * Parcelable request model that wraps one shelf id.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads and writes shelfID under the JSON key shelve_id.
 */
@Parcelize
data class ShelfGetProductIDsRequestModel(
    @SerializedName("shelve_id")
    val shelfID: Long
) : Parcelable
