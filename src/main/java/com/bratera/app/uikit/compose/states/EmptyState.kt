/*
 * Renders a centered empty or error screen: an illustration, an optional title and description, a
 * row of two actions, and a third action below the row. EmptyStateServerError fills an
 * EmptyStateModel with the server-error illustration, its strings and three retry buttons defined
 * here as composable lambdas. It then hands the model to BSEmptyState, which reads each field once
 * to decide what to draw. No state is held, so the output depends only on the model and the theme.
 */
package com.bratera.app.uikit.compose.states

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.theme.BrateraTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

/**
 * Fills all the available space. The positional arguments map in order to painter, title,
 * description, primary, secondary and tertiary action, so textRetryButton lands in the tertiary
 * slot below the row.
 */
@Composable
fun EmptyStateServerError() {
    BSEmptyState(
        Modifier.fillMaxSize(), EmptyStateModel(
            painterResource(R.drawable.illustration_server_error),
            stringResource(R.string.server_error_title),
            stringResource(R.string.server_error_content),
            primaryRetryButton,
            secondaryRetryButton,
            textRetryButton
        )
    )
}

/**
 * These buttons are kept as top-level lambdas so the model can hold them. stringResource inside
 * runs only when the lambda is invoked during composition. This one is the filled button with the
 * refresh icon on its right.
 */
private val primaryRetryButton: @Composable () -> Unit = {
    BSButton(
        text = stringResource(R.string.lets_try_again),
        size = BSButtonSize.Size36,
        position = BSButtonIconPosition.RightIcon(icon = R.drawable.icon_refresh_1_fill_16dp),
        onClick = {})
}

/**
 * Bordered variant with the same label and size, which the row places left of the primary button.
 */
private val secondaryRetryButton: @Composable () -> Unit = {
    BSButton(
        text = stringResource(R.string.lets_try_again),
        type = BSButtonType.SecondaryBorder,
        size = BSButtonSize.Size36,
        onClick = {})
}

/**
 * Text link with top padding_8, which sets it apart from the button row above it.
 */
private val textRetryButton: @Composable () -> Unit = {
    BSTextButton(
        text = stringResource(R.string.lets_try_again),
        type = BSTextButtonType.TextLink,
        hideDashedLine = true,
        size = BSTextButtonSize.Size36,
        onClick = {},
        modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_8)
    )
}

/**
 * The image always takes 160dp and has a null contentDescription, so accessibility services treat
 * it as decorative.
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
        Image(
            painter = emptyStateModel.painter,
            contentDescription = null,
            modifier = Modifier.size(160.dp)
        )
        Spacer(
            Modifier.height(BrateraTheme.dimens.defaultDimens.padding_20)
        )
        // An empty title is skipped entirely; for example, title "" with description "x" shows
        // only the description and no 8dp gap.
        if (emptyStateModel.title.isNotEmpty()) {
            Text(
                text = emptyStateModel.title,
                color = BrateraTheme.colorScheme.titleText1,
                textAlign = TextAlign.Center,
                style = BrateraTextStyle.heading4_Medium
            )
        }
        // The description is checked only for null, not for empty, so "" still renders an empty
        // Text and possibly the spacer before it.
        if (emptyStateModel.description != null) {
            // The 8dp gap is added only when a visible title sits above the description.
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
        // This spacer is always present, even when no actions follow it.
        Spacer(
            Modifier.height(BrateraTheme.dimens.defaultDimens.padding_24)
        )
        // Actions sit 12dp apart and are centered as a group, so a single action is simply
        // centered.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                BrateraTheme.dimens.defaultDimens.padding_12,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.Top
        ) {
            // Secondary is drawn first so it appears on the left, with primary on the right.
            emptyStateModel.secondaryAction?.invoke()
            emptyStateModel.primaryAction?.invoke()
        }
        // Drawn outside the Row, so it sits under the pair and is centered by the Column.
        emptyStateModel.tertiaryAction?.invoke()
    }
}


/**
 * Uses a flat gray painter and plain Text slots so that every branch renders populated.
 */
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
