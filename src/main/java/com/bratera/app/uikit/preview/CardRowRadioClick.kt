/*
 * View click callback that always sets the held card row's radio to checked, never unchecking it.
 */
package com.bratera.app.uikit.preview

import android.view.View
import com.bratera.app.uikit.component.core.row.card.BSCardRow

private class CardRowRadioClick(private val row: BSCardRow) : (View) -> Unit {
    override fun invoke(it: View) {
        row.setRadioChecked(true)
    }
}
