package ir.bratera.bratera.common.base

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * One message of an [Error] body (JSON key "text").
 */
@Parcelize
data class MessagesItem(
    @SerializedName("text")
    val text: String?
) : Parcelable
