/*
 * Holds the dialog's input data as a Parcelable so it can be written into a Bundle. Every field
 * except force is nullable and mutable.
 */
package ir.bratera.bratera.authentication.authentication_dialog.presentation.entity

import android.os.Parcelable
import ir.bratera.bratera.data.model.vendor.EnumResponseModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthenticationDialogUiModel(
    var userMobile: String?,
    var foreignCitizenCode: String?,
    var nationalCode: String?,
    var enumResponseModel: EnumResponseModel?,
    val force: Boolean
) : Parcelable
