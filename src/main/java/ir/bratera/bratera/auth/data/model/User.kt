/*
 * Gson-mapped user identity with a numeric id and a separate string hash_id.
 */
package ir.bratera.bratera.auth.data.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id")
    val id: Int,

    @SerializedName("hash_id")
    val hashId: String
)
