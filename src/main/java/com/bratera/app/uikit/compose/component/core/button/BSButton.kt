/*
 * Draws a Material3 button whose colors, border, corner shape, padding and height come from a
 * BSButtonType and a BSButtonSize, with disabled and loading states applied on top. BSButton reads
 * these from type.value and size.value, then stacks a loading indicator and the content from
 * position.Content in one Box, and AnimatedVisibility switches between the two. TextButton and
 * ButtonIcon draw a single-line label and a tinted icon, each choosing between the disabled and
 * normal colors in the same way. The preview keeps five pieces of state, and a row of control
 * buttons cycles through them.
 */
package com.bratera.app.uikit.compose.component.core.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A versatile button component that supports different sizes, types, and icon positions.
 *
 * @param text The button label
 * @param type The style of the button which defined in [BSButtonType]
 * @param size The size of the button which defined in [BSButtonSize]
 * @param position The icon position of the button which defined in [BSButtonIconPosition]
 * @param isDisabled The disabled state of the button
 * @param isLoading Shows a loading indicator instead of the content
 * @param onClick The callback when button is clicked
 */
@Composable
fun BSButton(
    modifier: Modifier = Modifier,
    text: String = "",
    type: BSButtonType = BSButtonType.PrimaryFill,
    size: BSButtonSize = BSButtonSize.Size44,
    position: BSButtonIconPosition = BSButtonIconPosition.None,
    isDisabled: Boolean = false,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // Cached per (isDisabled, type) pair. Button is never given enabled = false, so the disabled
    // look has to come from this value rather than from Material's disabled slots.
    val backgroundColor = remember(isDisabled, type) {
        if (isDisabled) type.value.disableBackgroundColor
        else type.value.backgroundColor
    }

    // Same choice as the background. For example, isDisabled = true with PrimaryFill gives
    // PrimaryFill's disableTextColor as the content color.
    val textColor = remember(isDisabled, type) {
        if (isDisabled) type.value.disableTextColor
        else type.value.textColor
    }

    // Only containerColor and contentColor take effect while Button stays enabled. The disabled
    // slots are filled with the same disable colors so both paths match.
    val buttonColor = ButtonDefaults.buttonColors(
        containerColor = backgroundColor,
        contentColor = textColor,
        disabledContainerColor = type.value.disableBackgroundColor,
        disabledContentColor = type.value.disableTextColor,
    )

    // The key includes size because the stroke width comes from size.value.strokeRadius. The
    // stroke color switches to disableBorderColor when the button is disabled.
    val buttonBorder = remember(type, size, isDisabled) {
        BorderStroke(
            width = size.value.strokeRadius,
            color = if (isDisabled) type.value.disableBorderColor else type.value.borderColor,
        )
    }

    // The height is fixed to buttonSize. When the text is empty, the width is also set to
    // buttonSize, so an icon-only Size44 button becomes a square of that size instead of sizing to
    // its padding.
    Button(
        modifier = modifier
            .height(size.value.buttonSize)
            .then(
                if (text.isEmpty()) Modifier.width(size.value.buttonSize)
                else Modifier,
            ),
        onClick = { if (!isDisabled && !isLoading) onClick.invoke() },
        shape = RoundedCornerShape(size.value.buttonRadius),
        colors = buttonColor,
        border = buttonBorder,
        contentPadding = PaddingValues(size.value.horizontalPadding, size.value.verticalPadding),
    ) {
        // The Box centers both AnimatedVisibility blocks in the same spot. The indicator and the
        // content therefore replace each other in place, and the button does not grow to hold
        // both.
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // The fully qualified name picks the top-level AnimatedVisibility rather than the
            // RowScope extension that Button's content lambda makes available.
            androidx.compose.animation.AnimatedVisibility(
                modifier = Modifier.align(Alignment.Center),
                visible = isLoading,
            ) {
                // The indicator size comes from the theme's padding_24 dimension, not from the
                // button size. Its color follows the same disabled rule as the label.
                BSLoading(
                    size = BrateraTheme.dimens.defaultDimens.padding_24,
                    color = if (!isDisabled) type.value.textColor else type.value.disableTextColor,
                )
            }
            // This shows exactly when the loader is hidden, so only one of the two is visible once
            // an animation has finished.
            androidx.compose.animation.AnimatedVisibility(
                visible = !isLoading,
            ) {
                // The icon layout is delegated to the position value. isLoading is passed along
                // even though this block only shows while isLoading is false.
                position.Content(text, type, size, isDisabled, isLoading)
            }
        }
    }
}

/**
 * The opt-in is needed for FlowRow, which the control row below uses.
 */
