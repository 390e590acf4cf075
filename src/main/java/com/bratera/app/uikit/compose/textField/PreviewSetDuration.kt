/*
 * Preview action that sets the shared initial duration to 100,000 ms, which is 100 seconds.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableLongState

class PreviewSetDuration(private val initialDurationInMilliseconds: MutableLongState) :
    () -> Unit {
    override fun invoke() {
        initialDurationInMilliseconds.longValue = 100_000L
    }

}
