// RippleTheme is deprecated (as an error) in Compose 1.7, yet LocalRippleTheme still reads it.
@file:Suppress("DEPRECATION_ERROR")

package ir.bratera.bratera.common.compose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object NoRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = Color.Unspecified

    /**
     * Zero alpha for all four interaction states means no ripple is drawn.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0f, 0f, 0f, 0f)
}
