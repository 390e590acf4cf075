/*
 * Draws a text-only button: its size sets its height, a disabled button takes no clicks, and the
 * layout inside is handed to the icon position's Content. The helpers choose colors by one rule:
 * the type's disabled color when disabled, otherwise its text or icon color. TextButton draws the
 * label with an optional dashed underline, which drawDashLine paints behind the text so that it
 * follows the text's measured box. The preview keeps five pieces of remembered state and uses
 * buttons to cycle them, so each combination can be shown.
 */
package com.bratera.app.uikit.compose.component.core.button

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun BSTextButton(
	modifier: Modifier = Modifier,
	text: String,
	size: BSTextButtonSize = BSTextButtonSize.Size44,
	type: BSTextButtonType = BSTextButtonType.TextPrimary,
	position: BSTextButtonIconPosition = BSTextButtonIconPosition.None,
	isDisabled: Boolean = false,
	hideDashedLine: Boolean = false,
	onClick: () -> Unit,
) {
	// Only the height is fixed, so the width comes from the caller's modifier. The clickable area
	// covers that whole box, and enabled = false makes it ignore taps while still laying out the
	// same way.
	Box(
		modifier = modifier
			.height(size.value.buttonSize)
			.clickable(enabled = !isDisabled, onClick = onClick),
		contentAlignment = Alignment.Center
	) {
		position.Content(
			text = text,
			bsTextButtonType = type,
			bsTextButtonSize = size,
			disabled = isDisabled,
			hideDashedLine = hideDashedLine
		)
	}
}

@Composable
internal fun ButtonIcon(bsTextButtonType: BSTextButtonType, bsTextButtonSize: BSTextButtonSize, @DrawableRes icon: Int, disabled: Boolean) {
	// The icon size comes from the size, just as the button height does, so changing one
	// BSTextButtonSize changes both together.
	BrateraIcon(
		modifier = Modifier.size(bsTextButtonSize.value.iconSize),
		painter = painterResource(icon),
		tint = if (disabled) bsTextButtonType.value.disableTextColor else bsTextButtonType.value.iconColor
	)
}

@Composable
internal fun TextButton(
	modifier: Modifier = Modifier,
	text: String,
	bsTextButtonType: BSTextButtonType,
	bsTextButtonSize: BSTextButtonSize,
	disabled: Boolean,
	hideDashedLine: Boolean,
) {
	// An empty label draws nothing at all, not even the dashed line, because the line is attached
	// to the Text.
	if (text.isNotEmpty()) {
		Column(
			modifier = modifier,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// drawBehind sits on the Text, so inside drawDashLine the size is the text's own box
			// and not the whole button's, which lets the underline match the label's width.
			val lineModifier = if (!hideDashedLine)
				Modifier.drawBehind {
					// The line picks its color by the same rule as the text color below, so the
					// underline and the label stay the same color in both states.
					drawDashLine(if (disabled) bsTextButtonType.value.disableTextColor else bsTextButtonType.value.textColor)
				}
			else Modifier
			Text(
				text = text,
				modifier = lineModifier,
				color = if (disabled) bsTextButtonType.value.disableTextColor else bsTextButtonType.value.textColor,
				textAlign = TextAlign.Center,
				style = bsTextButtonSize.value.textStyle,
			)
		}
	}
}

// Dashed underline along the bottom edge, inset by 4dp on each side.
private fun DrawScope.drawDashLine(color: Color) {
    // The interval array alternates 3dp drawn and 3dp skipped. At a density of 2 that is 6px on
    // and 6px off.
    val pathEffect = PathEffect
        .dashPathEffect(
            floatArrayOf(3.dp.toPx(), 3.dp.toPx())
        )
    // Worked example at a density of 2 with a text box 100px wide: the line runs from x = 8 to x =
    // 92 at y = height. The stroke is centered on the bottom edge, so about half of its 4px width
    // lies below the text box.
    drawLine(
        color = color,
        start = Offset(
            x = 4.dp.toPx(),
            y = size.height
        ),
        end = Offset(
            x = size.width - 4.dp.toPx(),
            y = size.height
        ),
        strokeWidth = 2.dp.toPx(),
        pathEffect = pathEffect,
    )
}

