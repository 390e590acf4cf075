/*
 * Builds a bare PlayerView for the given context, with the built-in controller hidden and the
 * video scaled to fit within the view.
 */
package com.bratera.app.uikit.compose.video

import android.content.Context
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

internal object CreatePlayerView : (Context) -> PlayerView {

    override fun invoke(context: Context): PlayerView {
        return PlayerView(context).apply {
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
    }
}
