/*
 * Top-level error response that wraps an Error under the JSON key "error" and is parsed with Gson.
 */
package ir.bratera.bratera.common.base

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ErrorBody(
    @SerializedName("error")
    val error: Error
) : Parcelable {
    companion object {
        /**
         * Builds a new Gson on each call, and malformed JSON makes fromJson throw.
         */
        fun get(errorBody: String?): ErrorBody {
            return Gson().fromJson(errorBody, ErrorBody::class.java)
        }
    }
}
