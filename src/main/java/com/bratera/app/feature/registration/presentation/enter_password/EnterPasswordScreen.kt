/*
 * Renders the sign-in screen where the user enters a mobile number and password, and wires it to a
 * view model. EnterPasswordScreen collects the view model's uiState and passes it into
 * EnterPasswordContent. It also handles the view model's one-shot effects by showing snackbars and
 * navigating. EnterPasswordContent holds only UI-local state: the two text field values and the
 * password visibility toggle. Everything else is read from the state object. Edits flow out
 * through onMobileNumberChanged and onPasswordChanged to the view model, which publishes new
 * state. That state drives captions, error flags and the login button's enabled and loading flags.
 */
package com.bratera.app.feature.registration.presentation.enter_password

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.presentation.compose.base.LoginBaseColumn
import com.bratera.app.feature.registration.presentation.compose.base.showSnackBar
import com.bratera.app.navigation.route.EnterPasswordRoute
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldEndBox
import com.bratera.app.uikit.compose.textField.TextFieldMaxCharacter
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Stateless with respect to the view model: it reads EnterPasswordState and reports every user
 * action through the lambdas, so it can be previewed with fixed state and no-op callbacks.
 */
@Composable
fun EnterPasswordContent(
    state: EnterPasswordState,
    navigateToForgetPassword: (String?) -> Unit,
    navigateToEnterMobile: () -> Unit,
    navigateBack: () -> Unit,
    onMobileNumberChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onSubmitClicked: () -> Unit,
) {
    // Falls back to a sample-number caption only when the state has no caption of its own.
    val mobileCaptionDefault = state.mobileNumberCaption ?: stringResource(R.string.example_phone)

    // remember has no key, so this seeds the field from the first mobileNumber only; later changes
    // in state arrive through the LaunchedEffect below.
    val mobileNumberTextFieldValueState = remember {
        mutableStateOf(TextFieldValue(state.mobileNumber))
    }
    // Comparing with false rather than negating means that, if the flag can be null, an
    // unvalidated value shows no error; only an explicit false turns the field red.
    val isMobileError = state.isMobileValid == false

    // The password field always starts empty and is never seeded from state. Being plain remember,
    // its text is lost when the composition is recreated, unlike the visibility flag.
    val passwordTextFieldValueState = remember { mutableStateOf(TextFieldValue("")) }
    val isPasswordError = state.isPasswordValid == false
    val passwordCaption = TextFieldCaption(
        text = state.passwordCaption,
    )
    // Starts hidden. The icon and transformation below start from the flag's current value.
    val isPasswordVisible = rememberSaveable { mutableStateOf(false) }
    // Seeded from the saveable flag so that after recreation the icon matches the restored
    // visibility; from then on only the click listener changes it.
    val endBoxIcon = remember {
        mutableIntStateOf(if (isPasswordVisible.value) com.bratera.app.uikit.R.drawable.icon_eye_line_24dp else com.bratera.app.uikit.R.drawable.icon_eye_hide_line_24dp)
    }
    // Held in state so that toggling visibility recomposes the field with the new transformation.
    val passwordVisualTransformation = remember {
        mutableStateOf<VisualTransformation>(if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation())
    }

    // Keep the mobile text field in sync with the mobile number held in state.
    LaunchedEffect(state.mobileNumber) {
        // Replacing the value only when the text differs keeps the cursor and selection while the
        // view model echoes what the user typed. A new TextFieldValue(text) puts the selection at
        // its default, so replacing on every change would move the cursor. Example: typing "0912"
        // that comes back unchanged is left alone; a different number from state replaces the
        // field.
        if (mobileNumberTextFieldValueState.value.text != state.mobileNumber) {
            mobileNumberTextFieldValueState.value = TextFieldValue(state.mobileNumber)
        }
    }

    // Every colour, dimension and text style below is read from BrateraTheme inside this wrapper.
    BrateraTheme {
        Scaffold(
            topBar = {
                BSToolbar(
                    onBackIconClick = navigateBack,
                )
            },
            containerColor = BrateraTheme.colorScheme.whiteSurface,
        ) { paddingValues ->
            LoginBaseColumn(
                modifier = Modifier.padding(paddingValues),
            ) {
                Text(
                    modifier = Modifier.padding(
                        top = BrateraTheme.dimens.defaultDimens.padding_24,
                    ),
                    text = stringResource(R.string.signin_or_signup),
                    color = BrateraTheme.colorScheme.titleText1,
                    style = BrateraTextStyle.heading2_Bold,
                )
                // The field gets a limit of 11 characters, the phone keyboard, and Next as its IME
                // action. Its caption text comes from state or the fallback above, and its error
                // flag from isMobileError.
                BSNormalTextField(
                    modifier = Modifier
                        .testTag("mobileTextField")
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_24,
                        ),
                    inputText = mobileNumberTextFieldValueState,
                    placeHolderText = stringResource(R.string.write_here),
                    title = TextFieldTitle(
                        text = stringResource(R.string.mobile_number),
                    ),
                    maxCharacter = TextFieldMaxCharacter(
                        amount = 11,
                    ),
                    caption = TextFieldCaption(
                        text = mobileCaptionDefault,
                    ),
                    isError = isMobileError,
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                    onValueChange = onMobileNumberChanged,
                )
                // The password is forced left-to-right and end-aligned regardless of layout
                // direction; the end-box icon toggles whether it is masked.
                BSNormalTextField(
                    modifier = Modifier
                        .testTag("passwordTextField")
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_24,
                        ),
                    inputText = passwordTextFieldValueState,
                    placeHolderText = stringResource(R.string.write_here),
                    title = TextFieldTitle(
                        text = stringResource(R.string.insert_password),
                    ),
                    isError = isPasswordError,
                    caption = passwordCaption,
                    endBox = TextFieldEndBox(
                        iconId = endBoxIcon.intValue,
                    ),
                    endBoxClickListener = {
                        isPasswordVisible.value = !isPasswordVisible.value
                        if (isPasswordVisible.value) {
                            // Shown: plain text and the open-eye icon. The flag is flipped first,
                            // so both derived values follow its new value.
                            passwordVisualTransformation.value = VisualTransformation.None
                            endBoxIcon.intValue = com.bratera.app.uikit.R.drawable.icon_eye_line_24dp
                        } else {
                            // Hidden: a fresh masking transformation and the crossed-eye icon,
                            // matching the initial hidden setup.
                            passwordVisualTransformation.value = PasswordVisualTransformation()
                            endBoxIcon.intValue = com.bratera.app.uikit.R.drawable.icon_eye_hide_line_24dp
                        }
                    },
                    textDirection = TextDirection.Ltr,
                    textAlign = TextAlign.End,
                    keyboardType = KeyboardType.Password,
                    visualTransformation = passwordVisualTransformation.value,
                    imeAction = ImeAction.Done,
                    onValueChange = onPasswordChanged,
                )
                // Passes the text currently in the field, not state.mobileNumber, so whatever the
                // user sees is what the forgot-password flow receives.
                BSTextButton(
                    modifier = Modifier
                        .testTag("forgotPasswordBtn")
                        .wrapContentWidth()
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_40,
                        ),
                    text = stringResource(R.string.i_forget_password),
                    size = BSTextButtonSize.Size32,
                    type = BSTextButtonType.TextLink,
                    onClick = {
                        navigateToForgetPassword(
                            mobileNumberTextFieldValueState.value.text,
                        )
                    },
                )
                // Enabled and loading states come entirely from the view model; the button just
                // calls onSubmitClicked.
                BSButton(
                    modifier = Modifier
                        .testTag("LoginBtn")
                        .fillMaxWidth()
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_16,
                        ),
                    text = stringResource(R.string.login),
                    size = BSButtonSize.Size52,
                    isDisabled = !state.isSubmitButtonEnabled,
                    isLoading = state.isSubmitButtonLoading,
                    onClick = onSubmitClicked,
                )
                // Fixed 153dp width and never disabled; its click goes to navigateToEnterMobile,
                // which the screen wires to the OTP route.
                BSTextButton(
                    modifier = Modifier
                        .testTag("loginByOtpBtn")
                        .width(width = 153.dp)
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_16,
                        ),
                    text = stringResource(R.string.login_with_otp),
                    size = BSTextButtonSize.Size44,
                    type = BSTextButtonType.TextSecondary,
                    isDisabled = false,
                    onClick = navigateToEnterMobile,
                )
            }
        }
    }
}

