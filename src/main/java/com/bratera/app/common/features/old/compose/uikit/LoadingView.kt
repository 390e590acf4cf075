/*
 * Shows a centred loading indicator in three forms. BrateraLoadingView embeds the classic
 * LoadingCustomView through AndroidView inside a full-size Box, while both LoadingView overloads
 * draw a red Compose CircularProgressIndicator, one filling the screen and one sized by the
 * caller's modifier.
 */
package com.bratera.app.common.features.old.compose.uikit

import android.widget.LinearLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.bratera.app.common.features.old.uikit.LoadingCustomView

@Composable
fun BrateraLoadingView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The factory runs when the view is first created, not on every recomposition, so the
        // layout params are set once.
        AndroidView(factory = {
            LoadingCustomView(it).apply {
                val layoutParam = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // LayoutParams sizes are in raw pixels, so this 150 by 150 view looks smaller on
                // denser screens.
                layoutParam.height = 150
                layoutParam.width = 150
                this.layoutParams = layoutParam
            }
        })
    }
}

@Preview
@Composable
fun LoadingView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color.Red)
    }
}

/**
 * The caller's modifier replaces fillMaxSize, so the caller decides the size; with a bare Modifier
 * the Box only wraps the indicator.
 */
@Composable
fun LoadingView(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color.Red)
    }
}
