/*
 * Draws a fixed-height, rounded filter chip whose background, border and title text style all come
 * from the chosen BSFilterTagState. It is a single Row holding an optional icon, a one-line title,
 * a second optional icon and an optional number badge, in that order. The caller owns the
 * selection state and the onClick handler, and the preview shows one way to flip the state on each
 * tap.
 */
package com.bratera.app.uikit.compose.component.core.tag.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.badge.BrateraBadge
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The tag keeps no selection state of its own. It only reads bsFilterTagState, so it shows a new
 * state only when the caller passes one in.
 */
@Composable
fun BSFilterTag(
    modifier: Modifier = Modifier,
    title: String,
    badgeNumber: Int? = null,
    bsFilterTagState: BSFilterTagState = BSFilterTagState.UnSelected,
    rightIcon: BSIconFilterTag? = null,
    leftIcon: BSIconFilterTag? = null,
    onClick: () -> Unit,
) {

    // Every size, corner radius and padding below comes from the theme's defaultDimens, so the tag
    // has no hard-coded sizes.
    val themeDimens = BrateraTheme.dimens

    // Modifier order matters here. Clip comes first so the background and the ripple stay inside
    // the rounded corners. The border is drawn with the same radius. The inner horizontal padding
    // is applied last, so it insets the content without changing the fixed height.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(themeDimens.defaultDimens.padding_4))
            .background(bsFilterTagState.value.backgroundColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .border(
                themeDimens.defaultDimens.width_1,
                bsFilterTagState.value.borderColor,
                RoundedCornerShape(themeDimens.defaultDimens.padding_4)
            )
            .height(themeDimens.defaultDimens.padding_32)
            .padding(horizontal = themeDimens.defaultDimens.padding_8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // rightIcon is laid out first, before the title, and gets end padding to separate it from
        // the text that follows.
        rightIcon?.let {

            var iconModifier = Modifier
                .size(themeDimens.defaultDimens.padding_24)
                .padding(end = themeDimens.defaultDimens.padding_4)

            // The icon becomes clickable only when it has a listener. With no listener, a tap on
            // the icon falls through to the tag's own onClick. With a listener, the icon handles
            // the tap itself.
            if (it.onClickListener != null) {
                iconModifier = iconModifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { it.onClickListener.invoke() }
                )
            }

            BrateraIcon(
                modifier = iconModifier,
                painter = painterResource(it.iconRes),
                contentDescription = null,
                tint = BrateraTheme.colorScheme.defaultIcon
            )
        }

        // The title is limited to one line and ends with an ellipsis when it is too long. Its
        // colour stays the same in every state, and only its style follows the state.
        Text(
            text = title,
            color = BrateraTheme.colorScheme.paragraphText2,
            style = bsFilterTagState.value.textStyle,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // leftIcon is laid out after the title and gets start padding, so it mirrors rightIcon's
        // spacing from the text.
        leftIcon?.let {
            var iconModifier = Modifier
                .size(themeDimens.defaultDimens.padding_24)
                .padding(start = themeDimens.defaultDimens.padding_4)

            if (it.onClickListener != null) {
                iconModifier = iconModifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { it.onClickListener.invoke() }
                )
            }

            BrateraIcon(
                modifier = iconModifier,
                painter = painterResource(it.iconRes),
                contentDescription = null,
                tint = BrateraTheme.colorScheme.defaultIcon
            )
        }

        // The badge is shown whenever badgeNumber is not null, and that includes zero. It sits
        // last in the row.
        badgeNumber?.let {
            val rightPadding = themeDimens.defaultDimens.padding_4
            val modifier = Modifier.padding(start = rightPadding)
            BrateraBadge(
                modifier = modifier,
                containerColor = BrateraTheme.colorScheme.darkSurface,
                textStyle = BrateraTextStyle.body_Small_Medium,
                minSize = themeDimens.defaultDimens.padding_16
            ) {
                // The number is shown exactly as toString gives it, with no cap. For example, 222
                // is displayed as "222", and the badge's minSize lets it grow wider to fit.
                Text(
                    text = it.toString(),
                    style = BrateraTextStyle.body_Small_Medium
                )
            }
        }


    }
}

@Preview
@Composable
fun FilterTagPreview() {
    // The preview keeps the state in a remembered MutableState, so changing it recomposes both
    // tags.
    var state by remember { mutableStateOf(BSFilterTagState.UnSelected) }
    // The click lambda is remembered only once, but it reads the delegated state each time it
    // runs, so every tap toggles between UnSelected and Selected using the current value.
    val onClick: () -> Unit = remember {
        {
            state = if (state == BSFilterTagState.UnSelected) BSFilterTagState.Selected else BSFilterTagState.UnSelected
        }
    }
    BrateraTheme {
        Row(
            modifier = Modifier.padding(24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both preview tags share the same state and the same onClick, so tapping either one
            // toggles them together.
            BSFilterTag(
                modifier = Modifier.padding(4.dp),
                title = "\u0628\u0627\u0633\u0644\u0627\u0645 \u0628\u0647 \u062a\u06af",
                bsFilterTagState = state,
                onClick = onClick
            )

            // This tag has a badge of 222 and a leftIcon with no listener, so a tap on the icon
            // also toggles the state.
            BSFilterTag(
                modifier = Modifier.padding(4.dp),
                title = "\u0628\u0627\u0633\u0644\u0627\u0645 \u0628\u0647 \u062a\u06af",
                badgeNumber = 222,
                bsFilterTagState = state,
                leftIcon = BSIconFilterTag(R.drawable.icon_chat1_line_24dp),
                onClick = onClick
            )
        }
    }

}
