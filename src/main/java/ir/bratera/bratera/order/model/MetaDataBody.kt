/*
 * Middle level of MessageBody that nests an OrderProcessBody under the "orderProcess" key.
 */
package ir.bratera.bratera.order.model

import com.google.gson.annotations.SerializedName

data class MetaDataBody (
    @SerializedName("orderProcess") val orderProcess : OrderProcessBody,

    )