/**
 * Sample state with a placeholder number, a sample caption string and a true flag; every callback
 * is a no-op.
 */
@Preview(showBackground = true)
@Composable
private fun EnterPasswordPreview() {
    // EnterPasswordState is built positionally here, so reordering its constructor parameters
    // would silently change what this preview shows.
    EnterPasswordContent(
        state = EnterPasswordState(
            "2398984289348",
            null,
            null,
            null,
            "یا پسورد شما درست نیست موبایل ",
            true,
        ),
        navigateToForgetPassword = {},
        navigateToEnterMobile = {},
        navigateBack = {},
        onMobileNumberChanged = {},
        onPasswordChanged = {},
        onSubmitClicked = {},
    )
}

@Composable
fun EnterPasswordScreen(
    initialParams: EnterPasswordRoute.Params,
    viewModel: EnterPasswordViewModel,
    navigateToMain: () -> Unit,
    navigateToForgetPassword: (String?) -> Unit,
    navigateToOtp: () -> Unit,
    navigateBack: () -> Unit,
) {
    // Captured once here because showSnackBar below needs a Context.
    val context = LocalContext.current
    // Each new uiState value recomposes the screen and is handed to EnterPasswordContent.
    val state by viewModel.uiState.collectAsState()
    // The effect exists only when the route supplied a number. Keyed on Unit, it runs once per
    // entry into composition, and it skips blank strings so an empty value never reaches the view
    // model.
    initialParams.mobileNumber?.let { mobileNumber ->
        LaunchedEffect(Unit) {
            if (mobileNumber.isNotBlank()) {
                viewModel.onMobileNumberChanged(mobileNumber)
            }
        }
    }
    // Starts as null, so nothing is handled until the view model emits. Each non-null effect is
    // handled directly in the composition body, in this order: success snackbar, error snackbar,
    // navigation, then clearEffect.
    val effect by viewModel.effect.collectAsState(null)
    effect?.let { enterMobileEffect ->
        enterMobileEffect.successMessage?.let { message ->
            showSnackBar(
                message,
                BSSnackbarType.SUCCESS,
                context = context,
            )
        }
        // Independent of the success branch, so an effect carrying both messages shows both
        // snackbars.
        enterMobileEffect.errorMessage?.let { message ->
            showSnackBar(
                message,
                BSSnackbarType.ERROR,
                context = context,
            )
        }
        // Navigation happens after any snackbar is requested and before the effect is cleared.
        if (enterMobileEffect.navigateToMainActivity) {
            navigateToMain()
        }
        // Called after every handled effect, whichever of its fields were set.
        viewModel.clearEffect()
    }
    // The forgot-password lambda tells the view model first and then navigates with the number.
    // Other actions go straight to view model methods or the supplied navigation lambdas.
    EnterPasswordContent(
        state = state,
        navigateToForgetPassword = {
            viewModel.onForgotPasswordClicked()
            navigateToForgetPassword(it)
        },
        navigateToEnterMobile = navigateToOtp,
        navigateBack = navigateBack,
        onMobileNumberChanged = viewModel::onMobileNumberChanged,
        onPasswordChanged = viewModel::onPasswordChanged,
        onSubmitClicked = viewModel::onSubmitClicked,
    )
}
