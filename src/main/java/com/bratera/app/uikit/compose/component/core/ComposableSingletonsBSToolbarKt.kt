/*
 * Builds a sample screen from reassignable composable lambdas: a toolbar with a fixed title, a
 * padded full-width box as content, and a Scaffold that combines them. Each piece is a var, so
 * callers can swap one before the screen composes.
 */
package com.bratera.app.uikit.compose.component.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsBSToolbarKt {
    /**
     * Emits no UI when invoked.
     */
    var emptyTitle: @Composable () -> Unit = {

    }

    /**
     * BSToolbar receives an empty trailing lambda here.
     */
    var sampleToolbar: @Composable () -> Unit = {
        BSToolbar(title = "پیام ها") {}
    }

    /**
     * The padding Scaffold passes in is applied after the fixed 100 dp height, so it sits inside
     * those 100 dp and a larger top inset leaves less room for the box's children.
     */
    var sampleContent: @Composable (PaddingValues) -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(it),
            contentAlignment = Alignment.TopStart
        ) {
        }
    }

    /**
     * sampleToolbar and sampleContent are read each time this runs, so reassigning either var
     * changes this Scaffold's toolbar or content.
     */
    var sampleScreen: @Composable () -> Unit = {
        Scaffold(modifier = Modifier, topBar = sampleToolbar, content = sampleContent)
    }
}
