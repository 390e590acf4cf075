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

@Composable
fun EmptyStateServerError() {
    // Arguments are positional, so their order must match EmptyStateModel: illustration, title,
    // body, then primary, secondary and text button slots.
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
 * Kept as a composable lambda rather than a built button, so stringResource runs only when the
 * lambda is invoked inside composition, where resources are available.
 */
private val primaryRetryButton: @Composable () -> Unit = {
    BSButton(
        title = stringResource(R.string.lets_try_again),
        size = BSButtonSize.Size36,
        position = BSButtonIconPosition.RightIcon(icon = R.drawable.icon_refresh_1_fill_16dp),
        onClick = {})
}

private val secondaryRetryButton: @Composable () -> Unit = {
    BSButton(
        title = stringResource(R.string.lets_try_again),
        type = BSButtonType.SecondaryBorder,
        size = BSButtonSize.Size36,
        onClick = {})
}

/**
 * The top padding spaces this link from whatever the empty state places above it.
 */
private val textRetryButton: @Composable () -> Unit = {
    BSTextButton(
        title = stringResource(R.string.lets_try_again),
        type = BSTextButtonType.TextLink,
        textStyle = true,
        size = BSTextButtonSize.Size36,
        onClick = {},
        modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_8)
    )
}
