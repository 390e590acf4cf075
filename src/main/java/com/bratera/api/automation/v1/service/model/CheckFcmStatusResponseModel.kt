/*
 * Gson maps the JSON key is_unsubscribed onto this single Boolean response flag.
 */
package com.bratera.api.automation.v1.service.model

import com.google.gson.annotations.SerializedName

data class CheckFcmStatusResponseModel(
    @SerializedName("is_unsubscribed") val isUnsubscribed: Boolean
)
