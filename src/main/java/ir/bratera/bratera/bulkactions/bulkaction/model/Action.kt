/*
 * Gson model for one bulk-action entry, mapping the JSON keys field, action and value.
 */
package ir.bratera.bratera.bulkactions.bulkaction.model

import com.google.gson.annotations.SerializedName

data class Action(@SerializedName("field") var field: String? = null,
                  @SerializedName("action") var action: String? = null,
                  @SerializedName("value") var value: Int? = null)
