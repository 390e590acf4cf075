/*
 * A no-argument function object that appends the fragment's radio view to the given layout on
 * every invocation.
 */
package com.bratera.app.uikit.preview

import android.widget.LinearLayout

/**
 * Adds [CoreComponentFragment2.getRadioView] to the layout.
 */
internal class AddRadioViewAction(
    private val layout: LinearLayout,
    private val fragment: CoreComponentFragment2
) : () -> Unit {
    override fun invoke() {
        layout.addView(fragment.getRadioView())
    }
}
