/*
 * Holds one order as Gson reads it from JSON, and lets the whole tree travel between Android
 * components as a Parcelable. Each @SerializedName maps a snake_case JSON key to a camelCase
 * property, and each nested data class mirrors a nested JSON object or array element. @Parcelize
 * generates the parcel writing and reading code, so every property type reachable from the root
 * must itself be Parcelable or a type Parcel supports. No type here holds mutable state or logic
 * beyond what data classes and Parcelize generate.
 */
package ir.bratera.bratera.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

/**
 * Money and count fields are Int, so Gson rejects a JSON number outside the Int range with a parse
 * exception instead of wrapping it. Kotlin non-null types are not checked by Gson, which fills
 * fields by reflection, so a missing key such as hash_id can still leave a null in a non-null
 * property.
 */
@Parcelize
data class GetOrderResponse_v2(
    @SerializedName("amount") val amount: Int,
    @SerializedName("coupon") val coupon: Coupon?,
    @SerializedName("city") val city: City?,
    @SerializedName("recipient_postal_code") val recipientPostalCode: String?,
    @SerializedName("show_recipient_mobile") val showRecipientMobile: Boolean,
    @SerializedName("paid_at") val paidAt: String?,
    @SerializedName("order_stage") val orderStage: Int?,
    @SerializedName("recipient_postal_address") val recipientPostalAddress: String,
    @SerializedName("order_status") val orderStatus: OrderStatus?,
    @SerializedName("has_post_gateway_contract") val hasPostGatewayContract: Boolean,
    @SerializedName("post_receipts") val postReceipts: ArrayList<PostReceiptsItem>?,
    @SerializedName("due") val due: String?,
    @SerializedName("financial_report") val financialReport: AccountDataModel?,
    @SerializedName("recipient_mobile") val recipientMobile: String,
    @SerializedName("parcel_data") val parcelData: ParcelData,
    @SerializedName("id") val id: Int,
    @SerializedName("recipient_name") val recipientName: String,
    @SerializedName("user") val user: User,
    @SerializedName("items") val items: ArrayList<ItemsItem>,
    @SerializedName("hash_id") val hashId: String
) : Parcelable {


    /**
     * One coupon result entry whose value is a list of strings rather than a single string, so an
     * empty JSON array yields an empty list, not null.
     */
    @Parcelize
    data class ResultsItem(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("value") val value: ArrayList<String>
    ) : Parcelable

    /**
     * parent is nullable, so a city that arrives without a province still parses. The province
     * nests one level only, since Province has no parent of its own.
     */
    @Parcelize
    data class City(

        @SerializedName("parent")
        val parent: Province?,

        @SerializedName("id")
        val id: Int?,

        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * A single shipment receipt for the order. The shipping method and attachment may be absent,
     * while the tracking code and link are typed non-null.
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
        val phoneNumber: String?,

        @SerializedName("editable")
        val editable: Boolean,

        @SerializedName("attachment")
        val attachment: Attachment?

    ) : Parcelable

    /**
     * Unlike the Int ids elsewhere, this id is a Long, so attachment ids beyond the Int range
     * still parse.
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
     * All four size URLs are non-null with no defaults. This differs from Resized, whose fields
     * are nullable and default to empty strings.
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

    ) : Parcelable

    @Parcelize
    data class Province(

        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * avatar is nullable, so UI code reading the picture URLs must handle a user with no avatar at
     * all.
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

    /**
     * Shares MoreData and Status with ExactStatus. It adds a description and photos, both of which
     * may be null.
     */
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
     * Every field is nullable, so an empty JSON object parses into an instance with all fields
     * null. notices is typed with the Notices class nested in GetOrderResponse, not the one
     * declared in this class.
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

    /**
     * overdue is non-null, while both of its own fields are nullable.
     */
    @Parcelize
    data class Notices(
        @SerializedName("overdue")
        val overdue: OverDue,
    ) : Parcelable

    @Parcelize
    data class OverDue(
        @SerializedName("enable")
        val enable: Boolean?,
        @SerializedName("message")
        val message: String?,
    ) : Parcelable

    /**
     * The current status of one order item. Its extra details sit in the optional MoreData.
     */
    @Parcelize
    data class ExactStatus(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("more_data")
        val moreData: MoreData?,
        @SerializedName("status")
        val status: Status?,
    ) : Parcelable

    /**
     * The id is required, while the resized variants may be missing.
     */
    @Parcelize
    data class Avatar(
        @SerializedName("original")
        val original: String,
        @SerializedName("resized")
        val resized: Resized?,
        @SerializedName("id")
        val id: Int,
    ) : Parcelable

    /**
     * Every field is nullable, so each status can carry only the subset of keys relevant to it.
     * For example, a payload with only postpone_days gives amount, rejectReason and isAccept all
     * null.
     */
    @Parcelize
    data class MoreData(
        @SerializedName("postpone_days")
        val postponeDays: Int?,
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("reject_reason")
        val rejectReason: Int?,
        @SerializedName("is_accept")
        val isAccept: Boolean?,
    ) : Parcelable

    @Parcelize
    data class PostGateway(
        @SerializedName("calculated_cost")
        val calculatedCost: Int,
        @SerializedName("weight")
        val weight: Int,
        @SerializedName("barcode")
        val barcode: String,
    ) : Parcelable

    @Parcelize
    data class Status(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
    ) : Parcelable

    /**
     * results may be null, and that case differs from an empty list.
     */
    @Parcelize
    data class Coupon(
        @SerializedName("code")
        val code: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("results")
        val results: ArrayList<ResultsItem>?,
    ) : Parcelable

    /**
     * photos may be null, so code iterating a product's pictures must check it first.
     */
    @Parcelize
    data class Product(
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("photos")
        val photos: ArrayList<PhotosItem>?,
    ) : Parcelable

    @Parcelize
    data class OrderStatus(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
    ) : Parcelable

    @Parcelize
    data class ShippingMethod(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
    ) : Parcelable

    /**
     * Because every parameter has a default, Kotlin also emits a no-argument constructor. Through
     * that constructor Gson starts with "" for each size and overwrites only the keys present. An
     * explicit JSON null still sets null, so the type stays String?.
     */
    @Parcelize
    data class Resized(
        @SerializedName("xs")
        val xs: String? = "",
        @SerializedName("sm")
        val sm: String? = "",
        @SerializedName("md")
        val md: String? = "",
        @SerializedName("lg")
        val lg: String? = "",
    ) : Parcelable

    /**
     * One labelled amount inside an item's FinancialReport.
     */
    @Parcelize
    data class ReportItemsItem(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("title")
        val title: String,
    ) : Parcelable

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
     * One ordered line. It keeps both the nested product, with its own name, and a separate
     * productName, each read from its own key. Discounts, costs, price and percent are plain Int
     * values that the code does not combine. Only exactStatus, postReceiptId, settlement,
     * financialReport, feedbackStatus and variation may be null.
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

    /**
     * The summary line of a FinancialReport, with the same shape as ReportItemsItem.
     */
    @Parcelize
    data class Total(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable


    /**
     * Both parts are optional. A report may have a total without items, items without a total, or
     * neither.
     */
    @Parcelize
    data class FinancialReport(
        @SerializedName("total")
        val total: Total?,
        @SerializedName("report_items")
        val reportItems: ArrayList<ReportItemsItem>?
    ) : Parcelable

    /**
     * properties is a non-null List rather than ArrayList. A variation object missing that key can
     * still leave it null at runtime, as described for the root class.
     */
    @Parcelize
    data class Variation(
        @SerializedName("properties")
        val properties: List<Property>
    ) : Parcelable {
        /**
         * Pairs one attribute definition with the option chosen for this item.
         */
        @Parcelize
        data class Property(
            // Resolves to the nested Property type declared below
            @SerializedName("property")
            val property: Property,
            @SerializedName("value")
            val value: Value
        ) : Parcelable {
            /**
             * Describes the attribute itself, with its title and a type string that this code does
             * not interpret.
             */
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
             * The chosen option, holding both a display title and a raw value string.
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
