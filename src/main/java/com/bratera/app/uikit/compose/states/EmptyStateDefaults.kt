/*
 * Builds preset empty-state models for a lost connection and a server failure, each pairing an
 * illustration, title and description from resources with a retry button. Both factories are
 * composable because they resolve resources during composition.
 */
package com.bratera.app.uikit.compose.states

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition

object EmptyStateDefaults {

    /**
     * Shows the retry label with a refresh icon placed to the right of the text, forwarding the
     * caller's modifier and click handler unchanged.
     */
    @Composable
    fun TryAgainPrimaryButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        BSButton(
            modifier = modifier,
            text = stringResource(id = R.string.lets_try_again),
            position = BSButtonIconPosition.RightIcon(R.drawable.icon_refresh_1_fill_16dp),
            onClick = onClick,
        )
    }

    /**
     * The retry button is stored as a composable lambda, so it is only composed wherever the model
     * is later rendered.
     */
    @Composable
    fun noInternetError(onRetry: () -> Unit): EmptyStateModel {
        return EmptyStateModel(
            painter = painterResource(id = R.drawable.illustration_no_internet),
            title = stringResource(id = R.string.no_internet_error_title),
            description = stringResource(id = R.string.no_internet_error_content),
            primaryAction = @Composable { TryAgainPrimaryButton(onClick = onRetry) },
        )
    }

    /**
     * Callers may pass their own message, such as one taken from a failed response; otherwise the
     * default resource text is resolved at the call.
     */
    @Composable
    fun serverError(errorContent: String = stringResource(id = R.string.server_error_content), onRetry: () -> Unit): EmptyStateModel {
        return EmptyStateModel(
            painter = painterResource(id = R.drawable.illustration_server_error),
            title = stringResource(id = R.string.server_error_title),
            // An empty message falls back to the default server error text
            description = errorContent.ifEmpty { stringResource(id = R.string.server_error_content) },
            primaryAction = @Composable { TryAgainPrimaryButton(onClick = onRetry) },
        )
    }
}
