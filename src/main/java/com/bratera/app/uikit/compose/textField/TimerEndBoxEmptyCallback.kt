/*
 * Shared do-nothing callback for parameters that require a function value.
 */
package com.bratera.app.uikit.compose.textField

object TimerEndBoxEmptyCallback : () -> Unit {
    override fun invoke() {

    }

}
