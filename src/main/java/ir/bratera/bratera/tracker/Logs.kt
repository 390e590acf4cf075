/*
 * One tracked event for Gson. event_data defaults to an empty JsonObject but can hold any
 * serializable value.
 */
package ir.bratera.bratera.tracker

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class Logs(
    @SerializedName("event_name") var event_name: String = "",
    @SerializedName("event_data") var event_data: Any = JsonObject(),
    @SerializedName("occurrence_timestamp") var occurrence_timestamp: Long = 0
)
