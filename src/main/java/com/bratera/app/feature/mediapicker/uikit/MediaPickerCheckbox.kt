/*
 * Draws the media picker's selection box, which shows a number in place of a check mark once it is
 * selected. MediaPickerCheckBox fills in theme defaults and calls the private Checkbox, which
 * turns the Boolean into a ToggleableState and a click callback. TriStateCheckbox adds toggle
 * handling only when a callback exists. CheckboxImpl animates a fraction from that state and
 * paints the box and the number on a fixed-size Canvas. Colours come from CheckboxDefaults per
 * state, and the number's alpha follows the animated fraction.
 */
package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlin.math.max

@Composable
private fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
    number: Int,
    numberTextStyle: TextStyle,
    checkBoxSize: Dp,
    radius: Dp,
) {
    // Checked true becomes On and false becomes Off, so Indeterminate never reaches the box from
    // this path.
    val toggleableState = ToggleableState(checked)
    // A null callback leaves onClick null, so the box is not clickable. Otherwise a click only
    // reports the inverse of checked, and the box changes only when the caller passes the new
    // value back in.
    val onClick: (() -> Unit)? = when (onCheckedChange) {
        null -> null
        else -> ({ onCheckedChange(!checked) })
    }
    TriStateCheckbox(
        state = toggleableState,
        onClick = onClick,
        modifier = modifier.padding(BrateraTheme.dimens.checkboxDimens.padding),
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
        number = number,
        numberTextStyle = numberTextStyle,
        checkBoxSize = checkBoxSize,
        radius = radius
    )
}

/**
 * The colours are not exposed here, so every box uses CheckboxDefaults.colors() for its box,
 * border and number.
 */
@Composable
fun MediaPickerCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    number: Int,
    numberTextStyle: TextStyle = BrateraTextStyle.caption_large_Medium,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
    checkBoxSize: Dp = BrateraTheme.dimens.checkboxDimens.size,
    radius: Dp = BrateraTheme.dimens.cornerDimens.corner_12
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        number = number,
        numberTextStyle = numberTextStyle,
        checkBoxSize = checkBoxSize,
        radius = radius
    )
}

/**
 * Covers both states when clickable and both states when disabled with no callback.
 */
@Preview(showSystemUi = true)
@Composable
private fun MediaPickerCheckBoxPreview() {
    BrateraTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MediaPickerCheckBox(checked = true, onCheckedChange = {}, number = 1)
            MediaPickerCheckBox(checked = false, onCheckedChange = {}, number = 1)
            MediaPickerCheckBox(
                checked = true,
                onCheckedChange = null,
                enabled = false,
                number = 1
            )
            MediaPickerCheckBox(
                checked = false,
                onCheckedChange = null,
                enabled = false,
                number = 1
            )
        }
    }
}

@Composable
private fun TriStateCheckbox(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
    number: Int,
    numberTextStyle: TextStyle,
    checkBoxSize: Dp,
    radius: Dp,
) {
    // Passing indication as null gives no press ripple. Role.Checkbox still reports the box as a
    // checkbox to accessibility services.
    val toggleableModifier =
        if (onClick != null) {
            Modifier.triStateToggleable(
                state = state,
                onClick = onClick,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox
            )
        } else {
            Modifier
        }

    // The toggle modifier is chained after the caller's modifier, which already carries the theme
    // padding, so the tappable area lies inside that padding.
    CheckboxImpl(
        enabled,
        state = state,
        modifier
            .then(toggleableModifier),
        colors,
        number,
        numberTextStyle,
        checkBoxSize = checkBoxSize,
        radius = radius
    )
}

