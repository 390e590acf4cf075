/*
 * Describes a confirmation alert by an enabled flag and string resource IDs for its title, message
 * and button labels.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmAlertUIModel(
    val enabled: Boolean,
    @StringRes val titleID: Int,
    @StringRes val messageID: Int,
    @StringRes val confirmButtonTitleID: Int,
    @StringRes val cancelButtonTitleID: Int
) : Parcelable
