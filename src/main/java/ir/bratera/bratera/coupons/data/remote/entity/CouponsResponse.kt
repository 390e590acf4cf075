/*
 * Gson model of one page of a coupon listing: an optional coupon list plus the overall total
 * count. Each coupon repeats the id-plus-string-list Rule and Result shape that
 * CreateCouponRequest uses.
 */
package ir.bratera.bratera.coupons.data.remote.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * coupons is nullable, so callers must handle a missing list. Gson sets fields by reflection, so a
 * key absent from the JSON can leave even a non-null field null.
 */
@StabilityInferred(parameters = 0)
data class CouponsResponse(
	@SerializedName("coupons")
	val coupons: List<Coupon>?,
	@SerializedName("total_count")
	val totalCount: Int
) {
	@StabilityInferred(parameters = 0)
	data class Coupon(
		@SerializedName("code")
		val code: String,
		@SerializedName("id")
		val id: Int,
		@SerializedName("results")
		val results: List<Result>,
		@SerializedName("rules")
		val rules: List<Rule>,
		@SerializedName("title")
		val title: String,
		@SerializedName("user_id")
		val userId: Int?
	) {
		@StabilityInferred(parameters = 0)
		data class Result(
			@SerializedName("id")
			val id: Int,
			@SerializedName("value")
			val value: List<String>
		)

		@StabilityInferred(parameters = 0)
		data class Rule(
			@SerializedName("id")
			val id: Int,
			@SerializedName("value")
			val value: List<String>
		)
	}
}
