/*
 * Wraps a single boolean under the JSON key result, and @Parcelize makes it Parcelable.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OverdueAgreementRequestResponse(
    @SerializedName("result")
    val result: Boolean
) : Parcelable
