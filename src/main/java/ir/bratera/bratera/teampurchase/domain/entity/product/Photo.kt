/*
 * Holds one product photo as read by Gson: an id, a url and four size-named strings under
 * upper-case JSON keys, all nullable, and implements Parcelable for passing between Android
 * components.
 */
package ir.bratera.bratera.teampurchase.domain.entity.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Photo(
    @SerializedName("EXTRA_SMALL")
    val eXTRASMALL: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("LARGE")
    val lARGE: String?,
    @SerializedName("MEDIUM")
    val mEDIUM: String?,
    @SerializedName("SMALL")
    val sMALL: String?,
    @SerializedName("url")
    val url: String?
): Parcelable
