/*
 * Describes an error for display either through Android resource IDs or through ready-made
 * strings, each alongside an image resource and a flag for whether a retry action is offered.
 */
package ir.bratera.bratera.userprofile.presentation.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ErrorMessageUIModel {
    /**
     * Each ID defaults to 0, which Android treats as no resource, so a caller can leave out any
     * field.
     */
    data class WithResourceID(
        @StringRes val titleId: Int = 0,
        @StringRes val descriptionId: Int = 0,
        @DrawableRes val imageResourceId : Int = 0,
        val tryAgainIsEnabled: Boolean = false
    ) : ErrorMessageUIModel()

    data class WithString(
        val title: String = "",
        val description: String = "",
        @DrawableRes val imageResourceId : Int = 0,
        val tryAgainIsEnabled: Boolean = false
    ) : ErrorMessageUIModel()

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
