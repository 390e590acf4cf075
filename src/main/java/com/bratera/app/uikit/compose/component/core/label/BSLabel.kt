/*
 * Draws a compact one-line label: a rounded, colored row with an optional leading icon and a
 * single line of text. Colors come from the theme's value, and dimensions, corner radius and text
 * style come from the size's value, so the composable keeps no state of its own. The disabled flag
 * swaps in the disabled background and gives both the icon tint and the text the disabled content
 * color. A preview renders one label per theme in a lazy column, with one shared disabled state
 * that any tap toggles.
 */
package com.bratera.app.uikit.compose.component.core.label

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Only the title is required, so a bare call gives an enabled, gray, medium, text-only label.
 */
@Composable
fun BSLabel(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes icon: Int? = null,
    theme: BSLabelTheme = BSLabelTheme.Gray,
    size: BSLabelSize = BSLabelSize.Medium,
    isDisabled: Boolean = false,
) {
    // The caller's modifier goes outermost, so its padding sits outside the colored shape. Padding
    // is applied inside the width cap, so the room left for content is maxWidth minus twice the
    // horizontal padding.
    Row(
        modifier = modifier
            .background(
                color = if (!isDisabled) theme.value.backgroundColor else theme.value.disableBackgroundColor,
                shape = RoundedCornerShape(size.value.radius),
            )
            .widthIn(min = 0.dp, max = size.value.maxWidth)
            .padding(
                horizontal = size.value.horizontalPadding,
                vertical = size.value.verticalPadding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon, no space is reserved, because the drawable padding belongs to the icon.
        if (icon != null) {
            // End-only padding separates the icon from the text. A null content description leaves
            // the icon out of accessibility announcements.
            BrateraIcon(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        end = size.value.drawablePadding,
                        bottom = 0.dp,
                        top = 0.dp,
                    )
                    .size(size.value.drawableSize),
                painter = painterResource(icon),
                contentDescription = null,
                tint = if (isDisabled) theme.value.disableContentColor else theme.value.iconColor,
            )
        }
        // With one line and an ellipsis, a long title is cut off at the width cap rather than
        // wrapping, so the label keeps the height set by its size.
        Text(
            text = title,
            color = if (!isDisabled) theme.value.textColor else theme.value.disableContentColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = size.value.textStyle,
        )
    }
}
@Preview
@Composable
fun LabelPreview() {
    // Despite the name, this list holds themes, and each one becomes one previewed label.
    val sizes = arrayListOf(BSLabelTheme.PrimaryColor, BSLabelTheme.Dark, BSLabelTheme.DarkBlue, BSLabelTheme.Green, BSLabelTheme.Blue, BSLabelTheme.Red, BSLabelTheme.Yellow, BSLabelTheme.Gray)
    // Every label reads and flips this one state, so tapping any label disables or re-enables all
    // of them together.
    var isDisable by remember { mutableStateOf(false) }
    BrateraTheme {
        Box(modifier = Modifier.padding(BrateraTheme.dimens.defaultDimens.padding_24)) {
            LazyColumn {
                sizes.forEach { theme ->
                    item {
                        // The clickable modifier passes no indication, so a tap toggles the state
                        // without a ripple.
                        BSLabel(
                            modifier = Modifier.padding(4.dp)
                                .clickable(interactionSource = null, indication = null) { isDisable = !isDisable },
                            title = "باسلام متن لیبل",
                            icon = R.drawable.icon_selected_vendor_line_24dp,
                            theme = theme,
                            size = when (theme) {
                                // Only PrimaryColor gets Large and only Dark gets Medium. The
                                // remaining six themes fall to Small, so the preview shows all
                                // three sizes.
                                BSLabelTheme.PrimaryColor -> {
                                    BSLabelSize.Large
                                }

                                BSLabelTheme.Dark -> {
                                    BSLabelSize.Medium
                                }

                                else -> {
                                    BSLabelSize.Small
                                }
                            },
                            isDisabled = isDisable,
                        )
                    }
                }
            }
        }
    }
}
