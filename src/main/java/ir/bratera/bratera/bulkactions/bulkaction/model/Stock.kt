/*
 * Gson-mapped pair of nullable integers read from the JSON keys "start" and "end".
 */
package ir.bratera.bratera.bulkactions.bulkaction.model

import com.google.gson.annotations.SerializedName

data class Stock(
    @SerializedName("start")
    val start: Int?,
    @SerializedName("end")
    val end: Int?
)
