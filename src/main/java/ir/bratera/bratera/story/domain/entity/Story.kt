/*
 * Holds one story's photo or video fields, view and like counts, optional product, link and
 * hashtag attachments with their flags, and owner display names; @Parcelize generates the
 * Parcelable code, and it also implements Serializable.
 */
package ir.bratera.bratera.story.domain.entity

import android.os.Parcelable
import java.io.File
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * The var fields can be reassigned after construction, and because they are data class properties,
 * doing so changes equals and hashCode results.
 */
@Parcelize
data class Story(
    val id: Int,
    val photo: String? = null,
    var cropPhoto: File? = null,
    val photoId: Long? = 0L,

    val video: String? = null,
    val videoThumbnail: String? = null,

    val viewCount: Int = 0,
    val likeCount: Int = 0,
    val createdAt: String = "",

    val hasProduct: Boolean = false,
    val hasLink: Boolean = false,
    val hasHashtag: Boolean = false,

    val product: Product? = null,
    val linkView: Link? = null,
    val hashtagView: Hashtag? = null,
    val is_filtered: Boolean? = false,
    val metadata: EntitySizeMetaData? = null,

    var isHighlighted: Boolean = false,

    var userAvatar: String = "",
    var userName: String = "",
    var vendorName: String = ""
) : Parcelable, Serializable
