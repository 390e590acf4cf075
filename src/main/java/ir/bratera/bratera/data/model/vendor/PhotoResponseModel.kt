/*
 * Carries a photo's id and four size-variant strings parsed from JSON by Gson, and implements
 * Parcelable so instances can travel in an Android Parcel. CREATOR rebuilds each instance through
 * the parcel constructor.
 */
package ir.bratera.bratera.data.model.vendor

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhotoResponseModel(
    @SerializedName("id")
    var id: Long,
    @SerializedName("extra_small")
    var extraSmall: String,
    @SerializedName("small")
    var small: String,
    @SerializedName("medium")
    var medium: String,
    @SerializedName("large")
    var large: String
) : Parcelable {

    // Reads the fields in the order they are written to the parcel
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Each write must stay at the same position as its read in the parcel constructor, or values
     * land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(extraSmall)
        parcel.writeString(small)
        parcel.writeString(medium)
        parcel.writeString(large)
    }

    /**
     * Zero, since no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoResponseModel> = object : Parcelable.Creator<PhotoResponseModel> {
            override fun createFromParcel(`in`: Parcel): PhotoResponseModel = PhotoResponseModel(`in`)

            override fun newArray(size: Int): Array<PhotoResponseModel?> = arrayOfNulls(size)
        }
    }
}
