/*
 * Draws the shelf products screen as a Scaffold, with the page header and a divider in the top bar
 * and a body that switches on the current ShelfProductsState. Error, loading, empty and loaded
 * states each map to a view. The deleted and delete-error states instead run one-off effects that
 * report the outcome and then send FetchProducts for the same shelfId. The fragment supplies the
 * title, shelfId, view model, listener and the empty and main views, while the ComposeView
 * supplies the context for toasts.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import ir.bratera.bratera.common.compose.uikit.BrateraLoadingView
import ir.bratera.bratera.common.compose.uikit.ErrorView
import ir.bratera.bratera.common.extension.showCustomToastBottom
import ir.bratera.bratera.shelf.shelf_list_new.presentation.intent.ShelfProductsIntent
import ir.bratera.bratera.shelf.shelf_list_new.presentation.state.ShelfProductsState
import ir.bratera.bratera.uikit_compose.PageHeaderView

// Scaffold of the shelf products screen: header on top, body chosen by the current UI state
internal class ShelfProductsFragmentScaffoldContent(
    private val fragment: ShelfProductsFragment,
    private val uiState: State<ShelfProductsState>,
    private val view: ComposeView
) {
    
    @Composable
    fun Content() {
        Scaffold(
            topBar = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PageHeaderView(title = fragment.title) {
                        // The header's back action defers to the activity's back handling rather
                        // than navigating here.
                        fragment.requireActivity().onBackPressed()
                    }
                    Divider()
                }
            }
        ) { paddingValues ->
            when (val state = uiState.value) {
                is ShelfProductsState.Error -> {
                    // Retry sends FetchProducts for the fragment's shelfId, the same request used
                    // to reload after a delete.
                    ErrorView {
                        fragment.viewModel.sendIntent(
                            ShelfProductsIntent.FetchProducts(fragment.shelfId)
                        )
                    }
                }

                ShelfProductsState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        BrateraLoadingView()
                    }
                }

                ShelfProductsState.Empty -> {
                    // The empty and loaded states hand drawing over to composables defined on the
                    // fragment.
                    fragment.EmptyStateView()
                }

                is ShelfProductsState.Loaded -> {
                    fragment.MainContentView((uiState.value as ShelfProductsState.Loaded).products)
                }

                is ShelfProductsState.DeleteError -> {
                    // Only a non-null error message is shown, as a toast; the shelf is then fetched
                    // again, so its list is drawn once more.
                    val type = uiState.value as? ShelfProductsState.DeleteError
                    // Keyed on the DeleteError value, so the toast and the refetch run once for
                    // each distinct error state, not on every recomposition.
                    LaunchedEffect(type) {
                        type?.error?.message?.let {
                            // The toast uses the ComposeView's context, not the fragment's.
                            view.context.showCustomToastBottom(it)
                        }
                        fragment.viewModel.sendIntent(ShelfProductsIntent.FetchProducts(fragment.shelfId))
                    }
                }

                ShelfProductsState.ProductDeleted -> {
                    // Keyed on state, so the effect runs when ProductDeleted is entered, not on
                    // each recomposition while that state stays.
                    LaunchedEffect(state) {
                        fragment.showSuccessSnackBar("محصول از قفسه حذف شد")
                        fragment.viewModel.sendIntent(ShelfProductsIntent.FetchProducts(fragment.shelfId))
                        // The listener is optional; when it is null, the deletion is only shown
                        // and the list is fetched again.
                        fragment.listener?.onProductDeleted()
                    }
                }

                else -> {}
            }
        }
    }
}
