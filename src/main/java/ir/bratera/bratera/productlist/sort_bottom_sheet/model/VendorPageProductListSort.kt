/*
 * Holds one sort option's id and title for passing between Android components.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class VendorPageProductListSort(
    val id: Long,
    val title: String
) : Parcelable
