package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the primary constructor properties, so every nested type stored here must
 * itself be Parcelable.
 */
@Parcelize
data class GetOrderResponse(

	@field:SerializedName("amount")
	val amount: Int,

	@field:SerializedName("coupon")
	val coupon: Coupon?,

	@field:SerializedName("id")
	val id: Int

): Parcelable{

	@Parcelize
	data class Status(

		@field:SerializedName("id")
		val id: Int,

		@field:SerializedName("title")
		val title: String
	) : Parcelable

	@Parcelize
	data class Coupon(

		@field:SerializedName("code")
		val code: String,

		@field:SerializedName("id")
		val id: Int,

		@field:SerializedName("results")
		val results: ArrayList<ResultsItem>?
	) : Parcelable

	@Parcelize
	data class Product(

		@field:SerializedName("name")
		val name: String,

		@field:SerializedName("id")
		val id: Int,

		@field:SerializedName("photos")
		val photos: ArrayList<PhotosItem>?
	) : Parcelable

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
	 * With every parameter defaulted, Kotlin emits a no-argument constructor, so Gson starts from
	 * empty strings and overwrites only keys present; an explicit JSON null still gives null.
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
	data class ReportItemsItem(

		@field:SerializedName("amount")
		val amount: Int,

		@field:SerializedName("title")
		val title: String
	) : Parcelable

}
