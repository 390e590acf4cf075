/*
 * Models an order error response parsed from JSON with Gson; it is Parcelable so it can travel in
 * Android bundles, and get turns a raw error body string into an instance.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderErrorBody(

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("errors")
    val errors: List<ErrorsItem>?
) : Parcelable {
    companion object {

        /**
         * Any exception during parsing, such as malformed JSON, is swallowed.
         */
        fun get(errorBody: String?): OrderErrorBody {
            return try {
                Gson().fromJson(errorBody, OrderErrorBody::class.java)
            } catch (e: Exception) {
                // The fallback has an empty message and an empty error list, so callers receive an
                // object instead of an exception.
                return OrderErrorBody("", emptyList())
            }
        }
    }

    @Parcelize
    data class ErrorsItem(

        @field:SerializedName("location")
        val location: String,

        @field:SerializedName("message")
        val message: String,

        @field:SerializedName("type")
        val type: String
    ) : Parcelable
}
