/*
 * Carries a chat id, an optional replied message id, a picture file path and a receiver name
 * between Android components as a Parcelable. The parcel constructor must read the fields in
 * exactly the order writeToParcel writes them. CREATOR is what the platform uses to rebuild
 * instances.
 */
package com.bratera.chat.presentation.picture.sender

import android.os.Parcel
import android.os.Parcelable

data class PictureMessageSenderData(
    val chatId: Int,
    val repliedMessageId: Int?,
    val originalPictureFilePath: String,
    val receiverName: String
) : Parcelable {

    /**
     * The reads mirror writeToParcel: a nonzero presence int means a replied id follows. For
     * example, the ints 7, 1, 42 give chatId 7 and repliedMessageId 42.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chatId)
        // Presence flag followed by the value, or a single 0 when absent
        if (repliedMessageId != null) {
            parcel.writeInt(1)
            parcel.writeInt(repliedMessageId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(originalPictureFilePath)
        parcel.writeString(receiverName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PictureMessageSenderData> {
        override fun createFromParcel(parcel: Parcel): PictureMessageSenderData =
            PictureMessageSenderData(parcel)

        override fun newArray(size: Int): Array<PictureMessageSenderData?> = arrayOfNulls(size)
    }

}
