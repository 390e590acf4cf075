/*
 * Shows a BSRadioButton preview that starts selected and flips its own selection on every click,
 * with no outside state needed.
 */
package com.bratera.app.uikit.compose.radioButton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The selection is held in remember, so it survives recomposition inside the preview.
 */
internal val bsRadioButtonLambda: @Composable (() -> Unit) = {
    var isSelected: Boolean by remember { mutableStateOf(true) }
    BSRadioButton(
        selected = isSelected,
        onClick = {
            isSelected = isSelected.not()
        }
    )
}
