/*
 * Resolves the switch's thumb, track, border and icon colors from its enabled and checked flags.
 * SwitchDefaults.colors fills a SwitchColors from the color scheme, and the four lookups are
 * called with the current flags. They return plain Colors, with no animation in this class.
 */
package com.bratera.app.uikit.compose.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Colors of the switch in its four states (enabled or not, checked or not), after Material3's
 * SwitchColors, whose lookups are internal there.
 */
@Immutable
internal class SwitchColors(
    private val checkedThumbColor: Color,
    private val checkedTrackColor: Color,
    private val checkedBorderColor: Color,
    private val checkedIconColor: Color,
    private val uncheckedThumbColor: Color,
    private val uncheckedTrackColor: Color,
    private val uncheckedBorderColor: Color,
    private val uncheckedIconColor: Color,
    private val disabledCheckedTrackColor: Color,
    private val disabledUncheckedTrackColor: Color,
    private val disabledThumbColor: Color,
) {
    /**
     * A disabled switch uses one thumb color whether checked or not; e.g. enabled false with
     * checked true gives disabledThumbColor, which SwitchDefaults sets to lightSurface.
     */
    fun thumbColor(enabled: Boolean, checked: Boolean): Color =
        if (enabled) if (checked) checkedThumbColor else uncheckedThumbColor else disabledThumbColor

    fun trackColor(enabled: Boolean, checked: Boolean): Color = when {
        enabled -> if (checked) checkedTrackColor else uncheckedTrackColor
        else -> if (checked) disabledCheckedTrackColor else disabledUncheckedTrackColor
    }

    /**
     * When disabled, the border reuses the disabled track color. A disabled checked switch gets
     * lightPrimarySurface for both, so the border and track are the same color.
     */
    fun borderColor(enabled: Boolean, checked: Boolean): Color =
        if (enabled) if (checked) checkedBorderColor else uncheckedBorderColor else trackColor(false, checked)

    /**
     * Ignores enabled, so a disabled switch keeps its checked or unchecked icon color.
     */
    fun iconColor(enabled: Boolean, checked: Boolean): Color =
        if (checked) checkedIconColor else uncheckedIconColor
}

internal object SwitchDefaults {
    @Composable
    fun colors(): SwitchColors = BrateraTheme.colorScheme.run {
        SwitchColors(
            checkedThumbColor = whiteSurface,
            checkedTrackColor = primarySurface,
            checkedBorderColor = primarySurface,
            checkedIconColor = primaryIcon,
            uncheckedThumbColor = whiteSurface,
            uncheckedTrackColor = disable2,
            uncheckedBorderColor = disable2,
            uncheckedIconColor = grayIcon,
            disabledCheckedTrackColor = lightPrimarySurface,
            disabledUncheckedTrackColor = disable4,
            disabledThumbColor = lightSurface,
        )
    }
}
