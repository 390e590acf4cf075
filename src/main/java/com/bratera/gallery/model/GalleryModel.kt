package com.bratera.gallery.model

import android.os.Parcelable
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One picture or video of the device gallery. type is "Images" or "Videos"; index_when_selected is
 * the 1-based order in which a selected item was picked.
 */
@Parcelize
class GalleryModel(
    val id: Long,
    var type: String = "",
    var name: String = "",
    var url: String = "",
    var itemUrI: String = "",
    var sdcardPath: String = "",
    var albumName: String = "",
    var item_date_modified: Int = 0,
    var video: Boolean = false,
    var videoDuration: Long = 0,
    var videoDurationFormatted: String = "",
    var isSelected: Boolean = false,
    var index_when_selected: Int = 0,
    var isReleasePlayer: Boolean = false
) : Parcelable {

    val isVideo: Boolean
        get() = video

    /** The player that the selected pager made for this video; not parcelled. */
    @IgnoredOnParcel
    var player: ExoPlayer? = null
}
