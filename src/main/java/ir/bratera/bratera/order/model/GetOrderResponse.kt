package ir.bratera.bratera.order.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

/**
 * Gson fills these fields by reflection and does not check Kotlin nullability, so a key missing
 * from the JSON leaves null even in a non-null property such as recipientMobile. Properties can be
 * renamed freely, but the SerializedName strings must match the server keys.
 */
@Parcelize
data class GetOrderResponse(
    @SerializedName("amount")
    val amount: Int,

    @SerializedName("coupon")
    val coupon: Coupon?,

    @SerializedName("city")
    val city: City?,

    @SerializedName("recipient_postal_code")
    val recipientPostalCode: String?,

    @SerializedName("show_recipient_mobile")
    val showRecipientMobile: Boolean,

    @SerializedName("paid_at")
    val paidAt: String?,

    @SerializedName("order_stage")
    val orderStage: Int?,

    @SerializedName("recipient_postal_address")
    val recipientPostalAddress: String,

    @SerializedName("order_status")
    val orderStatus: OrderStatus?,

    @SerializedName("has_post_gateway_contract")
    val hasPostGatewayContract: Boolean,

    @SerializedName("post_receipts")
    val postReceipts: ArrayList<PostReceiptsItem>?,

    @SerializedName("due")
    val due: String?,

    @SerializedName("financial_report")
    val financialReport: FinancialReport?,

    @SerializedName("recipient_mobile")
    val recipientMobile: String,

    @SerializedName("parcel_data")
    val parcelData: ParcelData,

    @SerializedName("id")
    val id: Int,

    @SerializedName("recipient_name")
    val recipientName: String,

    @SerializedName("user")
    val user: User,

    @SerializedName("items")
    val items: ArrayList<ItemsItem>,

    @SerializedName("hash_id")
    val hashId: String,
) : Parcelable {

    /**
     * Not a field of GetOrderResponse, so it needs its own Parcelize and Parcelable to be passed
     * through a Parcel.
     */
    @Parcelize
    data class ResultsItem(
        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("value")
        val value: ArrayList<String>,
    ) : Parcelable
}
