/*
 * Draws the screen header with its title and a back action that pops the fragment. A divider below
 * the header separates it from the body content.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

import ir.bratera.bratera.freeshipping.settings.presentation.ui.PageHeaderView

@Composable
internal fun TopBarContent(fragment: UpdateShelvesOrderFragment) {
    Column(
        content = {
            PageHeaderView(
                "تغییر چیدمان قفسه",
                HeaderBackAction(fragment)
            )
            Divider()
        }
    )
}
