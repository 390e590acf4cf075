/*
 * Parcelable Gson model that holds the boolean under a response's "result" key; @Parcelize writes
 * its parceling code.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DetermineCancelRequestResponse(
    @SerializedName("result")
    val result:Boolean
):Parcelable
