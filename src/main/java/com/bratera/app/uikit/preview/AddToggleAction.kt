/*
 * A no-argument function object that appends a toggle, built with the layout's own context, to
 * that layout.
 */
package com.bratera.app.uikit.preview

import android.widget.LinearLayout

internal class AddToggleAction(
    private val layout: LinearLayout,
    private val fragment: CoreComponentFragment2
) : () -> Unit {
    override fun invoke() {
        layout.addView(fragment.getToggle(layout.context))
    }
}