@OptIn(ExperimentalLayoutApi::class)
@Preview
@Composable
fun ButtonPreview() {
    // The explicit type parameter lets this state hold any BSButtonIconPosition subtype, not only
    // None.
    val iconState = remember {
        mutableStateOf<BSButtonIconPosition>(BSButtonIconPosition.None)
    }
    val styleState = remember {
        mutableStateOf(BSButtonType.PrimaryFill)
    }
    val sizeState = remember {
        mutableStateOf(BSButtonSize.Size32)
    }
    val loadingState = remember {
        mutableStateOf(false)
    }
    val disableState = remember {
        mutableStateOf(false)
    }
    // The theme wrapper is needed because BSButton reads BrateraTheme.dimens for the loading
    // indicator size.
    BrateraTheme {
        Column(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This button mirrors all five state values. Its label includes the current size name,
            // so each size change is visible.
            BSButton(
                modifier = Modifier.fillMaxWidth(),
                text = "باسلام باتن ${sizeState.value.name}",
                type = styleState.value,
                size = sizeState.value,
                position = iconState.value,
                isDisabled = disableState.value,
                isLoading = loadingState.value,
                onClick = {},
            )
            // FlowRow wraps the control buttons onto new lines when they do not fit the preview
            // width.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
            ) {
                BSButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(4.dp),
                    text = "change icon state",
                    type = BSButtonType.PrimaryBorder,
                    size = BSButtonSize.Size32,
                    onClick = {
                        iconState.value = when (iconState.value) {
                            // The cycle is None, LeftIcon, RightIcon, TailLeftIcon, TailRightIcon,
                            // then back to None. Center is reached only if set elsewhere and then
                            // moves to RightIcon. Since the when has no else branch, it must list
                            // every subtype.
                            BSButtonIconPosition.None -> {
                                BSButtonIconPosition.LeftIcon(
                                    R.drawable.icon_check_circle_fill_24dp,
                                )
                            }

                            is BSButtonIconPosition.Center -> {
                                BSButtonIconPosition.RightIcon(
                                    R.drawable.icon_check_circle_fill_24dp,
                                )
                            }

                            is BSButtonIconPosition.LeftIcon -> {
                                BSButtonIconPosition.RightIcon(
                                    R.drawable.icon_check_circle_fill_24dp,
                                )
                            }

                            is BSButtonIconPosition.RightIcon -> {
                                BSButtonIconPosition.TailLeftIcon(
                                    R.drawable.icon_check_circle_fill_24dp,
                                )
                            }

                            is BSButtonIconPosition.TailLeftIcon -> {
                                BSButtonIconPosition.TailRightIcon(
                                    R.drawable.icon_check_circle_fill_24dp,
                                )
                            }

                            is BSButtonIconPosition.TailRightIcon -> {
                                BSButtonIconPosition.None
                            }
                        }
                    },
                )
                BSButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(4.dp),
                    text = "change style",
                    type = BSButtonType.PrimaryBorder,
                    size = BSButtonSize.Size32,
                    onClick = {
                        styleState.value = when (styleState.value) {
                            // This is a four-step loop over the style entries. Because the when
                            // has no else branch, it must list every BSButtonType entry, and
                            // adding one means adding a branch here.
                            BSButtonType.PrimaryFill -> BSButtonType.PrimaryBorder
                            BSButtonType.PrimaryBorder -> BSButtonType.SecondaryFill
                            BSButtonType.SecondaryFill -> BSButtonType.SecondaryBorder
                            BSButtonType.SecondaryBorder -> BSButtonType.PrimaryFill
                        }
                    },
                )
                BSButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(4.dp),
                    text = "change size",
                    type = BSButtonType.PrimaryBorder,
                    size = BSButtonSize.Size32,
                    onClick = {
                        sizeState.value = when (sizeState.value) {
                            // The sizes step up from Size32 to Size56, and the last one wraps back
                            // to Size32. For example, four clicks from Size32 reach Size48.
                            BSButtonSize.Size32 -> BSButtonSize.Size36
                            BSButtonSize.Size36 -> BSButtonSize.Size40
                            BSButtonSize.Size40 -> BSButtonSize.Size44
                            BSButtonSize.Size44 -> BSButtonSize.Size48
                            BSButtonSize.Size48 -> BSButtonSize.Size52
                            BSButtonSize.Size52 -> BSButtonSize.Size56
                            BSButtonSize.Size56 -> BSButtonSize.Size32
                        }
                    },
                )
                // Each click flips the loading flag. While it is true, the main button shows
                // BSLoading and ignores clicks.
                BSButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(4.dp),
                    text = "loading state",
                    type = BSButtonType.PrimaryBorder,
                    size = BSButtonSize.Size32,
                    onClick = {
                        loadingState.value = !loadingState.value
                    },
                )
                // Each click flips the disabled flag. The main button then switches to its disable
                // colors and suppresses onClick.
                BSButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(4.dp),
                    text = "disable or enable",
                    type = BSButtonType.PrimaryBorder,
                    size = BSButtonSize.Size32,
                    onClick = {
                        disableState.value = !disableState.value
                    },
                )
            }
        }
    }
}

/**
 * Draws a label in the size's text style on one line, cut off with an ellipsis if it overflows.
 * The color follows the same rule as BSButton: disableTextColor when disabled, otherwise
 * textColor.
 */
@Composable
internal fun TextButton(
    modifier: Modifier = Modifier,
    text: String,
    bsButtonSize: BSButtonSize,
    bsButtonType: BSButtonType,
    isDisabled: Boolean,
) {
    // Center alignment only takes effect if the caller's modifier gives the Text more width than
    // the label needs.
    Text(
        modifier = modifier,
        text = text,
        color = if (isDisabled) bsButtonType.value.disableTextColor else bsButtonType.value.textColor,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = bsButtonSize.value.textStyle,
    )
}

/**
 * Draws a drawable resource at a fixed square size, scaled with Fit so it keeps its aspect ratio.
 * It takes the icon as an Int resource id.
 */
@Composable
internal fun ButtonIcon(
    modifier: Modifier = Modifier,
    icon: Int,
    isDisabled: Boolean,
    iconSize: Dp,
    bsButtonType: BSButtonType,
) {
    // contentDescription is null, so accessibility services skip the icon. The tint uses iconColor
    // when enabled, but falls back to disableTextColor rather than a separate icon color when
    // disabled.
    Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = modifier
            .size(iconSize),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(if (isDisabled) bsButtonType.value.disableTextColor else bsButtonType.value.iconColor),
    )
}
