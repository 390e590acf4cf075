/*
 * Builds the forgot-password screen where the user enters a mobile number to request an OTP code.
 * The stateful screen collects the view model's UI state and one-shot effects, seeds the number
 * from the route params, and passes state and callbacks to a stateless content composable that
 * draws the toolbar, title, phone field and submit button. Text edits go to onMobileNumberChanged
 * and the button calls onSubmitClicked. Effects become snackbars or navigation and are then
 * cleared, so each one is handled once.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.presentation.compose.base.LoginBaseColumn
import com.bratera.app.feature.registration.presentation.compose.base.showSnackBar
import com.bratera.app.navigation.route.ForgetPasswordEnterMobileRoute
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldMaxCharacter
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ForgetPasswordEnterMobileScreen(
    navigateBack: () -> Unit,
    navigateToEnterOtp: (String) -> Unit,
    viewModel: ForgetPasswordEnterMobileViewModel,
    initialParams: ForgetPasswordEnterMobileRoute.Params,
) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()

    // The effect runs only when the route carries a non-null number. It is keyed on Unit, so it
    // runs once when the screen enters composition, not on every recomposition. A blank number is
    // skipped and the state keeps its own default.
    initialParams.mobileNumber?.let { mobileNumber ->
        LaunchedEffect(Unit) {
            if (mobileNumber.isNotBlank()) {
                viewModel.onMobileNumberChanged(mobileNumber)
            }
        }
    }
    // Collecting with a null initial value means nothing happens until the effect flow emits. The
    // effect is handled during composition, so clearEffect at the end is what stops a later
    // recomposition from showing the same snackbar or navigating again.
    viewModel.effect.collectAsState(null).value?.let { effect ->
        effect.errorMessage?.let { showSnackBar(message = it, type = BSSnackbarType.ERROR, context = context) }
        effect.successMessage?.let {
            showSnackBar(message = it, type = BSSnackbarType.SUCCESS, context = context)
        }
        // The number passed on comes from the collected UI state, not from the effect.
        if (effect.navigateToEnterOtp) navigateToEnterOtp(state.mobileNumber)
        viewModel.clearEffect()
    }
    ForgetPasswordEnterMobileContent(
        state = state,
        navigateBack = navigateBack,
        onTextFieldValueChange = viewModel::onMobileNumberChanged,
        onButtonClick = viewModel::onSubmitClicked
    )
}

@Composable
fun ForgetPasswordEnterMobileContent(
    state: ForgetPasswordEnterMobileState,
    navigateBack: () -> Unit,
    onTextFieldValueChange: (String) -> Unit,
    onButtonClick: () -> Unit,
) {
    // remember has no key, so state.mobileNumber is read only at first composition. Later changes
    // reach the field through the LaunchedEffect below. Keeping a TextFieldValue rather than a
    // plain String also preserves the cursor and selection.
    val phoneNumber = remember {
        mutableStateOf(
            TextFieldValue(
                text = state.mobileNumber
            )
        )
    }
    // Keep the text field in sync when the mobile number in state changes
    LaunchedEffect(state.mobileNumber) {
        // The texts are compared before assigning because replacing the value would reset the
        // cursor. For example, if the user types "0912" and the state then holds "0912", the texts
        // match and the field is left alone. Only a differing value, such as one set from the
        // route params, is pushed into the field.
        if (phoneNumber.value.text != state.mobileNumber) {
            phoneNumber.value = TextFieldValue(state.mobileNumber)
        }
    }
    BrateraTheme {
        Scaffold(containerColor = BrateraTheme.colorScheme.whiteSurface, topBar = {
            BSToolbar(
                onBackIconClick = navigateBack,
            )
        }) { paddingValues ->
            LoginBaseColumn(modifier = Modifier.padding(paddingValues)) {
                Text(
                    text = stringResource(id = R.string.retrieve_password),
                    style = BrateraTextStyle.heading2_Bold,
                    color = BrateraTheme.colorScheme.titleText1,
                    modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_24)
                )
                // The input is capped at 11 characters. The caption falls back to the example text
                // when the state has none. The error styling appears only when isMobileNumberValid
                // is exactly false, so a null (not yet judged) value shows no error.
                BSNormalTextField(
                    modifier = Modifier
                        .testTag("mobileTextField")
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_24),
                    inputText = phoneNumber,
                    placeHolderText = stringResource(id = R.string.write_here),
                    title = TextFieldTitle(
                        text = stringResource(R.string.mobile_number)
                    ),
                    maxCharacter = TextFieldMaxCharacter(amount = 11),
                    caption = TextFieldCaption(
                        text = state.mobileNumberCaption
                            ?: stringResource(id = R.string.example_phone)
                    ),
                    isError = state.isMobileNumberValid == false,
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done,
                    onValueChange = { onTextFieldValueChange(it) },
                )
                // The loading and disabled flags come from separate state fields, so the button
                // can be enabled and loading at the same time.
                BSButton(
                    text = stringResource(id = R.string.get_otp_code),
                    onClick = onButtonClick,
                    size = BSButtonSize.Size52,
                    isLoading = state.isSubmitButtonLoading,
                    isDisabled = !state.isSubmitButtonEnabled,
                    modifier = Modifier
                        .testTag("sendMobileBtn")
                        .fillMaxWidth()
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_40),
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun ForgetPasswordEnterMobilePreview() {
    // Uses a default state and no-op callbacks, so the layout renders without a view model or
    // navigation.
    ForgetPasswordEnterMobileContent(
        state = ForgetPasswordEnterMobileState(),
        navigateBack = {},
        onTextFieldValueChange = {},
        onButtonClick = {},
    )
}
