/*
 * Gson model for one response listing a customer's orders, with nested classes that mirror the
 * JSON nesting. The path runs from each order through its line items to product photos and their
 * resized variants, from the order to its user and avatar, from the city to its parent province,
 * and from the shipping method to the method itself. Every field is bound to its JSON key by
 * SerializedName, so Kotlin property names can change freely but the annotation strings must match
 * the server.
 */
package ir.bratera.bratera.customers.model

import com.google.gson.annotations.SerializedName

/**
 * Besides the orders list, the response carries two separate counts, total_count and result_count,
 * and nothing here relates them to each other or to the list size.
 */
data class GetCustomerOrdersResponse(
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("orders")
    val orders: List<OrdersItem>,
    @SerializedName("result_count")
    val resultCount: Int
) {
    data class ExactStatus(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    )

    /**
     * The shipping method has its own id and wraps a nested Method with another id and a title.
     */
    data class ShippingMethod(
        @SerializedName("method")
        val method: Method,
        @SerializedName("id")
        val id: Int
    )

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use.
     * A missing size key therefore stays an empty string, while an explicit JSON null still yields
     * null.
     */
    data class Resized(
        @SerializedName("xs")
        val xs: String? = "",
        @SerializedName("sm")
        val sm: String? = "",
        @SerializedName("md")
        val md: String? = "",
        @SerializedName("lg")
        val lg: String? = ""
    )

    /**
     * Only city and recipientPostalAddress are nullable here. paidAt and due stay raw strings with
     * no date parsing.
     */
    data class OrdersItem(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("city")
        val city: City?,
        @SerializedName("recipient_postal_code")
        val recipientPostalCode: String,
        @SerializedName("exact_status")
        val exactStatus: ExactStatus,
        @SerializedName("show_recipient_mobile")
        val showRecipientMobile: Boolean,
        @SerializedName("paid_at")
        val paidAt: String,
        @SerializedName("recipient_postal_address")
        val recipientPostalAddress: String?,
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
     * Product is nullable, so code that reads a name or photos from a line item must handle an
     * item with no product.
     */
    data class ItemsItem(
        @SerializedName("product")
        val product: Product?,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("weight")
        val weight: Int,
        @SerializedName("id")
        val id: Int
    )

    /**
     * Avatar is nullable, so a user may come with no avatar object at all.
     */
    data class User(
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("avatar")
        val avatar: Avatar?,
        @SerializedName("hash_id")
        val hashId: String
    )

    /**
     * Photos may be null, which differs from an empty list.
     */
    data class Product(
        @SerializedName("category_id")
        val categoryId: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("photos")
        val photos: List<PhotosItem>?
    )

    data class Avatar(
        @SerializedName("original")
        val original: String?,
        @SerializedName("resized")
        val resized: Resized?,
        @SerializedName("id")
        val id: Int
    )

    data class Method(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    )

    /**
     * Unlike Avatar, a photo's original URL is non-nullable, while its resized set may still be
     * absent.
     */
    data class PhotosItem(
        @SerializedName("original")
        val original: String,
        @SerializedName("resized")
        val resized: Resized?,
        @SerializedName("id")
        val id: Int
    )

    /**
     * Both parent and title are nullable, so a city may arrive with no province or no name.
     */
    data class City(
        @SerializedName("parent")
        val parent: Province?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String?
    )

    data class Province(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    )
}
