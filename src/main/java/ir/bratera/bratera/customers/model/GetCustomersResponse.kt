/*
 * Holds the Gson-mapped shape of a customer-listing response: a list of result items, each pairing
 * purchase figures with a nested user whose avatar holds an original string and a resized pair.
 * Each SerializedName key is the JSON field name, so Kotlin properties can be renamed freely.
 */
package ir.bratera.bratera.customers.model

import com.google.gson.annotations.SerializedName

data class GetCustomersResponse(

    @SerializedName("result")
    val result: List<ResultItem>,

    @SerializedName("total_count")
    val totalCount: Int,

    @SerializedName("result_count")
    val resultCount: Int

) {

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
     * Property1 and property2 map the JSON keys of the same names.
     */
    data class Resized(

        @SerializedName("property2")
        val property2: String,

        @SerializedName("property1")
        val property1: String
    )

    data class Avatar(

        @SerializedName("original")
        val original: String,

        @SerializedName("resized")
        val resized: Resized,

        @SerializedName("id")
        val id: Int
    )

    /**
     * The last purchase date stays an unparsed String.
     */
    data class ResultItem(

        @SerializedName("purchase_count")
        val purchaseCount: Int,

        @SerializedName("last_purchase_date")
        val lastPurchaseDate: String,

        @SerializedName("user")
        val user: User
    )
}
