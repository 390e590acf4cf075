/*
 * Outer JSON body that Gson writes with a MetaDataBody nested under "metadata".
 */
package ir.bratera.bratera.order.model

import com.google.gson.annotations.SerializedName

data class MessageBody (
    @SerializedName("metadata") val metadata : MetaDataBody
)
