/*
 * Bundles an empty-state screen's image, required title, optional description and up to three
 * optional composable action slots, each defaulting to absent.
 */
package com.bratera.app.uikit.compose.states

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Marked immutable so Compose can skip recomposition for equal instances; the action lambdas make
 * instances equal only when they hold the same lambda objects.
 */
@Immutable
data class EmptyStateModel(
    val painter: Painter,
    val title: String,
    val description: String? = null,
    val primaryAction: @Composable (() -> Unit)? = null,
    val secondaryAction: @Composable (() -> Unit)? = null,
    val tertiaryAction: @Composable (() -> Unit)? = null,
)
