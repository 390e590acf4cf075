/*
 * Carries an error for display, either as Android resource IDs or as literal text, each with an
 * image and a retry flag.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ErrorMessageUIModel {
    /**
     * Keeps identity equality at this level; each data subclass still generates its own
     * field-based equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * A zero default means no resource is set.
     */
    data class WithResourceID(
        @StringRes val titleId: Int = 0,

        @StringRes val descriptionId: Int = 0,

        @DrawableRes val imageResourceId: Int = 0,

        val tryAgainIsEnabled: Boolean = false
    ) : ErrorMessageUIModel()

    data class WithString(
        val title: String = "",

        val description: String = "",

        @DrawableRes val imageResourceId: Int = 0,

        val tryAgainIsEnabled: Boolean = false
    ) : ErrorMessageUIModel()
}
