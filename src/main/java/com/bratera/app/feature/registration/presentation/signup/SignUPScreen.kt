/*
 * Sign-up screen where the user enters a name and submits it. SignUPScreen is the stateful entry
 * point. It reads UI state and one-shot effects from SignUPViewModel, passes the route params to
 * the view model once, and wires view model methods into the stateless SignUPContent.
 * SignUPContent draws the toolbar, heading, name field and submit button. Effects show error or
 * success snackbars and may open the main screen, and then the effect is cleared.
 */
package com.bratera.app.feature.registration.presentation.signup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.common.Applications
import com.bratera.app.feature.registration.FeatureRegistrationModule
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.presentation.compose.base.LoginBaseColumn
import com.bratera.app.feature.registration.presentation.compose.base.showSnackBar
import com.bratera.app.navigation.route.SignUPRoute
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun SignUPScreen(
    initialParams: SignUPRoute.Params,
    viewModel: SignUPViewModel,
    navigateToEnterMobile: () -> Unit,
    navigateToMain: () -> Unit,
) {
    val context = LocalContext.current
    // Reading .value here makes the screen recompose whenever uiState emits a new state.
    val state = viewModel.uiState.collectAsState().value
    // Because the key is Unit, this runs only on first composition, so a later initialParams value
    // is not sent again.
    LaunchedEffect(Unit) {
        viewModel.setInitialParams(initialParams)
    }

    // Starting from null means nothing is handled until the effect flow emits.
    val effect = viewModel.effect.collectAsState(initial = null).value
    // This runs in the composition body, not in an effect, so it runs again on each recomposition
    // while the collected value is non-null. An effect carrying both messages shows two snackbars.
    if (effect != null) {
        effect.errorMessage?.also {
            showSnackBar(it, BSSnackbarType.ERROR, context = context)
        }
        effect.successMessage?.also {
            showSnackBar(it, BSSnackbarType.SUCCESS, context = context)
        }
        // Navigation is triggered before clearEffect, so clearing the effect never skips a pending
        // navigation.
        if (effect.navigateToMainActivity)
            navigateToMain()
        viewModel.clearEffect()
    }

    SignUPContent(
        state = state,
        onTextFieldValueChange = viewModel::onNameChanged,
        onSubmitButtonClick = viewModel::onSubmitClicked,
        // The first back callback is kept across recompositions
        navigateBack = remember { navigateToEnterMobile }
    )
}

/**
 * Stateless content that receives state and callbacks from its caller, which is how the preview
 * renders it without a view model.
 */
@Composable
fun SignUPContent(
    state: SignUPState,
    onTextFieldValueChange: (String) -> Unit,
    onSubmitButtonClick: () -> Unit,
    navigateBack: () -> Unit,
) {
    // The string is resolved outside remember because stringResource is composable, and the
    // remember calculation lambda is not.
    val sampleName = stringResource(R.string.sample_name)
    // This is remembered once and never reassigned here, so the caption always shows the sample
    // name.
    val textFieldCaption = remember {
        mutableStateOf(TextFieldCaption(text = sampleName))
    }
    // The field's text is kept locally, while onValueChange sends each new string to the caller,
    // which is the view model's onNameChanged in SignUPScreen.
    val textFieldValue = remember {
        mutableStateOf(TextFieldValue(""))
    }

    // Comparing with false means only an explicit false value puts the field into its error state.
    val isNameError = state.isNameValid == false
    val isSubmitButtonDisable = !state.isSubmitButtonEnabled
    val isLoading = state.isSubmitButtonLoading

    BrateraTheme {
        Scaffold(
            topBar = { BSToolbar(onBackIconClick = navigateBack) },
            containerColor = BrateraTheme.colorScheme.whiteSurface
        ) { paddingValues ->
            LoginBaseColumn(modifier = Modifier.padding(paddingValues)) {
                Text(
                    text = stringResource(id = R.string.completion_of_information),
                    color = BrateraTheme.colorScheme.titleText1,
                    style = BrateraTextStyle.heading2_Bold,
                    modifier = Modifier
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_24,
                        )
                )
                // The field is right-to-left with start alignment, and the Done action comes from
                // imeAction. The submit button is the only control here that calls the submit
                // callback.
                BSNormalTextField(
                    modifier = Modifier
                        .testTag("NameTextField")
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_24,
                        ),
                    inputText = textFieldValue,
                    placeHolderText = stringResource(R.string.write_here),
                    title = TextFieldTitle(text = stringResource(id = R.string.name_and_family)),
                    caption = textFieldCaption.value,
                    isError = isNameError,
                    isEnabled = true,
                    textDirection = TextDirection.Rtl,
                    textAlign = TextAlign.Start,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                    onValueChange = onTextFieldValueChange
                )
                BSButton(
                    modifier = Modifier
                        .testTag("loginBtn")
                        .fillMaxWidth()
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_40),
                    text = when (FeatureRegistrationModule.app) {
                        Applications.Vendor -> {
                            stringResource(R.string.start_create_vendor)
                        }

                        Applications.Customer -> {
                            stringResource(R.string.enter_bratera)
                        }
                    },
                    size = BSButtonSize.Size52,
                    isDisabled = isSubmitButtonDisable,
                    isLoading = isLoading,
                    onClick = onSubmitButtonClick
                )
            }
        }
    }
}

/**
 * Preview of a valid name with the submit button disabled and not loading.
 */
@Preview(showBackground = true)
@Composable
private fun SignUPPreview() {
    SignUPContent(
        state = SignUPState(
            isNameValid = true,
            isSubmitButtonEnabled = false,
            isSubmitButtonLoading = false
        ),
        onTextFieldValueChange = {},
        onSubmitButtonClick = {},
        navigateBack = {}
    )
}
