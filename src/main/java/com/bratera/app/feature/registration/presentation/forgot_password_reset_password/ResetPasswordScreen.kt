/*
 * Shows a reset-password form in Compose and connects it to ResetPasswordViewModel.
 * ResetPasswordScreen collects the view model's uiState, passes the route params in once, and
 * handles one-shot effects by showing snackbars and navigating. It then hands the state and the
 * view model's callbacks to ResetPasswordContent. ResetPasswordContent reads captions, validity
 * flags and button flags from ResetPasswordState and passes each text change up. Only the text
 * holders and the show/hide toggles are kept locally.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_reset_password

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.presentation.compose.base.LoginBaseColumn
import com.bratera.app.feature.registration.presentation.compose.base.showSnackBar
import com.bratera.app.navigation.route.ResetPasswordRoute
import com.bratera.app.uikit.R as UiKitR
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldEndBox
import com.bratera.app.uikit.compose.textField.TextFieldMaxCharacter
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
private fun ResetPasswordContent(
    state: ResetPasswordState,
    navigateBack: () -> Unit,
    onResetButtonClick: () -> Unit,
    onNewPasswordValueChange: (String) -> Unit,
    onNewPasswordConfirmValueChange: (String) -> Unit,
) {

    // When the state has no caption, the password rules text is shown, so this field always has a
    // caption.
    val passwordCaption = state.newPasswordCaption ?: stringResource(R.string.password_field_rules)
    val passwordTextFieldCaption = TextFieldCaption(passwordCaption)
    // Kept with plain remember, so the holder starts empty on every new composition and is not
    // restored after recreation. The visibility flags below are restored.
    val passwordTextFieldValue = remember { mutableStateOf(TextFieldValue("")) }
    // Only an explicit false turns on the error styling, so a value that is valid or blank leaves
    // the field looking normal.
    val isPasswordInvalid = state.isNewPasswordValidOrBlank == false

    // The confirmation field has no rules text to fall back on, so with no caption in the state it
    // gets an empty caption.
    val passwordCaptionConfirm = state.newPasswordConfirmCaption ?: ""
    val passwordTextFieldConfirmCaption = TextFieldCaption(passwordCaptionConfirm)
    val passwordConfirmTextFieldValue = remember { mutableStateOf(TextFieldValue("")) }
    val isPasswordConfirmInvalid = state.isNewPasswordConfirmValidOrBlank == false

    // The new password field starts visible, while the confirmation field starts hidden. The icon
    // and transformation start from each flag's current value. Only the flags are
    // saveable; the icons and transformations are held with plain remember.
    val passwordVisible = rememberSaveable { mutableStateOf(true) }
    // The icon is derived from the flag inside remember. After recreation, the restored flag
    // rebuilds it to match: a saved false gives the hide icon and masked text even though the
    // field started visible.
    val passwordEndBoxIconId = remember { mutableIntStateOf(if (passwordVisible.value) UiKitR.drawable.icon_eye_line_24dp else UiKitR.drawable.icon_eye_hide_line_24dp) }
    val passwordVisualTransformation = remember { mutableStateOf<VisualTransformation>(if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation()) }

    val passwordConfirmVisible = rememberSaveable { mutableStateOf(false) }
    val passwordConfirmEndBoxIconId = remember { mutableIntStateOf(if (passwordConfirmVisible.value) UiKitR.drawable.icon_eye_line_24dp else UiKitR.drawable.icon_eye_hide_line_24dp) }
    val passwordConfirmVisualTransformation = remember { mutableStateOf<VisualTransformation>(if (passwordConfirmVisible.value) VisualTransformation.None else PasswordVisualTransformation()) }

    // The state holds an "enabled" flag but BSButton takes a "disabled" flag, so the value is
    // inverted here.
    val isButtonDisable = !state.isResetPasswordButtonEnabled
    val isButtonLoading = state.isResetPasswordButtonLoading

    BrateraTheme {
        Scaffold(
            topBar = { BSToolbar(onBackIconClick = navigateBack) },
            containerColor = BrateraTheme.colorScheme.whiteSurface
        ) {
            // The Scaffold's inner padding is applied so the column starts below the toolbar
            // instead of under it.
            LoginBaseColumn(modifier = Modifier.padding(it)) {
                Text(
                    modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_24),
                    text = stringResource(R.string.change_password),
                    color = BrateraTheme.colorScheme.titleText1,
                    style = BrateraTextStyle.heading2_Bold
                )

                // Typed text goes straight to onNewPasswordValueChange with no local checks. The
                // view model's validation then comes back through state as the caption and the
                // error flag. The test tag lets UI tests find this field.
                BSNormalTextField(
                    modifier = Modifier
                        .testTag("newPasswordTextField")
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_24),
                    inputText = passwordTextFieldValue,
                    visualTransformation = passwordVisualTransformation.value,
                    placeHolderText = stringResource(id = R.string.write_here),
                    title = TextFieldTitle(text = stringResource(id = R.string.enter_new_password)),
                    maxCharacter = TextFieldMaxCharacter(false, amount = ResetPasswordViewModel.PASSWORD_MAX_LENGTH),
                    endBox = TextFieldEndBox(
                        iconId = passwordEndBoxIconId.intValue
                    ),
                    endBoxClickListener = {
                        passwordVisible.value = !passwordVisible.value
                        if (passwordVisible.value) {
                            // The flag is flipped first and the branch reads the new value.
                            // Starting visible (true), a click sets false, so the else branch
                            // masks the text and shows the hide icon.
                            passwordVisualTransformation.value = VisualTransformation.None
                            passwordEndBoxIconId.intValue = UiKitR.drawable.icon_eye_line_24dp
                        } else {
                            // Each time the text is hidden, a new PasswordVisualTransformation
                            // instance is set.
                            passwordVisualTransformation.value = PasswordVisualTransformation()
                            passwordEndBoxIconId.intValue = UiKitR.drawable.icon_eye_hide_line_24dp
                        }
                    },
                    caption = passwordTextFieldCaption,
                    isError = isPasswordInvalid,
                    onValueChange = onNewPasswordValueChange,
                    textDirection = TextDirection.Ltr,
                    textAlign = TextAlign.End,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                )

                // Same setup as the field above, with a different title and test tag. It starts
                // hidden and uses ImeAction.Done because it is the last input.
                BSNormalTextField(
                    modifier = Modifier
                        .testTag("repeatNewPasswordTextField")
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_24),
                    inputText = passwordConfirmTextFieldValue,
                    visualTransformation = passwordConfirmVisualTransformation.value,
                    placeHolderText = stringResource(id = R.string.write_here),
                    title = TextFieldTitle(text = stringResource(id = R.string.repeat_enter_new_password)),
                    maxCharacter = TextFieldMaxCharacter(false, amount = ResetPasswordViewModel.PASSWORD_MAX_LENGTH),
                    endBox = TextFieldEndBox(
                        iconId = passwordConfirmEndBoxIconId.intValue
                    ),
                    endBoxClickListener = {
                        passwordConfirmVisible.value = !passwordConfirmVisible.value
                        if (passwordConfirmVisible.value) {
                            // Same flip-then-apply order as the first field: starting hidden
                            // (false), the first click makes the text readable and shows the
                            // open-eye icon.
                            passwordConfirmVisualTransformation.value = VisualTransformation.None
                            passwordConfirmEndBoxIconId.intValue = UiKitR.drawable.icon_eye_line_24dp
                        } else {
                            passwordConfirmVisualTransformation.value = PasswordVisualTransformation()
                            passwordConfirmEndBoxIconId.intValue = UiKitR.drawable.icon_eye_hide_line_24dp
                        }
                    },
                    caption = passwordTextFieldConfirmCaption,
                    isError = isPasswordConfirmInvalid,
                    onValueChange = onNewPasswordConfirmValueChange,
                    textDirection = TextDirection.Ltr,
                    textAlign = TextAlign.End,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                )

                // The button applies no local rules. Whether it is disabled or loading comes only
                // from the state, and a click is passed straight to onResetButtonClick.
                BSButton(modifier = Modifier
                    .testTag("confirmResetPasswordBtn")
                    .fillMaxWidth()
                    .padding(top = BrateraTheme.dimens.defaultDimens.padding_40),
                    size = BSButtonSize.Size52,
                    text = stringResource(R.string.sing_in_with_password),
                    isDisabled = isButtonDisable,
                    isLoading = isButtonLoading,
                    onClick = onResetButtonClick
                )
            }
        }
    }
}

/**
 * Uses a default ResetPasswordState and no-op callbacks, so the preview shows the form in its
 * initial state with no view model.
 */
