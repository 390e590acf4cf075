/*
 * Parcelable holder for the confirmation sheet's texts, carried in the fragment arguments.
 * @Parcelize generates the parceling code.
 */
package com.bratera.app.uikit.extra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmBottomSheetInitialModel(
    val title: String,
    val description: String,
    val confirmButtonTitle: String,
    val rejectButtonTitle: String,
):Parcelable
