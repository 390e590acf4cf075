/*
 * Parcelable Gson model that maps a JSON object's "description", "id" and "title" keys; @Parcelize
 * generates the parceling code, so instances can travel in Android bundles and intents.
 */
package ir.bratera.bratera.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomerCancelRequestDataResponse(
    @SerializedName("description")
    val description:String,
    @SerializedName("id")
    val id:Int,
    @SerializedName("title")
    val title:String
):Parcelable
