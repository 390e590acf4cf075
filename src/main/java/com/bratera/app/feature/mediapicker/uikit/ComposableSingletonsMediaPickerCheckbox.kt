/*
 * Holds one composable lambda that draws MediaPickerCheckBox backed by remembered state, so clicks
 * change what is drawn.
 */
package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

object ComposableSingletonsMediaPickerCheckbox {
    /**
     * checked is a remembered mutable Boolean, starting true, that checkOnClick overwrites with
     * the new value, which makes the box redraw on each click; index is read through val, so it
     * stays 1.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
            var checked by remember { mutableStateOf(true) }
            val index by remember { mutableIntStateOf(1) }
            MediaPickerCheckBox(
                checked = checked,
                index = index,
                checkOnClick = {
                    checked = it
                },
            )
        }
}
