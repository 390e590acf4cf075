package ir.bratera.bratera.order.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Gson fills these properties by reflection and does not call this constructor. So a key missing
 * from the JSON leaves null even in a non-null property, and the hypogramCode default is not
 * applied. Parcelize writes every property in order, so each nested type must be Parcelable too.
 */
@Parcelize
data class GetOrderResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("shipment_price")
    val shipment_price: Int?,
    @SerializedName("status_timestamps")
    val statusTimestamps: StatusTimestampsResponse,
    @SerializedName("post_receipts")
    val post_receipts: List<PostReceiptsItem>,
    @SerializedName("address")
    val address: String,
    @SerializedName("user_comments")
    val userComments: List<Any?>,
    @SerializedName("city")
    val city: City?,
    @SerializedName("province")
    val province: Province?,
    @SerializedName("address_latitude_longitude")
    val address_latitude_longitude: AddressLatitudeAndLongitude?,
    @SerializedName("packaging_status")
    val packaging_status: String?,
    @SerializedName("packaging_status_intended_timestamp")
    val packaging_status_intended_timestamp: String?,
    @SerializedName("post_number")
    val post_number: Int?,
    @SerializedName("package_count")
    val packageCount: Int?,
    @SerializedName("package_weight")
    val packageWeight: Float,
    @SerializedName("auto_settle_date")
    val autoSettleDate: String,
    @SerializedName("credit")
    val credit: Int,
    @SerializedName("hypogram_code")
    val hypogramCode: String? = null
) : Parcelable {
    @Parcelize
    data class City(
        @SerializedName("parent")
        val parent: Province?,

        @SerializedName("id")
        val id: Int?,
        @SerializedName("title")
        val title: String

    ):Parcelable
    @Parcelize
    data class Province(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    @Parcelize
    data class PostReceiptsItem(
        @SerializedName("shipping_method")
        val shippingMethod: ShippingMethod?,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("final_post_cost")
        val finalPostCost: Int,
        @SerializedName("tracking_code")
        val trackingCode: String,
        @SerializedName("tracking_link")
        val trackingLink: String,
        @SerializedName("phone_number")
        val phoneNumber: String,
        @SerializedName("editable")
        val editable: Boolean,
        @SerializedName("attachment")
        val attachment: Attachment?
    ) : Parcelable

    /**
     * Every parameter has a default, so Kotlin adds a no-argument constructor. Gson uses it, which
     * means keys absent from the JSON really come out as null here.
     */
    @Parcelize
    data class StatusTimestampsResponse(
        @SerializedName("ready_to_send")
        val readyToSend: String? = null,
        @SerializedName("under_packaging")
        val underPackaging: String? = null,
        @SerializedName("payment_confirmation")
        val paymentConfirmation: String? = null,
        @SerializedName("awaiting_or_prepayment_stopped")
        val awaitingOrPrepaymentStopped: String? = null,
        @SerializedName("awaiting_payment_confirmation")
        val awaitingPaymentConfirmation: String? = null,
        @SerializedName("delivered")
        val delivered: String? = null,
        @SerializedName("payment_stopped")
        val paymentStopped: String? = null,
        @SerializedName("sent")
        val sent: String? = null,
        @SerializedName("refunded_cancelled")
        val refundedCancelled: String? = null,
        @SerializedName("seller_stopped")
        val sellerStopped: String? = null,
        @SerializedName("rejected_by_seller")
        val rejectedByseller: String? = null,
        @SerializedName("preparation")
        val preparation: String? = null
    ) :Parcelable
    @Parcelize
    data class Attachment(
        @SerializedName("original")
        val original: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("resized")
        val resized: AttachmentResized?
    ) : Parcelable

    @Parcelize
    data class AttachmentResized(
        @SerializedName("xs")
        val xs: String,
        @SerializedName("sm")
        val sm: String,
        @SerializedName("md")
        val md: String,
        @SerializedName("lg")
        val lg: String
    ): Parcelable


    /**
     * Status strings to compare against order state. The names do not always match the values, so
     * compare by value.
     */
    companion object{
        const val CancelledByUser= "cancelled_by_user"
        const val AwaitingPrePayment= "awaiting_prepayment"
        /**
         * Same string as the "under_packaging" key in StatusTimestampsResponse.
         */
        const val SellerIsPreparing= "under_packaging"
        /**
         * Same value as RejectedByseller below. A when branch on both reaches only the first one
         * listed, and an equality check on either matches both.
         */
        const val CanceledBySeller= "rejected_by_seller"
        const val RejectedByseller= "rejected_by_seller"
        const val TrackingCodeDelivered= "payment_confirmation"
        const val WaitingForTheSellerToSendTheProduct= "awaiting_payment_confirmation"
        const val ReadyToSend= "ready_to_send"
        const val SenderSentThePackageToTheCourier= "warehouse"
        const val Refunded= "refunded"
        /**
         * Same string as the "seller_stopped" key in StatusTimestampsResponse.
         */
        const val ReturnedToSender= "seller_stopped"

    }

}
