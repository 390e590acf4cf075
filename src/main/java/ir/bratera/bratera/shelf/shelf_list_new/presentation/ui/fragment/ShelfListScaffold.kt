/*
 * Lays out the shelf list screen as a Material scaffold, with the app bar on top and the
 * state-driven body below.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import ir.bratera.bratera.shelf.shelf_list_new.presentation.state.ShelfState

internal class ShelfListScaffold(
    private val fragment: ShelfListFragment,
    private val uiStateDelegate: State<ShelfState>,
) {
    @Composable
    operator fun invoke() {
        // The scaffold's content padding is passed to the body, and a new body wrapper sharing the
        // same fragment and state is built on each recomposition.
        Scaffold(
            topBar = { ShelfListAppBar(fragment = fragment) },
            content = {
                ShelfListBodyContent(fragment = fragment, uiStateDelegate = uiStateDelegate).invoke(
                    padding = it
                )
            }
        )
    }
}
