/*
 * Describes one order as a tree of immutable data classes: the order holds its city, coupon, line
 * items, parcel, post receipts and buyer, and each nested type holds only values or further nested
 * types. Nothing here computes a value. Kotlin's data class rules give each type structural
 * equals, hashCode, toString and copy, so instances with equal fields compare equal and changes
 * are made by copying. Apart from AccountDataModel and its parts, every property is nullable, so
 * readers must handle null at each level.
 */
package ir.bratera.bratera.order.model

/**
 * Only financialReport and financialReport_v2 have defaults, both null, so a caller must pass
 * every other argument explicitly, even when that argument is null.
 */
data class OrderModel (
    val amount: Int?,
    val city: City?,
    val coupon: Coupon?,
    val due: String?,
    val financialReport: FinancialReport? = null,
    val financialReport_v2: AccountDataModel? = null,
    val hasPostGatewayContract: Boolean?,
    val hashId: String?,
    val id: String?,
    val items: List<Item>?,
    val orderStage: String?,
    val orderStatus: OrderStatus?,
    val paidAt: String?,
    val parcelData: ParcelData?,
    val postReceipts: List<PostReceipt>?,
    val recipientMobile: String?,
    val recipientName: String?,
    val recipientPostalAddress: String?,
    val recipientPostalCode: String?,
    val showRecipientMobile: Boolean?,
    val user: User?
) {
    data class Coupon(
        val code: String?,
        val id: String?,
        val results: List<Result>?
    ) {
        data class Result(
            val id: String?,
            val title: String?,
            val value: List<String>?
        )
    }

    /**
     * Unlike the rest of the model, these four sections and their items are non-null, so an
     * instance cannot exist with a section missing. Each section pairs a list of report items with
     * one total, and nothing here checks that the total equals the sum of the items.
     */
    data class AccountDataModel(
        val productBalance: ProductBalance,
        val productCost: ProductCost,
        val shippingBalance: ShippingBalance,
        val shippingCost: ShippingCost
    ) {
        data class ProductBalance(
            val reportItems: List<ReportItem>,
            val total: Total
        )

        data class ProductCost(
            val reportItems: List<ReportItem>,
            val total: Total
        )

        data class ShippingBalance(
            val reportItems: List<ReportItem>,
            val total: Total
        )

        data class ShippingCost(
            val reportItems: List<ReportItem>,
            val total: Total
        )

        data class ReportItem(
            val amount: Int,
            val title: String
        )

        data class Total(
            val amount: Int,
            val title: String
        )
    }

    /**
     * These ReportItem and Total types are separate from the non-null ones in AccountDataModel and
     * from those in Item.FinancialReport, despite having the same fields, so values must be copied
     * between them field by field.
     */
    data class FinancialReport(
        val reportItems: List<ReportItem>?,
        val total: Total?
    ){
        data class ReportItem(
            val amount: Int?,
            val title: String?
        )
        data class Total(
            val amount: Int?,
            val title: String?
        )
    }

    data class City(
        val id: String?,
        val parent: Parent?,
        val title: String?
    ){
        data class Parent(
            val id: String?,
            val title: String?
        )
    }

    /**
     * Money and discount fields are Int, so amounts above Int.MAX_VALUE cannot be held. Price and
     * quantity are stored separately, and no per-line total is stored or derived here.
     */
    data class Item(
        val brateraDeliveryDiscount: Int?,
        val brateraPercent: Int?,
        val brateraProductDiscount: Int?,
        val deliveryCost: Int?,
        val exactStatus: ExactStatus?,
        val feedbackStatus: FeedbackStatus?,
        val financialReport: FinancialReport?,
        val id: String?,
        val isFreeShipping: Boolean?,
        val locationDeployment: String?,
        val postReceiptId: String?,
        val price: Int?,
        val product: Product?,
        val productName: String?,
        val publicDeliveryDiscount: Int?,
        val quantity: Int?,
        val settlement: String?,
        val vendorDeliveryDiscount: Int?,
        val vendorProductDiscount: Int?,
        val variants: List<String>?
    ){
        /**
         * ExactStatus.MoreData and FeedbackStatus.MoreData have identical fields but are unrelated
         * types, and generated equals checks the type, so a value of one never equals a value of
         * the other.
         */
        data class ExactStatus(
            val createdAt: String?,
            val id: String?,
            val moreData: MoreData?,
            val status: Status?
        ){
            data class MoreData(
                val amount: Int?,
                val isAccept: Boolean?,
                val postponeDays: Int?,
                val rejectReason: String?
            )
            data class Status(
                val id: String?,
                val title: String?
            )
        }
        data class FeedbackStatus(
            val createdAt: String?,
            val description: String?,
            val id: String?,
            val moreData: MoreData?,
            val photos: List<Photo>?,
            val status: Status?
        ) {
            data class MoreData(
                val amount: Int?,
                val isAccept: Boolean?,
                val postponeDays: Int?,
                val rejectReason: String?
            )
            data class Photo(
                val id: String?,
                val url: String?
            )
            data class Status(
                val id: String?,
                val title: String?
            )
        }
        data class FinancialReport(
            val reportItems: List<ReportItem>?,
            val total: Total?
        ) {
            data class ReportItem(
                val amount: Int?,
                val title: String?
            )
            data class Total(
                val amount: Int?,
                val title: String?
            )
        }
        data class Product(
            val id: String?,
            val name: String?,
            val photos: List<Photo>?
        ){
            data class Photo(
                val id: String?,
                val url: String?
            )
        }
    }
    data class OrderStatus(
        val id: String?,
        val title: String?
    )
    /**
     * Weight appears both here and in PostGateway, and shippingCost here is independent of each
     * Item's deliveryCost. This class holds these values side by side without reconciling them.
     */
    data class ParcelData(
        val confirmDate: String?,
        val deliveryDate: String?,
        val id: String?,
        val postGateway: PostGateway?,
        val shippingCost: Int?,
        val shippingMethod: ShippingMethod?,
        val weight: Int?,
        val isWarehouse:Boolean?,
        val overdue:Overdue?
    ){
        data class PostGateway(
            val barcode: String?,
            val weight: Int?
        )
        data class ShippingMethod(
            val id: String?,
            val title: String?
        )
        data class Overdue(
            val enable: Boolean?,
            val message: String?
        )
    }
    /**
     * attachmentId is a Long and shippingMethodId an Int, while ParcelData.ShippingMethod keeps
     * its id as a String, so matching a receipt to a shipping method needs a conversion.
     */
    data class PostReceipt(
        val createdAt: String?,
        val finalPostCost: Int?,
        val id: String?,
        val shippingMethod: String?,
        val shippingMethodId: Int?,
        val phoneNumber: String?,
        val trackingCode: String?,
        val trackingLink: String?,
        val editable:Boolean?,
        val attachmentId:Long?,
        val attachmentLinkSmall:String?,
        val attachmentLinkLarge:String?,
    )
    data class User(
        val avatar: Avatar?,
        val hashId: String?,
        val id: String?,
        val name: String?,
        val shoppingCount: Int?
    ){
        data class Avatar(
            val id: String?,
            val url: String?,
        )
    }
}
