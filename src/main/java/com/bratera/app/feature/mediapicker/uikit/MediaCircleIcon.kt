/*
 * Draws a round, outlined icon button: a fixed-size box with a 1 dp circular border in the divider
 * color, a tinted icon centered inside, and a click callback.
 */
package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun MediaCircleIcon(
    painter: Painter,
    onClick: () -> Unit
) {
    // With indication set to null, a tap shows no ripple. The border is only drawn and nothing is
    // clipped, so the whole square box, corners included, receives clicks.
    Box(
        modifier = Modifier
            .size(BrateraTheme.dimens.defaultDimens.padding_40)
            .border(1.dp, BrateraTheme.colorScheme.divider, CircleShape)
            .clickable(interactionSource = null, indication = null, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        BrateraIcon(
            painter = painter,
            tint = BrateraTheme.colorScheme.defaultIcon,
        )
    }
}
