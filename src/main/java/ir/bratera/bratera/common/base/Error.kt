/*
 * Gson model of an error with a type and a list of message items, Parcelable so it can travel in a
 * Bundle.
 */
package ir.bratera.bratera.common.base

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Error(
    @SerializedName("messages")
    val messages: List<MessagesItem>,
    @SerializedName("type")
    val type: String
) : Parcelable
