/*
 * Builds the shelf name-and-description step as a stateless Compose screen: it reads everything
 * from a ShelfNameDescriptionUIState and reports every user action through the callbacks it is
 * given. The layout stacks three parts: a header with a back icon, a weighted middle area that
 * shows the form, and a footer with the next and go-back buttons. The middle area depends on the
 * initial-data fetch state, which decides whether the form or a loading, empty or error view
 * appears. A preview renders the screen with empty text and callbacks that do nothing.
 */
package ir.bratera.bratera.shelf.name_description.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.compose.theme.CustomBrateraTheme
import ir.bratera.bratera.common.compose.theme.DefaultBrateraTheme
import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionFormInitialData
import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionFormUIModel
import ir.bratera.bratera.shelf.name_description.presentation.state.ShelfNameDescriptionUIState
import ir.bratera.bratera.uikit_compose.NameDescriptionForm
import ir.bratera.bratera.uikit_compose.PageHeaderView
import ir.bratera.bratera.uikit_compose.SaveCancelButtonsRow

/**
 * Holds no state of its own, so the caller must pass a new uiState after each callback for the
 * screen to change; the name and description callbacks are only forwarded, never stored here.
 */
@Composable
fun ShelfNameDescriptionScreen(
    uiState: ShelfNameDescriptionUIState,
    screenTitle: String,
    onBackButtonPressed: () -> Unit,
    onRetryClick: () -> Unit,
    nameTextFieldOnValueChange: (String) -> Unit,
    descriptionTextFieldOnValueChange: (String) -> Unit,
    onNextButtonClick: () -> Unit,
) {
    // The header column, the weighted Box and the footer theme are placed top to bottom in this
    // order, which sets their order on screen.
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            PageHeaderView(
                onBackButtonIconPressed = { onBackButtonPressed() },
                title = screenTitle,
            )
            Divider(
                color = Color(0xFFE5E5E5),
                thickness = 1.dp
            )
        }

        // weight(1f, true) with fill set gives this Box all the height left after the header and
        // footer are measured, so the footer is pushed to the bottom even when the form is short.
        Box (modifier = Modifier.weight(1f, true), contentAlignment = Alignment.TopStart) {
            // All three flags come from loadInitialDataFetchState alone; isError is true for any
            // ErrorState other than Disabled, so a Res or String error turns it on.
            CustomBrateraTheme(
                isLoading = uiState.loadInitialDataFetchState.showLoading,
                isEmpty = uiState.loadInitialDataFetchState.showEmpty,
                isError = uiState.loadInitialDataFetchState.errorState !is BaseUIState.ErrorState.Disabled,
                errorMessage = when (val baseUIStateErrorState = uiState.loadInitialDataFetchState.errorState) {
                    // The when is exhaustive over the three ErrorState cases: Disabled gives an
                    // empty message because no error is shown, Res is resolved with stringResource
                    // during composition, and String is passed through unchanged.
                    BaseUIState.ErrorState.Disabled -> ""
                    is BaseUIState.ErrorState.Res -> stringResource(baseUIStateErrorState.resMessage)
                    is BaseUIState.ErrorState.String -> baseUIStateErrorState.stringMessage
                },
                onRetryClick = onRetryClick,
                content = {
                    // The form is always laid out right-to-left
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        // The fields start from the form's name and description, so a recreated
                        // screen shows what was typed; typed text only goes out through the
                        // callbacks.
                        NameDescriptionForm(
                            isHelpRowExpandedAtStart = false,
                            isHelpRowVisible = true,
                            helpTitle = stringResource(R.string.shelf_help_title),
                            helpText = stringResource(R.string.shelf_help_description),
                            nameTextFieldTitle = stringResource(R.string.shelf_name),
                            nameTextFieldPlaceHolder = stringResource(R.string.shelf_name_textfield_placeholder),
                            nameTextFieldInitialText = uiState.formDataUIModel.name,
                            nameTextFieldOnMaxCharacterReached = {

                            },
                            nameTextFieldCaption = stringResource(R.string.shelf_name_caption),
                            nameTextFieldOnValueChange = {
                                nameTextFieldOnValueChange(it)
                            },
                            descriptionTextFieldTitle = stringResource(R.string.shelf_description),
                            descriptionTextFieldPlaceHolder = stringResource(R.string.shelf_description_placeholder),
                            descriptionTextFieldInitialText = uiState.formDataUIModel.description,
                            descriptionTextFieldOnMaxCharacterReached = {

                            },
                            descriptionTextFieldCaption = stringResource(R.string.shelf_description_caption),
                            descriptionTextFieldOnValueChange = {
                                descriptionTextFieldOnValueChange(it)
                            }
                        )
                    }
                }
            )
        }

        // Kept outside CustomBrateraTheme, so the divider and buttons are not part of its
        // defaultLayout.
        DefaultBrateraTheme {
            // The footer sits outside the weighted Box, so it stays visible whether the middle
            // area shows the form or a loading, empty or error view.
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Divider(
                    color = Color(0xFFE5E5E5),
                    thickness = 1.dp
                )

                // isLoading is fixed at false here, and the save button is enabled only by
                // formDataUIModel.isNextButtonEnabled; cancel calls the same onBackButtonPressed
                // as the header's back icon, so both exits behave the same.
                SaveCancelButtonsRow(
                    saveButtonTitle = stringResource(R.string.next),
                    cancelButtonTitle = stringResource(R.string.go_back),
                    isLoading = false,
                    isSaveButtonEnabled = uiState.formDataUIModel.isNextButtonEnabled,
                    onSaveButtonClick = {
                        onNextButtonClick()
                    },
                    onCancelButtonClick = {
                        onBackButtonPressed()
                    }
                )
            }
        }
    }
}


// ------------- Preview -------------

@Preview
@Composable
fun ShelfNameDescriptionScreenPreview() {
    // Both starting texts are empty, so the preview shows the fields with their placeholders.
    val nameTextFieldInitialValue = ""
    val descriptionTextFieldInitialValue = ""

    // name is also empty, and the screen reads formDataUIModel.name, not initialData, for the name
    // field's starting text.
    val shelfNameTextFieldUIModel = ShelfNameDescriptionFormUIModel(
        initialData = ShelfNameDescriptionFormInitialData(
            nameInitialText = nameTextFieldInitialValue,
            descriptionInitialText = descriptionTextFieldInitialValue
        ),
        name = ""
    )

    // The preview uses BaseUIState.stable() as the fetch state, leaves both navigation flags
    // false, and passes callbacks that do nothing, so no event leaves the preview.
    ShelfNameDescriptionScreen(
        uiState = ShelfNameDescriptionUIState(
            loadInitialDataFetchState = BaseUIState.stable(),
            formDataUIModel = shelfNameTextFieldUIModel,
            shouldNavigateBack = false,
            isNextButtonClicked = false
        ),
        screenTitle = "ساخت قفسه",
        onBackButtonPressed = {

        },
        onRetryClick = {

        },
        nameTextFieldOnValueChange = {

        },
        descriptionTextFieldOnValueChange = {

        },
        onNextButtonClick = {

        }
    )
}