@Preview
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ButtonTextPreview() {
	var iconState by remember {
		// The explicit type argument is needed because None alone would be inferred as the state's
		// type, and then LeftIcon and RightIcon could not be assigned.
		mutableStateOf<BSTextButtonIconPosition>(
			BSTextButtonIconPosition.None
		)
	}
	var styleState by remember {
		mutableStateOf(BSTextButtonType.TextPrimary)
	}
	var sizsState by remember {
		mutableStateOf(BSTextButtonSize.Size32)
	}
	var disableState by remember {
		mutableStateOf(false)
	}
	var hideDashedLine by remember {
		mutableStateOf(false)
	}
	BrateraTheme {
		Column(
			modifier = Modifier
				.padding(24.dp)
				.fillMaxWidth()
		) {

			// The label joins fixed text with the current size's name, so each step of the size
			// cycle can be seen on screen.
			BSTextButton(
				modifier = Modifier.fillMaxWidth(),
				text = "نمونه باتن ".plus(sizsState.name),
				size = sizsState,
				type = styleState,
				position = iconState,
				isDisabled = disableState,
				hideDashedLine = hideDashedLine,
				onClick = {

				}
			)

			FlowRow(
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = 20.dp)
			) {
				BSButton(
					modifier = Modifier
						.wrapContentWidth()
						.padding(4.dp),
					text = "change icon state",
					type = BSButtonType.PrimaryBorder,
					size = BSButtonSize.Size32,
					onClick = {
						iconState = when (iconState) {
							is BSTextButtonIconPosition.LeftIcon -> {
								BSTextButtonIconPosition.RightIcon(
									R.drawable.icon_check_circle_fill_24dp
								)
							}

							BSTextButtonIconPosition.None -> {
								BSTextButtonIconPosition.LeftIcon(
									R.drawable.icon_check_circle_fill_24dp
								)
							}

							is BSTextButtonIconPosition.RightIcon -> {
								BSTextButtonIconPosition.None
							}
						}
					}
				)

				BSButton(
					modifier = Modifier
						.wrapContentWidth()
						.padding(4.dp),
					text = "change style",
					type = BSButtonType.PrimaryBorder,
					size = BSButtonSize.Size32,
					onClick = {
						styleState = when (styleState) {
							BSTextButtonType.TextPrimary -> BSTextButtonType.TextSecondary
							BSTextButtonType.TextSecondary -> BSTextButtonType.TextLink
							BSTextButtonType.TextLink -> BSTextButtonType.TextPrimary
						}
					}
				)

				BSButton(
					modifier = Modifier
						.wrapContentWidth()
						.padding(4.dp),
					text = "change size",
					type = BSButtonType.PrimaryBorder,
					size = BSButtonSize.Size32,
					onClick = {
						sizsState = when (sizsState) {
							BSTextButtonSize.Size32 -> BSTextButtonSize.Size36
							BSTextButtonSize.Size36 -> BSTextButtonSize.Size40
							BSTextButtonSize.Size40 -> BSTextButtonSize.Size44
							BSTextButtonSize.Size44 -> BSTextButtonSize.Size48
							BSTextButtonSize.Size48 -> BSTextButtonSize.Size52
							BSTextButtonSize.Size52 -> BSTextButtonSize.Size56
							// The last size wraps back to the smallest, so pressing the button
							// seven times returns to Size32.
							BSTextButtonSize.Size56 -> BSTextButtonSize.Size32
						}
					}
				)

				BSButton(
					modifier = Modifier
						.wrapContentWidth()
						.padding(4.dp),
					text = "disable or enable",
					type = BSButtonType.PrimaryBorder,
					size = BSButtonSize.Size32,
					onClick = {
						disableState = !disableState
					}
				)

				BSButton(
					modifier = Modifier
						.wrapContentWidth()
						.padding(4.dp),
					text = "hide or show line",
					type = BSButtonType.PrimaryBorder,
					size = BSButtonSize.Size32,
					onClick = {
						hideDashedLine = !hideDashedLine
					}
				)
			}
		}
	}
}
