/*
 * Renders a compact rounded chip with an optional leading icon, a single-line title and a trailing
 * close icon whose click calls the caller's handler. The title is first shortened by the private
 * limitLength helper and remembered per title and limit. The chosen BSTagSize's value supplies
 * both the text style and the close icon resource. The preview stacks one tag per size in a lazy
 * column, limiting only the large one.
 */
package com.bratera.app.uikit.compose.component.core.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

@Composable
fun BSTag(
    modifier: Modifier = Modifier,
    title: String,
    icon: Int? = null,
    maxLength: Int? = null,
    bsTagSize: BSTagSize = BSTagSize.Medium,
    onCloseClickListener: () -> Unit
) {
    // Keyed on title and maxLength, so the trim reruns only when either changes. The Text below
    // can still ellipsize by width, because it allows one line.
    val limitedTitle = remember(title, maxLength) {
        title.limitLength(maxLength)
    }
    Row(
        modifier = modifier
            .background(
                color = BrateraTheme.colorScheme.lightSurface,
                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_4)
            )
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_4,
                vertical = BrateraTheme.dimens.defaultDimens.padding_2
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // icon is a drawable resource id. When it is null, the icon and its end padding are both
        // left out, so the title starts at the chip's own padding.
        icon?.let { icon ->
            BrateraIcon(
                painter = painterResource(id = icon),
                contentDescription = "",
                tint = BrateraTheme.colorScheme.defaultIcon,
                modifier = Modifier.padding(end = BrateraTheme.dimens.defaultDimens.padding_4)
            )
        }
        // Only the text style varies with size here. Padding, shape and colors stay fixed for
        // every size.
        val fontStyle = bsTagSize.value.textStyle

        Text(
            text = limitedTitle,
            color = BrateraTheme.colorScheme.paragraphText2,
            style = fontStyle,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Only this icon reacts to clicks, not the whole chip. With a null interactionSource and
        // indication, a press shows no ripple or other visual feedback.
        BrateraIcon(
            painter = painterResource(id = bsTagSize.value.closeIcon),
            modifier = Modifier
                .padding(start = BrateraTheme.dimens.defaultDimens.padding_4)
                .clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = onCloseClickListener
                ),
            contentDescription = null
        )
    }
}

@Preview
@Composable
fun TagPreview() {
    val sizes = arrayListOf(
        BSTagSize.Small,
        BSTagSize.Medium,
        BSTagSize.Large
    )
    BrateraTheme {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(BrateraTheme.dimens.defaultDimens.padding_24)
        ) {
            LazyColumn {
                // Adds one lazy item for each entry in sizes, so the column shows one tag for each
                // of the three sizes.
                sizes.forEach {
                    item {
                        BSTag(
                            title = "یک تگ تستی",
                            icon = R.drawable.icon_selected_vendor_line_24dp,
                            maxLength = if (it == BSTagSize.Large) 7 else null,
                            bsTagSize = it,
                            onCloseClickListener = { },
                            modifier = Modifier.padding(4.dp)
                        )
                    }
                }
            }
        }
    }
}

// Cuts the string to maxLength characters and appends "..." when it is longer.
private fun String.limitLength(maxLength: Int?): String {
    // For example, a 10-character title with maxLength 7 becomes its first 7 characters plus
    // "...", 10 characters in all. A title of exactly 7 is returned unchanged. A negative
    // maxLength makes take throw.
    return if (maxLength != null && length > maxLength) {
        take(maxLength) + "..."
    } else {
        this
    }
}
