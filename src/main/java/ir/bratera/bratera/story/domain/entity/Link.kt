/*
 * A titled link that can be passed through a Bundle as a Parcelable.
 */
package ir.bratera.bratera.story.domain.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Link(val title: String, val url: String) : Parcelable
