/*
 * Holds one composable lambda that draws MediaOptionItem with a delete icon from the uikit
 * resources, a fixed title string and an empty click handler.
 */
package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.runtime.Composable
import com.bratera.app.uikit.R

object ComposableSingletonsMediaOptionItem {
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
            MediaOptionItem(
                icon = R.drawable.icon_delete2_line,
                title = "حذف",
                onItemClick = {},
            )
        }
}
