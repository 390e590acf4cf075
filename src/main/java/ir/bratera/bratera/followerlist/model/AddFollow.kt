/*
 * Gson maps a JSON response whose top-level "data" object holds one boolean "result" field onto
 * these nested classes.
 */
package ir.bratera.bratera.followerlist.model

import com.google.gson.annotations.SerializedName

data class AddFollow(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("result")
        val result: Boolean
    )
}
