package com.bratera.app.uikit.compose.textField

/**
 * The end box of a twin text field: the title shown beside the arrow.
 */
data class TwinTextFieldEndBox(val text: String)
