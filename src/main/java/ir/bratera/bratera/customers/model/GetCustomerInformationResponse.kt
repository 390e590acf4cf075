/*
 * Holds the Gson-mapped shape of a customer-information response: a customer summary whose orders
 * nest city, status, shipping method, buyer and line items, down to product photos and their
 * resized image URLs. Gson fills every field by its SerializedName key, with nested classes
 * reached through the matching property types. Dates stay raw strings, so callers parse them.
 */
package ir.bratera.bratera.customers.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson builds this class without running its Kotlin constructor, because not every parameter has a
 * default. So a missing key leaves even a non-null property such as name or hashId null at
 * runtime. The nullable types show which values callers are expected to check.
 */
data class GetCustomerInformationResponse(
    @SerializedName("total_amount_of_purchase")
    val totalAmountOfPurchase: Int?,
    @SerializedName("is_followed_by_current_user")
    val isFollowedByCurrentUser: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("purchase_count")
    val purchaseCount: Int?,
    @SerializedName("last_purchase_date")
    val lastPurchaseDate: String?,
    @SerializedName("orders")
    val orders: List<OrdersItem>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("avatar")
    val avatar: Avatar?,
    @SerializedName("hash_id")
    val hashId: String
) {
    data class Method(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    )

    data class ExactStatus(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    )

    data class User(
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("avatar")
        val avatar: Avatar,
        @SerializedName("hash_id")
        val hashId: String
    )

    /**
     * There is no SerializedName here, so Gson reads the key "any" by its default field naming.
     * Any other keys in the parent object are dropped. Because the only parameter has a default,
     * Kotlin emits a no-argument constructor, and Gson can create the object through it.
     */
    data class Parent(
        val any: Any? = null
    )

    data class Product(
        @SerializedName("category_id")
        val categoryId: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("photos")
        val photos: List<PhotosItem>
    )

    data class ShippingMethod(
        @SerializedName("method")
        val method: Method,
        @SerializedName("id")
        val id: Int
    )

    data class City(
        @SerializedName("parent")
        val parent: Parent,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    )

    data class ItemsItem(
        @SerializedName("product")
        val product: Product,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("weight")
        val weight: Int,
        @SerializedName("id")
        val id: Int
    )

    data class PhotosItem(
        @SerializedName("original")
        val original: String,
        @SerializedName("resized")
        val resized: Resized,
        @SerializedName("id")
        val id: Int
    )

    /**
     * Each of the nested objects (city, exactStatus, shippingMethod, user, items) needs its key
     * present. Otherwise it stays null despite its non-null type.
     */
    data class OrdersItem(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("city")
        val city: City,
        @SerializedName("recipient_postal_code")
        val recipientPostalCode: String,
        @SerializedName("exact_status")
        val exactStatus: ExactStatus,
        @SerializedName("show_recipient_mobile")
        val showRecipientMobile: Boolean,
        @SerializedName("paid_at")
        val paidAt: String,
        @SerializedName("recipient_postal_address")
        val recipientPostalAddress: String,
        @SerializedName("due")
        val due: String,
        @SerializedName("shipping_method")
        val shippingMethod: ShippingMethod,
        @SerializedName("recipient_mobile")
        val recipientMobile: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("recipient_name")
        val recipientName: String,
        @SerializedName("user")
        val user: User,
        @SerializedName("items")
        val items: List<ItemsItem>,
        @SerializedName("hash_id")
        val hashId: String
    )

    /**
     * Resized is the only Parcelable class here, so it alone can go into a Bundle or Intent. All
     * of its parameters have defaults, so Gson constructs it normally, and an absent size key
     * keeps "". An explicit JSON null still overwrites the default with null.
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
        val lg: String? = ""
    ) : Parcelable

    /**
     * A null resized means callers must fall back to the original URL.
     */
    data class Avatar(
        @SerializedName("original")
        val original: String,
        @SerializedName("resized")
        val resized: Resized?,
        @SerializedName("id")
        val id: Int
    )
}
