/*
 * Shows a media-editor option as a column with an icon above a title, clipped to a circle and
 * clickable with an unbounded ripple. When disable is true, the click is turned off and both the
 * icon and the text switch to the disable3 color.
 */
package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * MediaOptionItem - Option item for media editor
 */
@Preview(showBackground = true)
@Composable
private fun MediaEditorOptionPreview() {
    BrateraTheme {
    }
}

@Composable
fun MediaOptionItem(
    modifier: Modifier = Modifier,
    icon: Int,
    title: String,
    iconPadding: Dp = 0.dp,
    disable: Boolean = false,
    onItemClick: () -> Unit
) {
    // Modifiers apply in order, so the 6/8 padding sits outside the clickable area and the touch
    // target is only the inner content. The interaction source is remembered so it survives
    // recomposition. The outer circle clip bounds the unbounded ripple.
    val mModifier = modifier
        .clip(CircleShape)
        .padding(
            horizontal = BrateraTheme.dimens.defaultDimens.padding_6,
            vertical = BrateraTheme.dimens.defaultDimens.padding_8
        )
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false),
            enabled = !disable,
            onClick = onItemClick
        )
    Column(
        modifier = mModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // iconPadding adds space only below the icon, separating it from the title, and it
        // defaults to none.
        BrateraIcon(
            Modifier.padding(bottom = iconPadding),
            painter = painterResource(icon),
            tint = if (!disable) BrateraTheme.colorScheme.defaultIcon else BrateraTheme.colorScheme.disable3,
        )

        // Uses the same disabled color as the icon so both grey out together.
        Text(
            text = title,
            color = if (!disable) BrateraTheme.colorScheme.paragraphText2 else BrateraTheme.colorScheme.disable3,
            style = BrateraTextStyle.body_Small_Regular
        )
    }
}
