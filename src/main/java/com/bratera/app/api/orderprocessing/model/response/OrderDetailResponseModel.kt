/*
 * Describes the JSON body of one order as Gson reads it. The root holds money, payment and status
 * fields, the buyer's city and customer, and a list of parcels. Each parcel holds its items,
 * shipping data, post receipt and images. Every property is nullable and defaults to null, so a
 * missing key, an explicit null and an absent nested object all end as null, and readers must
 * null-check at each level. Same-named classes such as City, Status, Vendor, Resized,
 * ShippingMethod and MoreData are chosen by Kotlin scope, so the type a property gets depends on
 * where it is declared.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class OrderDetailResponseModel(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("city")
    val city: City? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("credit_amount")
    val creditAmount: Int? = null,
    @SerializedName("hash_id")
    val hashId: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("paid_at")
    val paidAt: String? = null,
    @SerializedName("parcels")
    val parcels: List<Parcel>? = null,
    @SerializedName("recipient_mobile")
    val recipientMobile: String? = null,
    @SerializedName("recipient_name")
    val recipientName: String? = null,
    @SerializedName("recipient_postal_address")
    val recipientPostalAddress: String? = null,
    @SerializedName("recipient_postal_code")
    val recipientPostalCode: String? = null,

    @SerializedName("invoice_id")
    val invoiceId: Int? = null,
    
    @SerializedName("receipt_status")
    val receiptStatus: ReceiptStatus? = null,
    
    @SerializedName("consignee")
    val consignee: Consignee? = null,
    
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("can_cancel")
    val canCancel: Boolean? = null,
    @SerializedName("cancelable_in_days")
    val cancelableInDays: Int? = null,
    @SerializedName("completed_step")
    val completedStep: Int? = null,
    @SerializedName("customer")
    val customer: Customer? = null,
    @SerializedName("delay")
    val delay: Int? = null,
    @SerializedName("identifier")
    val identifier: Int? = null,
    @SerializedName("is_paid")
    val isPaid: Boolean? = null,
    @SerializedName("payment_method_type")
    val paymentMethodType: String? = null,
    @SerializedName("payment_status")
    val paymentStatus: String? = null,
    @SerializedName("payment_status_text")
    val paymentStatusText: String? = null,
    @SerializedName("payment_status_value")
    val paymentStatusValue: Int? = null,
    @SerializedName("recipient")
    val recipient: Recipient? = null,
    @SerializedName("return_status_value")
    val returnStatusValue: Int? = null,
    @SerializedName("reviewed")
    val reviewed: Boolean? = null,
    @SerializedName("state")
    val state: State? = null,
    // "status" is an object here; status_value carries the number.
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("status_value")
    val statusValue: Int? = null,
    @SerializedName("total_price")
    val totalPrice: Int? = null,
) {
    // City of the order. It is also the type of Address.city, since Address sits in the root's
    // scope. Its parent is the recursive Parent type below, not another City.
    data class City(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("parent")
        val parent: Parent? = null,
        @SerializedName("title")
        val title: String? = null
    ) {
        /**
         * Parent refers to itself through parent, so Gson reads a chain of any depth the JSON
         * nests, ending where parent is null or absent. Code that walks it should loop on parent
         * until it reaches null.
         */
        data class Parent(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("parent")
            val parent: Parent? = null,
            @SerializedName("title")
            val title: String? = null
        )
    }

    // One shipment within the order. Inside it, names resolve to its nested types first: vendor is
    // the empty Parcel.Vendor below. status, address, possibleActions, shipmentType and
    // deliveryType fall through to the root-level Status, Address, PossibleAction, ShipmentType
    // and DeliveryType. possibleActions and mediaGallery may hold null elements as well as being
    // null themselves. payableAmount and payableAmountFormat are read independently, and nothing
    // here keeps them in step.
    data class Parcel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("is_warehouse")
        val isWarehouse: Boolean? = null,
        @SerializedName("items")
        val items: List<Item>? = null,
        @SerializedName("parcel_data")
        val parcelData: ParcelData? = null,
        @SerializedName("parcel_status")
        val parcelStatus: ParcelStatus? = null,
        @SerializedName("post_receipt")
        val postReceipt: PostReceipt? = null,
        @SerializedName("total_items_discount")
        val totalItemsDiscount: Int? = null,
        @SerializedName("total_items_price")
        val totalItemsPrice: Int? = null,
        @SerializedName("vendor_id")
        val vendorId: Int? = null,
        @SerializedName("shop_manager_phone")
        val shopManagerPhone: String? = null,
        @SerializedName("status_value")
        val statusValue: Int? = null,
        @SerializedName("vendor")
        val vendor: Vendor? = null,
        @SerializedName("vendor_manager_phone")
        val vendorManagerPhone: String? = null,
        @SerializedName("hash_id")
        val hashId: String? = null,
        @SerializedName("address")
        val address: Address? = null,
        @SerializedName("payable_amount")
        val payableAmount: Int? = null,
        @SerializedName("payable_amount_format")
        val payableAmountFormat: String? = null,
        @SerializedName("status")
        val status: Status? = null,
        @SerializedName("possible_actions")
        val possibleActions: List<PossibleAction?>? = null,
        @SerializedName("media_gallery")
        val mediaGallery: List<MediaGallery?>? = null,
        @SerializedName("shipment_type")
        val shipmentType: ShipmentType? = null,
        @SerializedName("delivery_type")
        val deliveryType: DeliveryType? = null,
    ) {
        // One ordered line in a parcel. Gson fills the seven private properties by reflection, but
        // nothing outside the class can read them. In them, parcel refers to the enclosing Parcel
        // type, vendor to the empty Parcel.Vendor, and client and date to the root-level Client
        // and Date. variant shares the Variant type with variation. totalDiscount is taken as
        // sent; nothing here sums it from the other discount fields. toString and hashCode are
        // written by hand below, while equals is still generated over every constructor property.
        data class Item(
            @SerializedName("bratera_delivery_discount")
            val brateraDeliveryDiscount: Int? = null,

            @SerializedName("bratera_product_discount")
            val brateraProductDiscount: Int? = null,

            @SerializedName("delivery_cost")
            val deliveryCost: Int? = null,

            @SerializedName("exact_status")
            val exactStatus: ExactStatus? = null,

            @SerializedName("feedback_status")
            val feedbackStatus: FeedbackStatus? = null,

            @SerializedName("id")
            val id: Int? = null,

            @SerializedName("prepration_days")
            val preprationDays: Int? = null,

            @SerializedName("price")
            val price: Int? = null,

            @SerializedName("product")
            val product: Product? = null,

            @SerializedName("product_name")
            val productName: String? = null,

            @SerializedName("public_delivery_discount")
            val publicDeliveryDiscount: Int? = null,

            @SerializedName("quantity")
            val quantity: Int? = null,

            @SerializedName("review")
            val review: Review? = null,

            @SerializedName("total_discount")
            val totalDiscount: Int? = null,

            @SerializedName("variation")
            val variation: Variant? = null,

            @SerializedName("vendor_delivery_discount")
            val vendorDeliveryDiscount: Int? = null,

            @SerializedName("vendor_product_discount")
            val vendorProductDiscount: Int? = null,
            @SerializedName("returnable")
            val returnable: Boolean? = null,
            @SerializedName("client")private val client : Client? = null,
            @SerializedName("date")private val date : Date? = null,
            @SerializedName("parcel")private val parcel : Parcel? = null,
            @SerializedName("product_id")private val productId : Int? = null,
            @SerializedName("registered")private val registered : Int? = null,
            @SerializedName("variant")private val variant : Variant? = null,
            @SerializedName("vendor")private val vendor : Vendor? = null
        ) {
            // Status record of the item, with its own nested Status and MoreData. These are
            // separate classes from FeedbackStatus's look-alikes. An ExactStatus.Status never
            // equals a FeedbackStatus.Status, even with the same id and title, and neither can be
            // assigned to the other.
            data class ExactStatus(

                @SerializedName("created_at")
                val createdAt: String? = null,

                @SerializedName("description")
                val description: String? = null,

                @SerializedName("id")
                val id: Int? = null,

                @SerializedName("more_data")
                val moreData: MoreData? = null,

                @SerializedName("operator")
                val operator: Int? = null,

                @SerializedName("status")
                val status: Status? = null
            ) {
                /**
                 * Gson sets only the keys the JSON carries, so any subset of these may be null.
                 * rejectReason arrives as an Int, not text.
                 */
                data class MoreData(

                    @SerializedName("postpone_days")
                    val postponeDays: Int? = null,
                    @SerializedName("amount")
                    val amount: Int? = null,
                    @SerializedName("reject_reason")
                    val rejectReason: Int? = null,
                    @SerializedName("is_accept")
                    val isAccept: Boolean? = null
                )

                /**
                 * Id/title pair for ExactStatus.status. It resolves here rather than at the root,
                 * so unlike the empty root Status it keeps its fields.
                 */
                data class Status(
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("title")
                    val title: String? = null
                )
            }

            // Same keys as ExactStatus minus operator, with its own Status and MoreData. Changing
            // one of these classes does not change how the other parses.
            data class FeedbackStatus(
                @SerializedName("created_at")
                val createdAt: String? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("more_data")
                val moreData: MoreData? = null,
                @SerializedName("status")
                val status: Status? = null
            ) {
                /**
                 * Lookup pair for FeedbackStatus.status, and a distinct type from
                 * ExactStatus.Status.
                 */
                data class Status(
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("title")
                    val title: String? = null
                )

                /**
                 * Same keys as ExactStatus.MoreData but a separate class. A key added to one is
                 * not read by the other unless it is added to both.
                 */
                data class MoreData(
                    @SerializedName("postpone_days")
                    val postponeDays: Int? = null,
                    @SerializedName("amount")
                    val amount: Int? = null,
                    @SerializedName("reject_reason")
                    val rejectReason: Int? = null,
                    @SerializedName("is_accept")
                    val isAccept: Boolean? = null
                )
            }

            // Snapshot of the product embedded in the item. vendor resolves to Product.Vendor
            // below, which has fields, not to the empty Parcel.Vendor. preview and paymentMethod
            // resolve to the root-level Preview and PaymentMethod. paymentMethod is bound to the
            // camelCase key "paymentMethod", so a payment_method key is skipped. price,
            // primaryPrice and the string priceCurrentFormat are independent; none is derived from
            // another here.
            data class Product(
                @SerializedName("category_id")
                val categoryId: Int? = null,
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("is_saleable")
                val isSaleable: Boolean? = null,
                @SerializedName("photos")
                val photos: List<Photo>? = null,
                @SerializedName("price")
                val price: Int? = null,
                @SerializedName("primary_price")
                val primaryPrice: Int? = null,
                @SerializedName("stock")
                val stock: Int? = null,
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("vendor")
                val vendor: Vendor? = null,
                @SerializedName("preview")
                val preview: Preview? = null,
                @SerializedName("price_current_format")
                val priceCurrentFormat: String? = null,
                @SerializedName("keeping_duration_title")
                val keepingDurationTitle: String? = null,
                @SerializedName("hash_id")
                val hashId: String? = null,
                @SerializedName("paymentMethod")
                val paymentMethod: PaymentMethod? = null,
            ) {
                /**
                 * One product image: an original string plus its own Resized set. photos may be
                 * null or an empty list, so a first element is not guaranteed.
                 */
                data class Photo(
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("original")
                    val original: String? = null,
                    @SerializedName("resized")
                    val resized: Resized? = null
                ) {
                    /**
                     * Four independent strings keyed lg, md, sm and xs, each possibly null. Code
                     * that falls back between sizes must check each one.
                     */
                    data class Resized(
                        @SerializedName("lg")
                        val lg: String? = null,
                        @SerializedName("md")
                        val md: String? = null,
                        @SerializedName("sm")
                        val sm: String? = null,
                        @SerializedName("xs")
                        val xs: String? = null
                    )
                }

                /**
                 * Seller as embedded in the product, with its own City, Logo and Owner types.
                 * identifier is a String here, while the root order's identifier is an Int.
                 * showBankAccountWarning is nullable, so null and false are distinct states to
                 * Kotlin code.
                 */
                data class Vendor(
                    @SerializedName("city")
                    val city: City? = null,
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("identifier")
                    val identifier: String? = null,
                    @SerializedName("logo")
                    val logo: Logo? = null,
                    @SerializedName("owner")
                    val owner: Owner? = null,
                    @SerializedName("title")
                    val title: String? = null,
                    @SerializedName("show_bank_account_warning")
                    val showBankAccountWarning: Boolean? = null,
                ) {
                    /**
                     * Vendor-level city. It is a different class from the root City though the
                     * keys match. Owner.city also uses this class because Owner is nested inside
                     * Vendor.
                     */
                    data class City(
                        @SerializedName("id")
                        val id: Int? = null,
                        @SerializedName("parent")
                        val parent: Parent? = null,
                        @SerializedName("title")
                        val title: String? = null
                    ) {
                        /**
                         * Refers to itself like the root City.Parent, so the chain is read to any
                         * depth the JSON gives. The empty body adds nothing.
                         */
                        data class Parent(
                            @SerializedName("id")
                            val id: Int? = null,
                            @SerializedName("parent")
                            val parent: Parent? = null,
                            @SerializedName("title")
                            val title: String? = null
                        ) {
                        }
                    }

                    /**
                     * Vendor logo with id, original and its own Resized.
                     */
                    data class Logo(
                        @SerializedName("id")
                        val id: Int? = null,
                        @SerializedName("original")
                        val original: String? = null,
                        @SerializedName("resized")
                        val resized: Resized? = null,
                    ) {
                        /**
                         * Its own four-size set. It has the same shape as the other Resized
                         * classes here but cannot be used in their place.
                         */
                        data class Resized(
                            @SerializedName("lg")
                            val lg: String? = null,
                            @SerializedName("md")
                            val md: String? = null,
                            @SerializedName("sm")
                            val sm: String? = null,
                            @SerializedName("xs")
                            val xs: String? = null,
                        )
                    }

                    /**
                     * Owner record of the vendor. city resolves to Vendor.City, the nearest
                     * enclosing City.
                     */
                    data class Owner(
                        @SerializedName("city")
                        val city: City? = null,
                        @SerializedName("avatar")
                        val avatar: Avatar? = null,
                        @SerializedName("hash_id")
                        val hashId: String? = null,
                        @SerializedName("id")
                        val id: Int? = null,
                        @SerializedName("name")
                        val name: String? = null,
                    ) {
                        /**
                         * Owner image with the same id/original/resized layout as Logo and Photo,
                         * and its own Resized.
                         */
                        data class Avatar(
                            @SerializedName("id")
                            val id: Int? = null,
                            @SerializedName("original")
                            val original: String? = null,
                            @SerializedName("resized")
                            val resized: Resized? = null,
                        ) {
                            /**
                             * Four-size set for the avatar only.
                             */
                            data class Resized(
                                @SerializedName("lg")
                                val lg: String? = null,
                                @SerializedName("md")
                                val md: String? = null,
                                @SerializedName("sm")
                                val sm: String? = null,
                                @SerializedName("xs")
                                val xs: String? = null,
                            )
                        }
                    }
                }
            }

            // The item's review object. It is null both when the JSON sends null and when the key
            // is missing.
            data class Review(
                @SerializedName("star") val star : Int? = null,
                @SerializedName("description") val description : String? = null,
                @SerializedName("id") val id : Int? = null
            )

            // Used twice in Item, for variation and for the private variant, so both keys parse
            // into this shape. order, rating and reviewCount are read as Int, so a non-whole
            // number under rating makes Gson throw rather than round.
            data class Variant(
                @SerializedName("id") val id : Int? = null,
                @SerializedName("order") val order : Int? = null,
                @SerializedName("price") val price : Int? = null,
                @SerializedName("primary_price") val primaryPrice : Int? = null,
                @SerializedName("properties") val properties : List<VariationProperty>? = null,
                @SerializedName("rating") val rating : Int? = null,
                @SerializedName("review_count") val reviewCount : Int? = null,
                @SerializedName("stock") val stock : Int? = null
            ) {
                /**
                 * One attribute of the variant, pairing which property it is with the value it
                 * takes.
                 */
                data class VariationProperty(
                    @SerializedName("property") val property : Property? = null,
                    @SerializedName("value") val value : Value? = null
                ) {
                    /**
                     * type is the enum below. It is null when the JSON lacks the key or sends a
                     * string the enum does not name.
                     */
                    data class Property(
                        @SerializedName("id") val id : Int? = null,
                        @SerializedName("title") val title : String? = null,
                        @SerializedName("type") val type : Type? = null
                    ) {
                        enum class Type(val type: String) {
                            @SerializedName("color") COLOR("color"),
                            @SerializedName("text") TEXT("text")
                        }
                    }

                    /**
                     * Holds no reference back to its Property, so the property and its type must
                     * be read from the enclosing VariationProperty.
                     */
                    data class Value(
                        @SerializedName("id") val id : Int? = null,
                        @SerializedName("title") val title : String? = null,
                        @SerializedName("value") val value : String? = null
                    )
                }


            }

            // Lists the seventeen public fields in constructor order, ending at
            // vendorProductDiscount. returnable and the seven private properties are left out, so
            // they never appear in this string. Nested data classes print through their generated
            // toString.
            override fun toString(): String {
                return "Item(brateraDeliveryDiscount=$brateraDeliveryDiscount, brateraProductDiscount=$brateraProductDiscount, deliveryCost=$deliveryCost, exactStatus=$exactStatus, feedbackStatus=$feedbackStatus, id=$id, preprationDays=$preprationDays, price=$price, product=$product, productName=$productName, publicDeliveryDiscount=$publicDeliveryDiscount, quantity=$quantity, review=$review, totalDiscount=$totalDiscount, variation=$variation, vendorDeliveryDiscount=$vendorDeliveryDiscount, vendorProductDiscount=$vendorProductDiscount)"
            }

            // Combines the same seventeen fields as toString with the multiply-by-31 scheme, and
            // each null adds 0. equals is generated over all properties, so equal items agree on
            // these seventeen and hash alike. Items that differ only in returnable or a private
            // field share a hash, which hashing allows. Example: brateraDeliveryDiscount=2 and
            // brateraProductDiscount=3, with the rest null, give 2, then 31*2+3=65, then 65 is
            // multiplied by 31 once for each of the fifteen later fields.
            override fun hashCode(): Int {
                // An Int's hashCode is its own value, so 2 seeds the result at 2.
                var result = brateraDeliveryDiscount?.hashCode() ?: 0
                result = 31 * result + (brateraProductDiscount?.hashCode() ?: 0)
                result = 31 * result + (deliveryCost?.hashCode() ?: 0)
                // exactStatus and feedbackStatus hash through their generated hashCode, which
                // includes their nested Status and MoreData.
                result = 31 * result + (exactStatus?.hashCode() ?: 0)
                result = 31 * result + (feedbackStatus?.hashCode() ?: 0)
                result = 31 * result + (id?.hashCode() ?: 0)
                result = 31 * result + (preprationDays?.hashCode() ?: 0)
                result = 31 * result + (price?.hashCode() ?: 0)
                // product's generated hashCode walks its whole nested tree, including photos,
                // vendor and owner.
                result = 31 * result + (product?.hashCode() ?: 0)
                result = 31 * result + (productName?.hashCode() ?: 0)
                result = 31 * result + (publicDeliveryDiscount?.hashCode() ?: 0)
                result = 31 * result + (quantity?.hashCode() ?: 0)
                result = 31 * result + (review?.hashCode() ?: 0)
                result = 31 * result + (totalDiscount?.hashCode() ?: 0)
                result = 31 * result + (variation?.hashCode() ?: 0)
                result = 31 * result + (vendorDeliveryDiscount?.hashCode() ?: 0)
                result = 31 * result + (vendorProductDiscount?.hashCode() ?: 0)
                // Int arithmetic wraps silently, so the result can be any Int, negative included.
                return result
            }
        }

        // Declares no properties, so Gson builds an instance and skips every key inside the vendor
        // object. On a parcel, vendor detail is left to vendorId, shopManagerPhone and
        // vendorManagerPhone. This is also the type of Item's private vendor. As a plain class,
        // two instances are equal only when they are the same object.
        class Vendor 

        // One image attached to the parcel. The list may hold nulls, so each element needs its own
        // check before resized is read.
        data class MediaGallery(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("original")
            val original: String? = null,
            @SerializedName("resized")
            val resized: Resized? = null,
        ) {
            /**
             * Four-size set for gallery images only.
             */
            data class Resized(
                @SerializedName("lg")
                val lg: String? = null,
                @SerializedName("md")
                val md: String? = null,
                @SerializedName("sm")
                val sm: String? = null,
                @SerializedName("xs")
                val xs: String? = null,
            )
        }

        // Shipping flags and dates for the parcel. The dates stay raw strings. isConfirmed,
        // isPosted and isDelivered are read independently of them, and this class does not
        // cross-check the two.
        data class ParcelData(
            @SerializedName("confirm_date")
            val confirmDate: String? = null,

            @SerializedName("delivery_date")
            val deliveryDate: String? = null,

            @SerializedName("is_confirmed")
            val isConfirmed: Boolean? = null,

            @SerializedName("is_delivered")
            val isDelivered: Boolean? = null,

            @SerializedName("is_posted")
            val isPosted: Boolean? = null,

            @SerializedName("prepare_date")
            val prepareDate: String? = null,

            @SerializedName("send_date")
            val sendDate: String? = null,

            @SerializedName("shipping_cost")
            val shippingCost: Int? = null,


            @SerializedName("shipping_method")
            val shippingMethod: ShippingMethod? = null
        ) {
            /**
             * Id/title pair. It is distinct from PostReceipt.ShippingMethod though the keys match.
             */
            data class ShippingMethod(

                @SerializedName("id")
                val id: Int? = null,

                @SerializedName("title")
                val title: String? = null
            )
        }

        // status is a bare Int with message as a separate string. Parcel also has statusValue and
        // the empty Status, so three separate status keys reach a parcel.
        data class ParcelStatus(
            @SerializedName("message")
            val message: String? = null,

            @SerializedName("status")
            val status: Int? = null
        )

        // Posting receipt for the parcel, with its own Attachment and ShippingMethod types.
        // editable and edited are separate flags. finalPostCost is an Int read independently of
        // ParcelData.shippingCost, and nothing here compares the two.
        data class PostReceipt(
            @SerializedName("attachment")
            val attachment: Attachment? = null,
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("editable")
            val editable: Boolean? = null,
            @SerializedName("edited")
            val edited: Boolean? = null,
            @SerializedName("final_post_cost")
            val finalPostCost: Int? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("message")
            val message: String? = null,
            @SerializedName("phone_number")
            val phoneNumber: String? = null,
            @SerializedName("shipping_method")
            val shippingMethod: ShippingMethod? = null,
            @SerializedName("tracking_code")
            val trackingCode: String? = null,
            @SerializedName("tracking_link")
            val trackingLink: String? = null
        ) {
            /**
             * Same id/original/resized shape as the other images, with its own Resized.
             */
            data class Attachment(
                @SerializedName("original")
                val original: String? = null,
                @SerializedName("resized")
                val resized: Resized? = null,
                @SerializedName("id")
                val id: Int? = null
            ) {
                /**
                 * Four-size set for receipt attachments only.
                 */
                data class Resized(
                    @SerializedName("lg")
                    val lg: String? = null,
                    @SerializedName("md")
                    val md: String? = null,
                    @SerializedName("sm")
                    val sm: String? = null,
                    @SerializedName("xs")
                    val xs: String? = null
                )
            }

            /**
             * Separate from ParcelData.ShippingMethod, so the two never compare equal, even with
             * the same id and title.
             */
            data class ShippingMethod(
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("title")
                val title: String? = null
            )
        }
    }

    // identifier here is a String, while the order's own identifier is an Int, so the two cannot
    // be compared directly.
    data class Customer(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("identifier")
        val identifier: String? = null
    ) {
    }

    class Target 

    // Declares no properties. Both the order's status and Parcel.status resolve to this class, so
    // Gson reads each status object and keeps none of its keys. Equality is by identity, since
    // this is not a data class.
    class Status 

    // Types the parts named without declaring them: each keeps the id/title pair the API uses for
    // its small lookup objects, plus the fields its name calls for.
    data class ReceiptStatus(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null
    )

    // Same four keys as Recipient but a separate class. The order carries consignee, recipient and
    // the flat recipient fields side by side, and nothing here keeps them in agreement.
    data class Consignee(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("mobile")
        val mobile: String? = null,
        @SerializedName("postal_address")
        val postalAddress: String? = null,
        @SerializedName("postal_code")
        val postalCode: String? = null
    )

    // Nested form of the root's flat recipientName, recipientMobile, recipientPostalAddress and
    // recipientPostalCode. Gson fills each from its own key, so either may be set without the
    // other.
    data class Recipient(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("mobile")
        val mobile: String? = null,
        @SerializedName("postal_address")
        val postalAddress: String? = null,
        @SerializedName("postal_code")
        val postalCode: String? = null
    )

    // Id/title pair, read independently of status and statusValue.
    data class State(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null
    )

    // Parcel-level address. city resolves to the root City, so it shares the recursive Parent
    // chain.
    data class Address(
        @SerializedName("city")
        val city: City? = null,
        @SerializedName("postal_address")
        val postalAddress: String? = null,
        @SerializedName("postal_code")
        val postalCode: String? = null
    )

    // key is a free string with title beside it. Nothing here limits its values, so code that
    // dispatches on key must handle keys it does not know.
    data class PossibleAction(
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("title")
        val title: String? = null
    )

    // Id/title lookup. It is a separate class from DeliveryType with the same keys.
    data class ShipmentType(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null
    )

    // Id/title lookup. It is a separate class from ShipmentType, so the two never compare equal.
    data class DeliveryType(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null
    )

    // Holds only id and original. Unlike Photo, it has no Resized set.
    data class Preview(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("original")
        val original: String? = null
    )

    // Filled from Product's camelCase paymentMethod key, with id and title only.
    data class PaymentMethod(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null
    )

    // Type of Item's private client, which cannot be read outside Item.
    data class Client(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null
    )

    // Type of Item's private date. date and timezone stay two raw strings, so any parsing must
    // combine them. It shares its simple name with java.util.Date, so a file importing both must
    // qualify one.
    data class Date(
        @SerializedName("date")
        val date: String? = null,
        @SerializedName("timezone")
        val timezone: String? = null
    )
}
