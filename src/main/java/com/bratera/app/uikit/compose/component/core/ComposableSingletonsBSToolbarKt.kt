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
    var lambda1: @Composable () -> Unit = {

    }

    var lambda2: @Composable () -> Unit = {
        BSToolbar(title = "پیام ها") {}
    }

    /**
     * Applies the Scaffold's inner padding so the box starts below the toolbar rather than under
     * it.
     */
    var lambda3: @Composable (PaddingValues) -> Unit = {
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
     * lambda2 and lambda3 are read each time this runs, so reassigning either var changes this
     * Scaffold's toolbar or content.
     */
    var lambda4: @Composable () -> Unit = {
        Scaffold(modifier = Modifier, topBar = lambda2, content = lambda3)
    }
}
