/*
 * Composable wrapper that renders the fragment's Toolbar with the shelving title and a back action
 * that pops the fragment; if fragmentNavigation is null, back does nothing.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ir.bratera.bratera.R

internal class ShelfListToolbarScreen(
    private val fragment: ShelfListFragment,
) {
    @Composable
    fun Content() {
        fragment.Toolbar(
            stringResource(R.string.shelving),
            {
                fragment
                    .fragmentNavigation
                    ?.popFragment()
            },
        )
    }
}
