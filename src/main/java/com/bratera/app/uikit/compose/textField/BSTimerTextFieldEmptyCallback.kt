/*
 * Shared do-nothing callback for parameters that need a function value.
 */
package com.bratera.app.uikit.compose.textField

object BSTimerTextFieldEmptyCallback : () -> Unit {
    override fun invoke() {

    }
}
