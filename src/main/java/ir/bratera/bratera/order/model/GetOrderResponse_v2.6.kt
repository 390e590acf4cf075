package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property into the Parcel, so each property type,
 * AccountDataModel included, must itself be parcelable.
 */
@Parcelize
data class GetOrderResponse_v2(
    @field:SerializedName("financial_report")
    val financialReport: AccountDataModel?,

    @field:SerializedName("id")
    val id: Int,
) : Parcelable {
    /**
     * The resized key may be absent or null in the JSON, so it is nullable here.
     */
    @Parcelize
    data class PhotosItem(
        @field:SerializedName("original")
        val original: String,

        @field:SerializedName("resized")
        val resized: Resized?,

        @field:SerializedName("id")
        val id: Int,
    ) : Parcelable

    /**
     * Gson fills these fields by reflection and skips Kotlin's null checks. A key missing from the
     * JSON leaves a non-null Int at 0 and a non-null reference such as product or productName as
     * null at runtime.
     */
    @Parcelize
    data class ItemsItem(
        @field:SerializedName("vendor_delivery_discount")
        val vendorDeliveryDiscount: Int,

        @field:SerializedName("product")
        val product: Product,

        @field:SerializedName("quantity")
        val quantity: Int,

        @field:SerializedName("exact_status")
        val exactStatus: ExactStatus?,

        @field:SerializedName("post_receipt_id")
        val postReceiptId: Int?,

        @field:SerializedName("product_name")
        val productName: String,

        @field:SerializedName("vendor_product_discount")
        val vendorProductDiscount: Int,

        @field:SerializedName("bratera_delivery_discount")
        val brateraDeliveryDiscount: Int,

        @field:SerializedName("settlement")
        val settlement: Int?,

        @field:SerializedName("bratera_percent")
        val brateraPercent: Int,

        @field:SerializedName("delivery_cost")
        val deliveryCost: Int,

        @field:SerializedName("price")
        val price: Int,

        @field:SerializedName("public_delivery_discount")
        val publicDeliveryDiscount: Int,

        @field:SerializedName("location_deployment")
        val locationDeployment: Int,

        @field:SerializedName("financial_report")
        val financialReport: FinancialReport?,

        @field:SerializedName("bratera_product_discount")
        val brateraProductDiscount: Int,

        @field:SerializedName("feedback_status")
        val feedbackStatus: FeedbackStatus?,

        @field:SerializedName("is_free_shipping")
        val isFreeShipping: Boolean,

        @field:SerializedName("id")
        val id: Int,

        @field:SerializedName("variation")
        val variation: Variation?,
    ) : Parcelable
}
