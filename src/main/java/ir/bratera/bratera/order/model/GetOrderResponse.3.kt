package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetOrderResponse(
    @SerializedName("bought_item_count") val boughtItemCount: Int,
    @SerializedName("delivery_address") val deliveryAddress: String,
    @SerializedName("payed_at") val payedAt: String,
    @SerializedName("invoice_amount") val invoiceAmount: Int,
    @SerializedName("user") val user: User,
    @SerializedName("bought_items") val boughtItems: ArrayList<BoughtItemsItem?>,
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("deleted_at") val deletedAt: String,
    @SerializedName("certified") val certified: Boolean,
    @SerializedName("parcels_data") val parcelsData: ArrayList<ParcelData?>,
    @SerializedName("bought_at") val boughtAt: String,
    @SerializedName("id") val id: Int,
    @SerializedName("status") val status: OrderStatus,
    @SerializedName("delivery_service") val deliveryService: String,
    @SerializedName("feedbacks_status") val feedbacksStatus: ArrayList<FeedbackStatus?>,
    @SerializedName("status_updated_at") val statusUpdatedAt: String,
    @SerializedName("post_code") val postCode: String,
    @SerializedName("actions") val actions: ArrayList<ActionsItem?>
) : Parcelable {

    @Parcelize
    data class User(
        @SerializedName("shopping_count") val shoppingCount: Int,
        @SerializedName("name") val name: String,
        @SerializedName("id") val id: Int,
        @SerializedName("avatar") val avatar: Avatar?,
        @SerializedName("hash_id") val hashId: String
    ) : Parcelable

    @Parcelize
    data class FeedbackStatus(
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("description") val description: String?,
        @SerializedName("id") val id: Int,
        @SerializedName("more_data") val moreData: MoreData?,
        @SerializedName("photos") val photos: ArrayList<PhotosItem>?,
        @SerializedName("status") val status: Status?
    ) : Parcelable

    /**
     * Every field is nullable, so any key here may be absent or null.
     */
    @Parcelize
    data class ParcelData(
        @SerializedName("delivery_date") val deliveryDate: String?,
        @SerializedName("shipping_cost") val shippingCost: Int?,
        @SerializedName("shipping_method") val shippingMethod: ShippingMethod?,
        @SerializedName("confirm_date") val confirmDate: String?,
        @SerializedName("is_warehouse") val isWarehouse: Boolean?,
        @SerializedName("weight") val weight: Int?,
        @SerializedName("id") val id: Int?,
        @SerializedName("notices") val notices: Notices?,
        @SerializedName("post_gateway") val postGateway: PostGateway?
    ) : Parcelable

}
