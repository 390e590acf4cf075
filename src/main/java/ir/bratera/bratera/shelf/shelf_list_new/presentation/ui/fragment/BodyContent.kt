/*
 * Chooses what the shelf reorder screen body shows from the fetch part of the state: a spinner, an
 * error view with retry, an empty view, or the guide, shelf list and save/cancel row. Button
 * handlers are small action objects built around the fragment. The update part of the state drives
 * the save button's loading flag and the toast shown after a save attempt.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import ir.bratera.bratera.common.compose.uikit.BrateraLoadingView
import ir.bratera.bratera.common.compose.uikit.ErrorView
import ir.bratera.bratera.common.extension.showCustomToastBottom
import ir.bratera.bratera.freeshipping.settings.presentation.ui.SaveCancelButtonsRow
import ir.bratera.bratera.shelf.base.BaseUIState
import ir.bratera.bratera.shelf.shelf_list_new.presentation.state.UpdateShelvesOrderState

@Composable
internal fun BodyContent(fragment: UpdateShelvesOrderFragment, composeView: ComposeView, uiState: State<UpdateShelvesOrderState>) {
    // Branch order sets priority: if showLoading and an error are both set, the spinner wins, and
    // the empty view appears only when no error is active. When none of the four cases holds, the
    // body renders nothing.
    when {
        uiState.value.fetchShelvesState.showLoading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
                content = {
                    BrateraLoadingView()
                }
            )
        }
        // Any error state other than Disabled counts as a failure, so retry simply sends a fresh
        // fetch intent through the fragment's view model.
        uiState.value.fetchShelvesState.errorState !is BaseUIState.ErrorState.Disabled -> {
            ErrorView(
                onRequestRetry = RetryFetchAction(fragment)
            )
        }
        uiState.value.fetchShelvesState.showEmpty -> {
            fragment.EmptyStateView()
        }
        uiState.value.fetchShelvesState.confirmed -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    with(fragment) {
                        GuideView()
                        // Weight 1 gives the list all height left after the guide, which keeps the
                        // divider and button row pinned at the bottom.
                        ShelfListView(
                            uiState.value.shelves,
                            Modifier.weight(1f)
                        )
                    }
                    Divider()
                    SaveCancelButtonsRow(
                        isLoading = uiState.value.updateOrdersState.showLoading,
                        onSave = SaveShelvesOrderAction(fragment),
                        onCancel = CancelOrderAction(fragment)
                    )
                }
            )
            // Report the result of the last order update
            LaunchedEffect(uiState.value.updateOrdersState.confirmed, uiState.value.updateOrdersState.errorState) {
            // The effect restarts whenever confirmed or errorState changes. Confirmed is checked
            // first, so when both are set only the success toast and listener callback run.
            when {
                // Runs once each time the update result changes, not on every recomposition.
                uiState.value.updateOrdersState.confirmed -> {
                    composeView.context.showCustomToastBottom("تغییرات ذخیره شد")
                    // The listener is nullable, so with none attached the toast still appears and
                    // nothing else happens.
                    fragment.listener?.onShelvesOrderUpdated()
                }
                // Like the fetch branch, every error state except Disabled shows the failure
                // toast, and the user stays on the screen.
                uiState.value.updateOrdersState.errorState !is BaseUIState.ErrorState.Disabled -> {
                    composeView.context.showCustomToastBottom("تغییرات ذخیره نشد، دوباره امتحان کن.")
                }
            }
            }
        }
        else -> Unit
    }
}
