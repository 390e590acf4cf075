/*
 * Holds a view id with a string-resource message and an optional literal message.
 */
package ir.bratera.bratera.producteditor

import androidx.annotation.IdRes
import androidx.annotation.StringRes

class FormValidationMessage @JvmOverloads constructor(@IdRes val viewId: Int, @StringRes val message: Int, val messageString:String = "")
