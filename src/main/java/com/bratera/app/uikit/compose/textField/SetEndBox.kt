/*
 * Implements a no-argument callback that fills the shared end-box state with a fixed arrow-down
 * icon, a fixed label and a true flag.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

internal class SetEndBox(private val endBox: MutableState<TextFieldEndBox?>) : () -> Unit {
    override fun invoke() {
        endBox.value = TextFieldEndBox(
            R.drawable.icon_arrow_down_gray_20dp, "عنوان یا لیبل", true
        )
    }
}
