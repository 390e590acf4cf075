/*
 * View click callback that always sets the held sheet row's radio to checked, never unchecking it.
 */
package com.bratera.app.uikit.preview

import android.view.View
import com.bratera.app.uikit.component.core.row.sheet.BSSheetRow

private class SheetRowRadioClick(private val row: BSSheetRow) : (View) -> Unit {
    override fun invoke(it: View) {
        row.setRadioChecked(true)
    }
}
