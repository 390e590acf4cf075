/*
 * Carries a vendor summary as a Parcelable value; logo and orderCount may be null.
 */
package com.bratera.chat.chat.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Vendor(
    val id: Long,
    val title: String,
    val identifier: String,
    val logo: String?,
    val status: VendorStatus,
    val orderCount: Int?
) : Parcelable
