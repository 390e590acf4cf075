/*
 * Callback the confirmation sheet invokes on its confirm action, just before dismissing itself.
 */
package com.bratera.app.uikit.extra

interface ConfirmBottomSheetListener {
    fun confirmClick()
}
