/*
 * Holds the four texts a cancel alert sheet shows, parcelable for fragment arguments.
 */
package ir.bratera.bratera.uikit_compose.fragments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelAlertBottomSheetInitialModel(
    val title : String,
    val description : String,
    val cancelButtonTitle : String,
    val okButtonTitle : String
) : Parcelable
