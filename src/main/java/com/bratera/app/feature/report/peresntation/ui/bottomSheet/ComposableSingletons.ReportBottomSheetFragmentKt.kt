/*
 * Keeps one stored composable lambda that draws the report sheet's loading state: a padded column
 * with the report header on top and a full-width loading indicator under it, both aligned to the
 * start.
 */
package com.bratera.app.feature.report.peresntation.ui.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratera.app.common.features.old.compose.uikit.LoadingView
import com.bratera.app.feature.report.peresntation.ui.kit.SetHeader

object `ComposableSingletons$ReportBottomSheetFragmentKt` {
    // Loading state: header with a no-op close action above a loading indicator
    internal val lambda_1: @Composable () -> Unit = @Composable {
            // The 5.dp padding applies on every side, and SetHeader adds its own 24.dp horizontal
            // padding inside it.
            Column(
                modifier = Modifier.padding(all = 5.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Passing a title skips SetHeader's entityType fallback, so no entity is needed
                // while loading.
                SetHeader(title = "گزارش تخلف", onClick = {})
                LoadingView(Modifier.fillMaxWidth().wrapContentHeight())
            }
    }
}
