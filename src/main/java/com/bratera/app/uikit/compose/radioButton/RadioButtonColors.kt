/*
 * Supplies the radio button's colors. RadioButtonDefaults.colors builds a RadioButtonColors from
 * the color scheme. radioColor then picks one of its four colors from enabled and selected and
 * returns it as an animated State.
 */
package com.bratera.app.uikit.compose.radioButton

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Ring and dot colors of the radio button, after Material3's RadioButtonColors, whose lookup is
 * internal there. Enabled changes snap, selection changes animate.
 */
@Immutable
internal class RadioButtonColors(
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val disabledSelectedColor: Color,
    private val disabledUnselectedColor: Color,
) {
    @Composable
    fun radioColor(enabled: Boolean, selected: Boolean): State<Color> {
        // The branch order matters: enabled is tested first, so e.g. enabled false with selected
        // true falls through to disabledSelectedColor.
        val target = when {
            enabled && selected -> selectedColor
            enabled -> unselectedColor
            selected -> disabledSelectedColor
            else -> disabledUnselectedColor
        }
        // The duration depends on the new enabled value, so a selection change while disabled also
        // jumps at once. The label only names the animation for tooling.
        return animateColorAsState(target, tween(durationMillis = if (enabled) 100 else 0), label = "radioColor")
    }
}

internal object RadioButtonDefaults {
    @Composable
    fun colors(): RadioButtonColors = BrateraTheme.colorScheme.run {
        RadioButtonColors(
            selectedColor = primaryIcon,
            unselectedColor = grayIcon,
            disabledSelectedColor = disable2,
            disabledUnselectedColor = disable3,
        )
    }
}
