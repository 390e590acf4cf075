/*
 * Carries a picture message's fields between screens as a Parcelable written and read by hand.
 * writeToParcel and the private constructor must handle the fields in the same order.
 */
package com.bratera.chat.presentation.picture.viewer

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PictureMessageViewerData(
    val senderName: String,
    val date: Date,
    val caption: String?,
    val pictureUrl: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(senderName)
            // Date goes through Serializable, so it comes back via readSerializable and a cast.
            writeSerializable(date)
            writeString(caption)
            writeString(pictureUrl)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PictureMessageViewerData> {
        override fun createFromParcel(parcel: Parcel): PictureMessageViewerData {
            return PictureMessageViewerData(parcel)
        }

        override fun newArray(size: Int): Array<PictureMessageViewerData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The read order matches writeToParcel; senderName and pictureUrl are asserted non-null and
     * throw if null, while caption may be null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString(),
        parcel.readString()!!
    )

}
