package com.bratera.app.uikit.compose.checkBox

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Checkbox in the design system's size and colours: primary when checked, gray outline when not.
 * With a null onCheckedChange it only shows its state.
 */
@Composable
fun BSCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = BrateraTheme.colorScheme
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier
            .padding(BrateraTheme.dimens.checkboxDimens.padding)
            .size(BrateraTheme.dimens.checkboxDimens.size),
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = colors.primarySurface,
            uncheckedColor = colors.grayIcon,
            checkmarkColor = colors.whiteIcon,
            disabledCheckedColor = colors.disable2,
            disabledUncheckedColor = colors.disable3,
        ),
    )
}
