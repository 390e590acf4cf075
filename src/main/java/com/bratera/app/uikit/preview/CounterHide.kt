/*
 * No-argument callback that hides the held counter through the gone() extension each time it runs.
 */
package com.bratera.app.uikit.preview

import com.bratera.app.uikit.component.complex.counter.BSCounter
import com.bratera.app.uikit.extension.gone

internal class CounterHide(private val counter: BSCounter) : () -> Unit {
    override fun invoke() {
        counter.gone()
    }
}
