package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import ir.bratera.bratera.shelf.shelf_list_new.presentation.state.ShelfState

/**
 * The shelf list screen for the current state: app bar and the body that the state picks.
 */
@Composable
internal fun ShelfListFragment.ShelfListFragmentContent(state: ShelfState) {
    ShelfListScaffold(fragment = this, uiStateDelegate = rememberUpdatedState(state)).invoke()
}
