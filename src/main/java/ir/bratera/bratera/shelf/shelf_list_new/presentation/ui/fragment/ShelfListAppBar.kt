package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.compose.runtime.Composable

/**
 * Top bar of the shelf list: the toolbar titled with the shelving string.
 */
@Composable
internal fun ShelfListAppBar(fragment: ShelfListFragment) {
    ShelfListToolbarScreen(fragment).Content()
}
