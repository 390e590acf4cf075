/*
 * Shows a centered loading spinner in Compose in two ways: one wraps the Android view
 * LoadingCustomView through AndroidView, colored and sized in pixels, and the other uses
 * Material's CircularProgressIndicator in fixed blue. Both place the spinner in a Box that wraps
 * to the spinner's size.
 */
package ir.bratera.bratera.common.compose.uikit

import android.widget.LinearLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import ir.bratera.bratera.R
import ir.bratera.bratera.uikit.LoadingCustomView

@Composable
fun BrateraLoadingView(
    height: Int = 150,
    width: Int = 150,
    pColor: Int = ContextCompat.getColor(LocalContext.current, R.color.colorPrimary)
) {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        contentAlignment = Alignment.Center  // Set the alignment to center
    ) {
        // The factory runs only when the view is first created, so the color and size are fixed at
        // that point.
        AndroidView(factory = {
            LoadingCustomView(it).apply {
                this.setColor(pColor)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    // These are raw layout params, so the values are pixels, not dp: the default
                    // 150 gives a 150 by 150 px view.
                    this.height = height
                    this.width = width
                }
            }
        })
    }
}

@Composable
fun LoadingView() {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        contentAlignment = Alignment.Center  // Set the alignment to center
    ) {
        CircularProgressIndicator(
            color = Color.Blue
        )
    }
}
