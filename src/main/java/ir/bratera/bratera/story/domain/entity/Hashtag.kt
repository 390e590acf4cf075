/*
 * Wraps one hashtag string so it can be passed as a Parcelable.
 */
package ir.bratera.bratera.story.domain.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Hashtag (val hashtag:String): Parcelable