@Composable
private fun CheckboxImpl(
    enabled: Boolean,
    state: ToggleableState,
    modifier: Modifier,
    colors: CheckboxColors,
    number: Int,
    numberTextStyle: TextStyle,
    checkBoxSize: Dp,
    radius: Dp,
) {
    val transition = updateTransition(state)
    // Going from Off to On, the fraction rises from 0 to 1 over 200 ms. Going to Off, it snaps to
    // 0 after a 100 ms delay. Between On and Indeterminate both targets are 1, so the spring
    // causes no visible change.
    val checkDrawFraction by transition.animateFloat(
        transitionSpec = {
            when {
                initialState == ToggleableState.Off -> tween(durationMillis = CheckAnimationDuration)
                targetState == ToggleableState.Off -> {
                    snap(delayMillis = BoxOutDuration)
                }

                else -> spring()
            }
        },
        label = ""
    ) {
        if (it == ToggleableState.Off) 0f else 1f
    }
    val checkCenterGravitationShiftFraction by transition.animateFloat(
        transitionSpec = {
            when {
                initialState == ToggleableState.Off ->
                    // no animation wanted when transitioning from Off
                    snap(delayMillis = 0)
                this.targetState == ToggleableState.Off -> {
                    val delayMillis = BoxOutDuration
                    snap(delayMillis = delayMillis)
                }

                else -> tween(CheckAnimationDuration)
            }
        },
        label = ""
    ) {
        if (it == ToggleableState.Indeterminate) 1f else 0f
    }

    val checkCache = remember { CheckDrawingCache() }
    // Each colour is a State read inside the Canvas, so a state or enabled change redraws the box
    // with the new colours.
    val checkColor = colors.checkmarkColor(state)
    val boxColor = colors.boxColor(enabled, state)
    val borderColor = colors.borderColor(enabled, state)
    val textMeasurer = rememberTextMeasurer()
    // requiredSize forces an exact checkBoxSize square whatever constraints arrive, and
    // wrapContentSize centres that square in any larger space.
    Canvas(
        modifier
            .wrapContentSize(Alignment.Center)
            .requiredSize(checkBoxSize)
    ) {
        drawBox(
            boxColor = boxColor.value,
            borderColor = borderColor.value,
            radius = radius.toPx(),
            strokeWidth = BrateraTheme.dimens.checkboxDimens.borderStrokeWidth.toPx()
        )
        // The number fades in with the check animation while the box is not Off.
        if (state != ToggleableState.Off) {
            // A zero fraction skips text measurement entirely. When the state turns Off, the
            // number disappears at once because of the check above, not through the delayed snap.
            if (checkDrawFraction > 0) {
                drawNumber(
                    number, checkColor.value, textMeasurer,
                    checkDrawFraction, numberTextStyle
                )
            }
        }
    }
}


/**
 * Draws the checkbox's box and its border.
 */
private fun DrawScope.drawBox(
    boxColor: Color,
    borderColor: Color,
    radius: Float,
    strokeWidth: Float
) {
    // Only the width is read because requiredSize makes the canvas square.
    val halfStrokeWidth = strokeWidth / 2.0f
    val stroke = Stroke(strokeWidth)
    val checkboxSize = size.width
    // When box and border colours match, one filled rounded rectangle covering the whole canvas is
    // enough.
    if (boxColor == borderColor) {
        drawRoundRect(
            color = boxColor,
            size = Size(checkboxSize, checkboxSize),
            cornerRadius = CornerRadius(radius),
            style = Fill
        )
    } else {
        // The fill is inset by a full stroke width so it sits inside the border. Example: size 24,
        // stroke 2, radius 12 gives a 20 by 20 fill at (2,2) with radius 10.
        drawRoundRect(
            color = boxColor,
            topLeft = Offset(strokeWidth, strokeWidth),
            size = Size(checkboxSize - 2 * strokeWidth, checkboxSize - 2 * strokeWidth),
            cornerRadius = CornerRadius(max(0f, radius - strokeWidth)),
            style = Fill
        )

        // A stroke is centred on its path, so insetting by half its width puts its outer edge on
        // the canvas edge. With the same numbers, the path is 22 by 22 at (1,1) with radius 11,
        // and the stroke covers 0 to 2 px.
        drawRoundRect(
            color = borderColor,
            topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
            size = Size(checkboxSize - strokeWidth, checkboxSize - strokeWidth),
            cornerRadius = CornerRadius(radius - halfStrokeWidth),
            style = stroke
        )
    }
}

/**
 * The number is measured again on every draw, in the checkmark colour. It is centred by its
 * measured size and faded by the fraction. Example: on a 24 by 24 canvas, text 10 by 14 starts at
 * (7,5). Wider multi-digit text stays centred.
 */
private fun DrawScope.drawNumber(
    number: Int,
    color: Color,
    textMeasurer: TextMeasurer,
    fraction: Float,
    numberTextStyle: TextStyle
) {
    val result =
        textMeasurer.measure(
            number.toString(),
            numberTextStyle.copy(color = color)
        )
    val size = result.size
    drawText(
        result,
        topLeft = Offset(
            (this.size.width - size.width) / 2f,
            (this.size.height - size.height) / 2f
        ),
        alpha = fraction
    )
}

private const val BoxInDuration = 50
/**
 * Delay, in milliseconds, before the fraction snaps back to 0 when the box turns Off.
 */
private const val BoxOutDuration = 100
/**
 * Length, in milliseconds, of the fade-in when the box leaves Off.
 */
private const val CheckAnimationDuration = 200
private val StrokeWidth = 2.dp

@androidx.compose.runtime.Immutable
private class CheckDrawingCache(
    val checkPath: Path = Path(),
    val pathMeasure: PathMeasure = PathMeasure(),
    val pathToDraw: Path = Path()
)
