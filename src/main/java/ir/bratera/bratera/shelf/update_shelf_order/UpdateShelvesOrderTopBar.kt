/*
 * Draws the page header with a fixed title and a divider below it. The header's back action pops
 * the fragment through fragmentNavigation, and nothing happens when that is null.
 */
package ir.bratera.bratera.shelf.update_shelf_order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import ir.bratera.bratera.uikit_compose.PageHeaderView

internal class UpdateShelvesOrderTopBar(
    private val fragment: UpdateShelvesOrderFragment,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PageHeaderView(
                title = "تغییر چیدمان قفسه"
            ) {
                // Unlike Cancel in the content, back here pops at once without the unsaved-changes
                // alert.
                fragment.fragmentNavigation?.popFragment()
            }
            Divider()
        }
    }
}
