/*
 * Shows the counter's loading state at once, then calls setMinus one second later from a
 * coroutine, so the counter shows loading until the change is applied.
 */
package com.bratera.app.uikit.preview

import androidx.lifecycle.lifecycleScope
import com.bratera.app.uikit.component.complex.counter.BSCounter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CounterMinusClick(
    private val counter: BSCounter,
    private val fragment: CoreComponentFragment2
) : () -> Unit {
    override fun invoke() {
        counter.showLoading()
        // Runs in the fragment's lifecycleScope, so if the fragment is destroyed before the delay
        // ends, setMinus is never called.
        fragment.lifecycleScope.launch {
            delay(1000)
            counter.setMinus()
        }
    }
}
