/*
 * Gson model of one marked type in a vendor read response. It holds an id, a title, an optional
 * parent and ordering, its creator, and free text info and description.
 */
package ir.bratera.bratera.data.model.vendor.read

import com.google.gson.annotations.SerializedName

data class ReadVendorMarkedTypeResponseModel (
    @SerializedName("id")
    var id: Long,
    @SerializedName("title")
    var title: String,
    @SerializedName("parent_id")
    var parentId: Long?,
    @SerializedName("order")
    var order: String?,
    @SerializedName("created_by")
    var createdBy: Long?,
    @SerializedName("info")
    var info: String?,
    @SerializedName("description")
    var description: String?
    )
