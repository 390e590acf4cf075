/*
 * Parcelable value carrying one text field, empty by default.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeShippingInitialModel(
    val noData: String = "",
) : Parcelable
