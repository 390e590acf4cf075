/*
 * One shelf cover photo, parcelable for passing between screens; only id and url carry Gson JSON
 * names, while the uri and the three flags hold local screen state.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation.model

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShelfCoverUIModel(
    @SerializedName("id") val id: Long,
    @SerializedName("url") val photoUrl: String = "",
    val photoUri: Uri? = Uri.EMPTY,
    val isSelected: Boolean = false,
    val isUploading: Boolean = false,
    val isUploadFailed: Boolean = false
) : Parcelable
