/*
 * Draws a radio button on a Canvas as a stroked outer ring plus a filled inner dot, whose radius
 * animates between zero and half the configured dot size when selection changes. BSRadioButton
 * sizes the private RadioButton from BrateraTheme dimens and forwards its state. RadioButton takes
 * its colour from RadioButtonColors. When onClick is non-null, it adds a selectable modifier with
 * radio semantics, a minimum touch target and a ripple chosen by rippleOrFallbackImplementation.
 */
package com.bratera.app.uikit.compose.radioButton

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalUseFallbackRippleImplementation
import androidx.compose.material3.ripple
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Composable representing a Radio Button with selected and enabled states.
 *
 * @param selected Boolean indicating whether the radio button is selected.
 * @param enabled Boolean indicating whether the radio button is enabled or disabled.
 * @param onClick Callback invoked when the radio button is clicked, or null to make it non-clickable.
 */
@Composable
fun BSRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    enabled: Boolean = true
) {
    // The same theme size is applied here and again inside RadioButton through requiredSize, so
    // the drawn ring matches that dimension.
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = Modifier.size(BrateraTheme.dimens.radioButtonDimens.size),
        enabled = enabled,
    )
}


/**
 * Private preview composable for the BSRadioButton component in IDE and live preview.
 * Not accessible from outside this Kotlin file.
 */
@Preview(showSystemUi = true)
@Composable
private fun BSRadioButtonPreview() {
    BrateraTheme {
    }
}


/**
 * These values are read once, when the file's top-level properties initialize; the other
 * radioButtonDimens reads below run during composition or drawing.
 */
private val RadioButtonDotSize = BrateraTheme.dimens.radioButtonDimens.dotSize
private val RadioStrokeWidth = BrateraTheme.dimens.radioButtonDimens.strokeWidth
private const val RadioAnimationDuration = 100

@Composable
private fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(),
    interactionSource: MutableInteractionSource? = null
) {
    // The target is half the dot size when selected and 0.dp otherwise, so on deselection the dot
    // shrinks away over 100 ms rather than disappearing at once.
    val dotRadius by animateDpAsState(
        targetValue = if (selected) RadioButtonDotSize / 2 else 0.dp,
        animationSpec = tween(durationMillis = RadioAnimationDuration)
    )
    val radioColor = colors.radioColor(enabled, selected)
    // With a null onClick, neither this modifier nor the touch-target sizing is added, which
    // leaves a purely visual indicator.
    val selectableModifier =
        if (onClick != null) {
            Modifier.selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.RadioButton,
                interactionSource = interactionSource,
                indication = rippleOrFallbackImplementation(
                    bounded = true,
                    radius = BrateraTheme.dimens.radioButtonDimens.rippleRadius / 2
                )
            )
        } else {
            Modifier
        }

    // The touch-target and selectable modifiers come before wrapContentSize and requiredSize, so
    // the clickable area can be larger than the circle, which stays centred inside it.
    Canvas(
        modifier
            .then(
                if (onClick != null) {
                    Modifier.minimumInteractiveComponentSize()
                } else {
                    Modifier
                }
            )
            .then(selectableModifier)
            .wrapContentSize(Alignment.Center)
            .requiredSize(BrateraTheme.dimens.radioButtonDimens.size)
    ) {
        val strokeWidth = RadioStrokeWidth.toPx()
        // The ring radius is inset by half the stroke so the whole stroke fits in the canvas; for
        // example, a 20dp size with a 2dp stroke puts the stroke centre at 10 − 1 = 9dp.
        drawCircle(
            color = radioColor.value,
            radius = (BrateraTheme.dimens.radioButtonDimens.size / 2).toPx() - strokeWidth / 2,
            style = Stroke(strokeWidth)
        )
        // Drawing of the fill stops once the animation reaches 0.dp; the fill radius is the
        // animated radius minus half the stroke width.
        if (dotRadius > 0.dp) {
            drawCircle(
                color = radioColor.value,
                radius = dotRadius.toPx() - strokeWidth / 2,
                style = Fill
            )
        }
    }
}

// Uses the legacy ripple when the fallback ripple implementation is requested.
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("DEPRECATION", "DEPRECATION_ERROR")
@Composable
private fun rippleOrFallbackImplementation(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified
): Indication {
    // Uses rememberRipple when the fallback flag is set and the material3 ripple factory
    // otherwise, passing the same bounded, radius and color arguments to either.
    return if (LocalUseFallbackRippleImplementation.current) {
        rememberRipple(bounded, radius, color)
    } else {
        ripple(bounded, radius, color)
    }
}
