/*
 * Draws the shelf list body by switching on the current ShelfState read from the shared State
 * holder, so each new state recomposes a different branch. Loading, list and empty states only
 * draw views, while error and delete outcomes call back into the fragment and its view model. Most
 * outcome branches end by sending FetchShelves, which moves the screen back through loading to a
 * fresh list.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ir.bratera.bratera.common.compose.uikit.BrateraLoadingView
import ir.bratera.bratera.common.compose.uikit.ErrorView
import ir.bratera.bratera.shelf.shelf_list_new.presentation.intent.ShelfIntent
import ir.bratera.bratera.shelf.shelf_list_new.presentation.state.ShelfState

internal class ShelfListBodyContent(
    private val fragment: ShelfListFragment,
    private val uiStateDelegate: State<ShelfState>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Reading the value here subscribes this composable to state changes, and any state not
        // matched below leaves the body empty.
        when (val state = uiStateDelegate.value) {
            is ShelfState.Error -> ErrorView {
                // The loading indicator is shown before the fetch intent is sent, so the retry
                // gives feedback at once.
                fragment.showLoading()
                fragment.viewModel.sendIntent(ShelfIntent.FetchShelves)
            }

            ShelfState.Loading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                BrateraLoadingView()
            }

            // Keying the effect on the state makes the snack bar and refetch run once per entry
            // into ShelfDeleted, not on every recomposition.
            ShelfState.ShelfDeleted -> LaunchedEffect(state) {
                fragment.showSuccessSnackBar("\u0642\u0641\u0633\u0647 \u062d\u0630\u0641 \u0634\u062f.")
                fragment.viewModel.sendIntent(ShelfIntent.FetchShelves)
            }

            is ShelfState.ShowShelf -> {
                fragment.MainContentView(
                    data = (uiStateDelegate.value as ShelfState.ShowShelf).shelfList
                )
            }

            is ShelfState.DeleteError -> {
                (uiStateDelegate.value as? ShelfState.DeleteError)?.error?.message?.let {
                    // This runs only when the error carries a non-null message, yet the snack bar
                    // shows fixed text rather than that message.
                    fragment.showErrorSnackBar(
                        "\u0642\u0641\u0633\u0647 \u062d\u0630\u0641 \u0646\u0634\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646."
                    )
                }
                // The list is fetched again, so it is drawn once more.
                LaunchedEffect(state) { fragment.viewModel.sendIntent(ShelfIntent.FetchShelves) }
            }

            ShelfState.Empty -> {
                fragment.EmptyStateView()
            }

            else -> {}
        }
    }

}