@Preview(showBackground = true)
@Composable
private fun ResetPasswordPreview() {
    ResetPasswordContent(
        state = ResetPasswordState(),
        navigateBack = {},
        onResetButtonClick = {},
        onNewPasswordValueChange = {},
        onNewPasswordConfirmValueChange = {},
    )
}

/**
 * Entry composable for the route. It connects the view model's state, effects and handlers to the
 * stateless content composable.
 */
@Composable
fun ResetPasswordScreen(
    initialParams: ResetPasswordRoute.Params,
    viewModel: ResetPasswordViewModel,
    navigateToMain: () -> Unit,
    navigateBack: () -> Unit,
) {
    val context = LocalContext.current
    // Each new uiState value triggers a recomposition with the updated state.
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, so it runs when the screen enters composition and not on later
    // recompositions. If the screen leaves composition and comes back, it runs again.
    LaunchedEffect(key1 = Unit) {
        viewModel.setInitialParams(initialParams)
    }

    // The effect stream starts at null, so nothing happens until an effect arrives. One effect can
    // carry both an error and a success message, and each one present gets its own snackbar.
    viewModel.effect.collectAsState(initial = null).value?.let { effect ->
        effect.errorMessage?.let { message ->
            showSnackBar(message = message, type = BSSnackbarType.ERROR, context = context)
        }
        effect.successMessage?.let { message ->
            showSnackBar(message = message, type = BSSnackbarType.SUCCESS, context = context)
        }

        // Navigation happens before clearEffect, so the effect's flag is acted on before the
        // effect is cleared.
        if (effect.navigateToMain) navigateToMain()
        // Called after every non-null effect, whatever it contains.
        viewModel.clearEffect()
    }

    // View model methods are passed by reference, so field and button events call the view model
    // directly.
    ResetPasswordContent(
        state = state,
        navigateBack = navigateBack,
        onResetButtonClick = viewModel::onResetPasswordClicked,
        onNewPasswordValueChange = viewModel::onNewPasswordChanged,
        onNewPasswordConfirmValueChange = viewModel::onNewPasswordConfirmationChanged,
    )
}
