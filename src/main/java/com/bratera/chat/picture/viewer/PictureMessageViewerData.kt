/*
 * Carries one picture message's sender, time, optional caption and picture URL between screens as
 * a Parcelable. @Parcelize generates the parceling code, and empty() builds a blank fallback
 * stamped with the current time.
 */
package com.bratera.chat.picture.viewer

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class PictureMessageViewerData(val senderName: String,
                                    val date: Date,
                                    val caption: String?,
                                    val pictureUrl: String) : Parcelable {

    companion object {

        fun empty(): PictureMessageViewerData {
            return PictureMessageViewerData("", Date(), null, "")
        }

    }

}
