package com.bratera.app.uikit.compose.checkBox

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Compose checkbox of the design system, in the size of BSCheckboxDimens.
 */
@Composable
fun BSCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.size(BrateraTheme.dimens.checkboxDimens.size),
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = BrateraTheme.colorScheme.primarySurface,
            uncheckedColor = BrateraTheme.colorScheme.darkBorder,
            checkmarkColor = BrateraTheme.colorScheme.whiteIcon,
            disabledCheckedColor = BrateraTheme.colorScheme.disable2,
            disabledUncheckedColor = BrateraTheme.colorScheme.disable2,
        )
    )
}
