package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

/**
 * Gson fills these by reflection without calling the constructor, so a key missing from the JSON
 * leaves a non-null property such as hashId null at runtime.
 */
@Parcelize
data class GetOrderResponse_v2(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user")
    val user: User,
    @SerializedName("hash_id")
    val hashId: String,
) : Parcelable {
    /**
     * Parcelize writes every constructor property into the parcel, so Avatar must itself be
     * parcelable for this class to compile.
     */
    @Parcelize
    data class User(
        @SerializedName("shopping_count")
        val shoppingCount: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("avatar")
        val avatar: Avatar?,
        @SerializedName("hash_id")
        val hashId: String,
    ) : Parcelable

    @Parcelize
    data class FeedbackStatus(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("more_data")
        val moreData: MoreData?,
        @SerializedName("photos")
        val photos: ArrayList<PhotosItem>?,
        @SerializedName("status")
        val status: Status?,
    ) : Parcelable

    /**
     * Every field is nullable, so any parcel detail may be absent and must be checked before use.
     */
    @Parcelize
    data class ParcelData(
        @SerializedName("delivery_date")
        val deliveryDate: String?,
        @SerializedName("shipping_cost")
        val shippingCost: Int?,
        @SerializedName("shipping_method")
        val shippingMethod: ShippingMethod?,
        @SerializedName("confirm_date")
        val confirmDate: String?,
        @SerializedName("is_warehouse")
        val isWarehouse: Boolean?,
        @SerializedName("weight")
        val weight: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("post_gateway")
        val postGateway: PostGateway?,
        @SerializedName("notices")
        val notices: GetOrderResponse.Notices?,
    ) : Parcelable
}
