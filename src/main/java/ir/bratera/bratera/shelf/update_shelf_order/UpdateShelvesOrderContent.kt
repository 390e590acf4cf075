/*
 * Renders the body of the shelf-reordering screen from a Compose State. It picks one view from
 * fetchShelvesState in a fixed priority: loading first, then error, then empty, then the list. In
 * the list view, Save sends the fragment's updatedShelves to the view model and Cancel sends a
 * cancel intent. The results come back through updateOrdersState and shouldShowCancelAlert, which
 * become bottom sheets or a snackbar. After each of these side effects the code sends Idle to the
 * view model.
 */
package ir.bratera.bratera.shelf.update_shelf_order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.compose.uikit.BrateraLoadingView
import ir.bratera.bratera.common.compose.uikit.ErrorView
import ir.bratera.bratera.uikit_compose.SaveCancelButtonsRow
import ir.bratera.bratera.uikit_compose.fragments.CancelAlertBottomSheetFragment
import ir.bratera.bratera.uikit_compose.fragments.CancelAlertBottomSheetInitialModel
import ir.bratera.bratera.uikit_compose.fragments.SuccessAlertBottomSheetFragment

internal class UpdateShelvesOrderContent(
    private val fragment: UpdateShelvesOrderFragment,
    private val uiState: State<UpdateShelvesOrderState>
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Loading state
        if (uiState.value.fetchShelvesState.showLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                BrateraLoadingView()
            }
        }

        // Error state
        else if (uiState.value.fetchShelvesState.errorState !is BaseUIState.ErrorState.Disabled) {
            ErrorView(
                onRetryClick = { fragment.viewModel.sendIntent(UpdateShelvesOrderIntent.FetchShelves) }
            )
        }

        // Empty state
        else if (uiState.value.fetchShelvesState.showEmpty) {
            fragment.EmptyStateView()
        }

        // Stable state - show the content
        else if (uiState.value.fetchShelvesState.stable) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                fragment.GuideView()
                // weight(1f) gives the list all the column height left over after the guide,
                // divider and buttons, so the buttons stay at the bottom while the list scrolls.
                fragment.ShelfListView(uiState.value.shelves,
                    Modifier
                        .weight(1f)
                        .background(Color(0xFFF5F5F5)))
                Divider()

                // The save button shows loading for as long as updateOrdersState reports loading
                // for the save request.
                SaveCancelButtonsRow(
                    isLoading = uiState.value.updateOrdersState.showLoading,
                    onSaveButtonClick = {
                        fragment.viewModel.sendIntent(
                            UpdateShelvesOrderIntent.UpdateShelvesOrder(
                                fragment.updatedShelves
                            )
                        )
                    },
                    onCancelButtonClick = {
                        fragment.viewModel.sendIntent(UpdateShelvesOrderIntent.CancelButtonClicked)
                    }
                )
            }
            // These checks run during composition, so while confirmed stays true every
            // recomposition would show the sheet and call the listener again. The Idle intent sent
            // afterwards is the only step here that can end that.
            if (uiState.value.updateOrdersState.confirmed) {
                SuccessAlertBottomSheetFragment.getInstance(
                    "تغییر چیدمان در غرفه",
                    "چیدمان قفسه\u200cها در غرفه\u200cت تغییر کرد!",
                    ""
                ).show(
                    fragment.childFragmentManager,
                    "SuccessAlertBottomSheetFragment"
                )
                fragment.viewModel.sendIntent(UpdateShelvesOrderIntent.Idle)
                // The owner is not notified when listener is null.
                fragment.listener?.onShelvesOrderUpdated()
            } else if (uiState.value.updateOrdersState.errorState !is BaseUIState.ErrorState.Disabled) {
                fragment.showErrorSnackBar("تغییرات ذخیره نشد، دوباره امتحان کن.")
                fragment.viewModel.sendIntent(UpdateShelvesOrderIntent.Idle)
            }

            // The unsaved-changes alert can only appear inside the stable branch, so cancelling
            // during loading or error shows nothing.
            if (uiState.value.shouldShowCancelAlert) {
                CancelAlertBottomSheetFragment.getInstance(
                    CancelAlertBottomSheetInitialModel(
                        title = stringResource(id = R.string.changes_not_saved),
                        description = stringResource(id = R.string.are_you_sure_not_to_save_changes),
                        cancelButtonTitle = stringResource(id = R.string.cancel),
                        okButtonTitle = stringResource(id = R.string.yes_close_it)
                    )
                ) {
                    // Confirming the alert leaves the screen through mainViewModel, and nothing is
                    // popped when it is null.
                    fragment.mainViewModel?.popFragment()
                }.show(fragment.childFragmentManager, "CancelAlertBottomSheetFragment")
                fragment.viewModel.sendIntent(UpdateShelvesOrderIntent.Idle)
            }
        }
    }
}
