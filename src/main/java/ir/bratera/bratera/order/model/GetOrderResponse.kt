/*
 * Models one order as the server returns it. Gson maps each snake_case JSON key named in
 * @SerializedName onto a Kotlin property. @Parcelize generates the Parcelable code, so the whole
 * object tree can be put into an Intent or Bundle and rebuilt on the other side. GetOrderResponse
 * is the root, and its nested classes cover the city and province, coupon, shipping data, post
 * receipts, financial report and buyer; each is itself Parcelable, which Parcelize needs for every
 * non-primitive property it writes. The line items and photos reuse ItemsItem and PhotosItem from
 * GetOrderResponse_v2, and the companion holds status key strings.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.order.model.GetOrderResponse_v2.ItemsItem
import ir.bratera.bratera.order.model.GetOrderResponse_v2.PhotosItem
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

/**
 * Not every parameter has a default, so Gson builds this class without calling its constructor. A
 * property typed non-null (recipientName, user, items, parcelData) can therefore still hold null
 * at runtime when the JSON omits the key, because Kotlin's null checks never run on that path.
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
     * One entry of Coupon.results; value is a list of strings, so one title can carry several
     * values.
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

    /**
     * parent links the city to its Province and may be null; id is nullable too, while title is
     * not.
     */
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

    /**
     * One entry of postReceipts. finalPostCost is a whole Int, trackingCode and trackingLink are
     * plain strings, and attachment is nullable.
     */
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
     * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson
     * uses; a key missing from the JSON therefore stays null instead of being left unset. Several
     * of these keys are the same strings the companion constants hold.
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
    /**
     * Unlike Avatar, id here is a Long; resized is nullable while original is not.
     */
    @Parcelize
    data class Attachment(
        @SerializedName("original")
        val original: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("resized")
        val resized: AttachmentResized?
    ) : Parcelable

    /**
     * Same four size keys as Resized, but non-null and without defaults, so their values come only
     * from the JSON.
     */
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
     * The names do not describe their values one to one: TrackingCodeDelivered holds
     * payment_confirmation and SenderSentThePackageToTheCourier holds warehouse, so go by the
     * string, not the name.
     */
    companion object{
        /**
         * cancelled_by_user, awaiting_prepayment, warehouse and refunded have no matching field in
         * StatusTimestampsResponse; the other values here do.
         */
        const val CancelledByUser= "cancelled_by_user"
        const val AwaitingPrePayment= "awaiting_prepayment"
        const val SellerIsPreparing= "under_packaging"
        /**
         * CanceledBySeller and RejectedByseller hold the same string, so any comparison against
         * them treats the two as one status.
         */
        const val CanceledBySeller= "rejected_by_seller"
        const val RejectedByseller= "rejected_by_seller"
        const val TrackingCodeDelivered= "payment_confirmation"
        const val WaitingForTheSellerToSendTheProduct= "awaiting_payment_confirmation"
        const val ReadyToSend= "ready_to_send"
        const val SenderSentThePackageToTheCourier= "warehouse"
        const val Refunded= "refunded"
        const val ReturnedToSender= "seller_stopped"

    }

    /**
     * shoppingCount is an Int; avatar is nullable while hashId is not.
     */
    @Parcelize
    data class User(
        @SerializedName("shopping_count") val shoppingCount: Int,
        @SerializedName("name") val name: String,
        @SerializedName("id") val id: Int,
        @SerializedName("avatar") val avatar: Avatar?,
        @SerializedName("hash_id") val hashId: String
    ) : Parcelable

    /**
     * Same fields as ExactStatus plus a nullable description and an optional photos list of
     * PhotosItem.
     */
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
     * Every field is nullable, so a parcel may arrive with no shipping method, weight or post
     * gateway; weight and shippingCost are whole numbers.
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

    /**
     * overdue is typed non-null, yet Gson still leaves it null when the key is missing, as
     * described on GetOrderResponse.
     */
    @Parcelize
    data class Notices(@SerializedName("overdue") val overdue: OverDue) : Parcelable

    /**
     * enable and message are both nullable, so a notice may arrive with either one absent.
     */
    @Parcelize
    data class OverDue(
            @SerializedName("enable") val enable: Boolean?,
            @SerializedName("message") val message: String?) : Parcelable

    /**
     * A status record made of the Status, its creation time and optional MoreData.
     */
    @Parcelize
    data class ExactStatus(
            @SerializedName("created_at") val createdAt: String,
            @SerializedName("id") val id: Int,
            @SerializedName("more_data") val moreData: MoreData?,
            @SerializedName("status") val status: Status?) : Parcelable

    /**
     * resized uses the defaulted Resized type, unlike Attachment, which uses AttachmentResized.
     */
    @Parcelize
    data class Avatar(
            @SerializedName("original") val original: String,
            @SerializedName("resized") val resized: Resized?,
            @SerializedName("id") val id: Int) : Parcelable

    /**
     * Every field is nullable, so a record may carry any subset of postpone days, amount, reject
     * reason and acceptance.
     */
    @Parcelize
    data class MoreData(
            @SerializedName("postpone_days") val postponeDays: Int?,
            @SerializedName("amount") val amount: Int?,
            @SerializedName("reject_reason") val rejectReason: Int?,
            @SerializedName("is_accept") val isAccept: Boolean?) : Parcelable

    /**
     * No defaults here, so a key missing from the JSON leaves the field at its JVM zero value: an
     * absent calculated_cost reads as 0 and an absent barcode as null.
     */
    @Parcelize
    data class PostGateway(
            @SerializedName("calculated_cost") val calculatedCost: Int,
            @SerializedName("weight") val weight: Int,
            @SerializedName("barcode") val barcode: String) : Parcelable

	@Parcelize
	data class Status(

		@field:SerializedName("id")
		val id: Int,

		@field:SerializedName("title")
		val title: String
	) : Parcelable

	/**
	 * results is nullable, so a coupon sent without a results list gives null, not an empty list.
	 */
	@Parcelize
	data class Coupon(

		@field:SerializedName("code")
		val code: String,

		@field:SerializedName("id")
		val id: Int,

		@field:SerializedName("results")
		val results: ArrayList<ResultsItem>?
	) : Parcelable

	/**
	 * photos is nullable and reuses PhotosItem from GetOrderResponse_v2.
	 */
	@Parcelize
	data class Product(

		@field:SerializedName("name")
		val name: String,

		@field:SerializedName("id")
		val id: Int,

		@field:SerializedName("photos")
		val photos: ArrayList<PhotosItem>?
	) : Parcelable

	/**
	 * Same id and title shape as Status and ShippingMethod, but kept as a separate type.
	 */
	@Parcelize
	data class OrderStatus(

		@field:SerializedName("id")
		val id: Int,

		@field:SerializedName("title")
		val title: String
	) : Parcelable

	@Parcelize
	data class ShippingMethod(

		@field:SerializedName("id")
		val id: Int,

		@field:SerializedName("title")
		val title: String
	) : Parcelable

	/**
	 * All four defaults are empty strings, so Gson uses the generated no-argument constructor. A
	 * key absent from the JSON stays "", while an explicit JSON null still sets null.
	 */
	@Parcelize
	data class Resized(

		@field:SerializedName("xs")
		val xs: String? = "",

		@field:SerializedName("sm")
		val sm: String? = "",

		@field:SerializedName("md")
		val md: String? = "",

		@field:SerializedName("lg")
		val lg: String? = ""
	) : Parcelable

	/**
	 * One line of FinancialReport.reportItems, with an Int amount.
	 */
	@Parcelize
	data class ReportItemsItem(

		@field:SerializedName("amount")
		val amount: Int,

		@field:SerializedName("title")
		val title: String
	) : Parcelable

    @Parcelize
    data class Total(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * total and reportItems are nullable independently, so a report can carry a total without
     * lines, or lines without a total.
     */
    @Parcelize
    data class FinancialReport(
        @SerializedName("total")
        val total: Total?,
        @SerializedName("report_items")
        val reportItems: ArrayList<ReportItemsItem>?
    ) : Parcelable

    /**
     * properties is a List rather than the ArrayList used elsewhere; Parcelize writes both.
     */
    @Parcelize
    data class Variation(
        @SerializedName("properties")
        val properties: List<Property>
    ) : Parcelable {
        /**
         * Inside this class the name Property resolves to the nested Variation.Property.Property
         * below, not to this class. So the property field holds the id, title and type descriptor,
         * and value holds a Value.
         */
        @Parcelize
        data class Property(
            @SerializedName("property")
            val property: Property,
            @SerializedName("value")
            val value: Value
        ) : Parcelable {
            @Parcelize
            data class Property(
                @SerializedName("id")
                val id: Int,
                @SerializedName("title")
                val title: String,
                @SerializedName("type")
                val type: String
            ) : Parcelable

            /**
             * value is a String kept alongside the Int id and the title.
             */
            @Parcelize
            data class Value(
                @SerializedName("id")
                val id: Int,
                @SerializedName("title")
                val title: String,
                @SerializedName("value")
                val value: String
            ) : Parcelable
        }
    }
}
