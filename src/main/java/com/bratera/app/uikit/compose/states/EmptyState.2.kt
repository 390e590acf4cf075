package com.bratera.app.uikit.compose.states

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Stacks a fixed-size image, optional texts, a centered row of two actions and a tertiary action
 * below it; absent parts are skipped.
 */
@Composable
fun BSEmptyState(
    modifier: Modifier = Modifier,
    emptyStateModel: EmptyStateModel
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decorative: a null description keeps screen readers off it, and the size stays 160dp
        // whatever the painter's intrinsic size.
        Image(
            painter = emptyStateModel.painter,
            contentDescription = null,
            modifier = Modifier.size(160.dp)
        )
        Spacer(
            Modifier.height(BrateraTheme.dimens.defaultDimens.padding_20)
        )
        // An empty title is dropped entirely rather than rendered as a blank line.
        if (emptyStateModel.title.isNotEmpty()) {
            Text(
                text = emptyStateModel.title,
                color = BrateraTheme.colorScheme.titleText1,
                textAlign = TextAlign.Center,
                style = BrateraTextStyle.heading4_Medium
            )
        }
        // Only null hides the description; an empty string still renders a Text and, with a title,
        // the 8dp gap.
        if (emptyStateModel.description != null) {
            // This gap separates title from description, so it is added only when a title is shown
            // above.
            if (emptyStateModel.title.isNotEmpty()) {
                Spacer(
                    Modifier.height(BrateraTheme.dimens.defaultDimens.padding_8)
                )
            }
            Text(
                text = emptyStateModel.description,
                color = BrateraTheme.colorScheme.captionText1,
                textAlign = TextAlign.Center,
                style = BrateraTextStyle.body_Small_Regular
            )
        }
        // Always added, even when every action is null.
        Spacer(
            Modifier.height(BrateraTheme.dimens.defaultDimens.padding_24)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                BrateraTheme.dimens.defaultDimens.padding_12,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.Top
        ) {
            // Secondary comes first, so it sits before primary in the row's layout direction; a
            // null action leaves no gap, since spacedBy only spaces emitted children.
            emptyStateModel.secondaryAction?.invoke()
            emptyStateModel.primaryAction?.invoke()
        }
        // Outside the Row, so it stacks beneath the two actions, centered by the Column.
        emptyStateModel.tertiaryAction?.invoke()
    }
}


@Preview(showBackground = true)
@Composable
private fun EmptyStatePreview() {
    BrateraTheme {
        BSEmptyState(
            emptyStateModel = EmptyStateModel(
                painter = ColorPainter(Color.LightGray),
                title = "Title text",
                description = "Description text",
                primaryAction = { Text(text = "Primary") },
                secondaryAction = { Text(text = "Secondary") },
                tertiaryAction = { Text(text = "Tertiary") },
            )
        )
    }
}
