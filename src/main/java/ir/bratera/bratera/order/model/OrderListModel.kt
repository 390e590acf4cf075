/*
 * Maps a JSON response listing orders onto Kotlin objects that Gson fills and that can be written
 * into a Parcel, for example to pass through an Intent or Bundle. The nested types mirror the JSON
 * tree. An order holds line items, and each item holds a product whose photos carry resized image
 * links. An order also points to a city with its parent province, a shipping method wrapping a
 * method, and a user whose avatar has its own resized links.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderListModel(
	@field:SerializedName("total_count")
	val totalCount: Int,
	@field:SerializedName("orders")
	val orders: List<OrdersItem>?,
	@field:SerializedName("result_count")
	val resultCount: Int
) : Parcelable {
	@Parcelize
	data class Method(
		@field:SerializedName("id")
		val id: Int,
		@field:SerializedName("title")
		val title: String
	) : Parcelable

	@Parcelize
	data class User(
		@field:SerializedName("name")
		val name: String,
		@field:SerializedName("id")
		val id: Int,
		@field:SerializedName("avatar")
		val avatar: Avatar?,
		@field:SerializedName("hash_id")
		val hashId: String
	) : Parcelable

	/**
	 * Unlike every other nested type here, this one is a plain class and not a data class. Its
	 * equals and hashCode therefore compare object identity, so two orders parsed from identical
	 * JSON are not equal.
	 */
	@Parcelize
	class OrdersItem(
		@field:SerializedName("amount")
		val amount: Int,
		@field:SerializedName("city")
		val city: City?,
		@field:SerializedName("recipient_postal_code")
		val recipientPostalCode: String,
		@field:SerializedName("exact_status")
		val exactStatus: ExactStatus?,
		@field:SerializedName("show_recipient_mobile")
		val showRecipientMobile: Boolean,
		@field:SerializedName("paid_at")
		val paidAt: String,
		@field:SerializedName("recipient_postal_address")
		val recipientPostalAddress: String?,
		@field:SerializedName("due")
		val due: String,
		@field:SerializedName("shipping_method")
		val shippingMethod: ShippingMethod,
		@field:SerializedName("recipient_mobile")
		val recipientMobile: String,
		@field:SerializedName("id")
		val id: Int,
		@field:SerializedName("recipient_name")
		val recipientName: String?,
		@field:SerializedName("user")
		val user: User,
		@field:SerializedName("items")
		val items: List<ItemsItem>?,
		@field:SerializedName("hash_id")
		val hashId: String,
		@field:SerializedName("balance")
		val balance: Int
	) : Parcelable

	@Parcelize
	data class ItemsItem(
		@field:SerializedName("product")
		val product: Product,
		@field:SerializedName("quantity")
		val quantity: Int,
		@field:SerializedName("id")
		val id: Int
	) : Parcelable

	@Parcelize
	data class Product(
		@field:SerializedName("name")
		val name: String,
		@field:SerializedName("id")
		val id: Int,
		@field:SerializedName("photos")
		val photos: List<PhotosItem>?
	) : Parcelable

	/**
	 * Both this title and the parent Province's title are nullable, so a display chain has to
	 * handle either one missing.
	 */
	@Parcelize
	data class City(
		@field:SerializedName("parent")
		val parent: Province?,
		@field:SerializedName("id")
		val id: Int,
		@field:SerializedName("title")
		val title: String?
	) : Parcelable

	@Parcelize
	data class Province(
		@field:SerializedName("id")
		val id: Int,
		@field:SerializedName("title")
		val title: String?
	) : Parcelable

	@Parcelize
	data class ExactStatus(
		@field:SerializedName("id")
		val id: Int,
		@field:SerializedName("title")
		val title: String
	) : Parcelable

	/**
	 * The empty-string defaults only apply when Kotlin code calls this constructor and leaves
	 * those arguments out.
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

	@Parcelize
	data class ShippingMethod(
		@field:SerializedName("method")
		val method: Method,
		@field:SerializedName("id")
		val id: Int
	) : Parcelable

	@Parcelize
	data class Avatar(
		@field:SerializedName("original")
		val original: String,
		@field:SerializedName("resized")
		val resized: Resized?,
		@field:SerializedName("id")
		val id: Int
	) : Parcelable

	/**
	 * The resized field here is non-null, while the matching field in Avatar is declared nullable.
	 */
	@Parcelize
	data class PhotosItem(
		@field:SerializedName("original")
		val original: String,
		@field:SerializedName("resized")
		val resized: Resized,
		@field:SerializedName("id")
		val id: Int
	) : Parcelable
}
