/*
 * Pairs a view's resource id with the validation message meant for it.
 */
package ir.bratera.bratera.view

import androidx.annotation.IdRes

class FieldValidationMessage(
    @IdRes val viewId: Int,
    val message: String
)
