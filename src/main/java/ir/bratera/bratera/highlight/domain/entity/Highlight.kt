/*
 * Highlight model that @Parcelize makes Parcelable and that also implements Serializable, so
 * either form can carry it.
 */
package ir.bratera.bratera.highlight.domain.entity

import android.os.Parcelable

import ir.bratera.bratera.story.domain.entity.Story

import java.io.File
import java.io.Serializable

import kotlinx.android.parcel.Parcelize

/**
 * Only id, title, stories and createdAt are fixed; the cover fields and rank can be reassigned,
 * and coverId starts at 0L, not null.
 */
@Parcelize
data class Highlight(
    val id: Int,
    val title: String?,
    var cover: String?,
    var coverFile: File? = null,
    var coverId: Long? = 0L,
    val stories: MutableList<Story>? = null,
    val createdAt: String = "",
    var rank: Int? = null
) : Parcelable, Serializable
