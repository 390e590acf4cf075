/*
 * Handles the step where the user types the one-time code sent to their mobile number during
 * password recovery. ForgetPasswordEnterOtpScreen connects the view model to the stateless
 * ForgetPasswordEnterOtpContent. It passes the route's mobile number to the view model once, turns
 * each effect into snackbars or navigation, then clears it. The content draws everything from the
 * state object and reports text edits, timer expiry, resend and submit back through callbacks. Its
 * own remembered holders for the field text and countdown are kept in line with the state by keyed
 * effects.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
import com.bratera.app.navigation.route.ForgetPasswordEnterOtpRoute
import com.bratera.app.navigation.route.ResetPasswordRoute
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.textField.BSTimerTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ForgetPasswordEnterOtpScreen(
    initialParams: ForgetPasswordEnterOtpRoute.Params,
    viewModel: ForgetPasswordEnterOtpViewModel,
    navigateBack: () -> Unit,
    navigateToResetPassword: (ResetPasswordRoute.Params) -> Unit
) {

    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, so the mobile number is set once when this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.setMobile(initialParams.mobileNumber)
    }

    // The effect is handled in the composition body itself, so any recomposition that still sees
    // the same non-null effect would run the snackbars and navigation again. clearEffect at the
    // end of the block lets the view model drop it.
    viewModel.effect.collectAsState(initial = null).value?.let { effect ->

        effect.errorMessage?.let { errorMessage ->
            showSnackBar(errorMessage, BSSnackbarType.ERROR, context = context)
        }
        // Error and success messages are checked independently, so one effect carrying both shows
        // two snackbars.
        effect.successMessage?.let { successMessage ->
            showSnackBar(successMessage, BSSnackbarType.SUCCESS, context = context)
        }

        // The code sent to the reset screen is state.otp as collected at this moment, paired with
        // the mobile number from the route rather than from the view model.
        if (effect.navigateToResetPassword) {
            navigateToResetPassword(
                ResetPasswordRoute.Params(
                    mobileNumber = initialParams.mobileNumber,
                    otpCode = state.otp
                )
            )
        }
        // Runs after all three branches, including for an effect that set none of them.
        viewModel.clearEffect()
    }

    // View model methods are passed as references, which keeps ForgetPasswordEnterOtpContent free
    // of the view model so the preview can drive it with plain state.
    ForgetPasswordEnterOtpContent(
        initialParams = initialParams,
        state = state,
        navigateBack = navigateBack,
        resendOtpCodeButtonClick = viewModel::resendForgotPasswordRequest,
        onTextFieldValueChange = viewModel::onOTPChanged,
        onTimerEnd = viewModel::onTimerEnd,
        onSubmitButtonClick = viewModel::onSubmitClicked
    )
}

@Composable
fun ForgetPasswordEnterOtpContent(
    initialParams: ForgetPasswordEnterOtpRoute.Params,
    state: ForgetPasswordEnterOtpState,
    navigateBack: () -> Unit,
    resendOtpCodeButtonClick: () -> Unit,
    onTextFieldValueChange: (String) -> Unit,
    onTimerEnd: () -> Unit,
    onSubmitButtonClick: (Boolean) -> Unit
) {
    // Remembered without a key, so state.otp is read here only on first composition; later changes
    // reach the field through the effect keyed on state.otp.
    val otpTextFieldValue = remember {
        mutableStateOf(TextFieldValue(text = state.otp))
    }
    // The caption shows the five-digit rule as fixed helper text; it is remembered once and not
    // changed anywhere here.
    val captionMessage = stringResource(id = R.string.verification_code_must_be_5_digits)
    val otpTextFieldCaption = remember {
        mutableStateOf(TextFieldCaption(text = captionMessage))
    }

    // Comparing with false means only a result that is explicitly false switches the field into
    // error styling.
    val isError = state.isOTPValid == false

    // Countdown length of 120,000 ms, which is two minutes.
    val timeInMillis = 120_000L
    // This and isTimerRunningState are passed to BSTimerTextField as state holders, not plain
    // values, so the timer and the effect below share the same objects.
    val durationInMillis = remember { mutableLongStateOf(timeInMillis) }
    val isTimerRunningState = remember { mutableStateOf(state.isTimerRunning) }

    // Restart the countdown whenever the timer is switched on
    LaunchedEffect(key1 = state.isTimerRunning) {
        // Only a switch to true restarts the countdown at the full two minutes. A switch to false
        // changes nothing here, which leaves the local running flag to the timer field.
        if (state.isTimerRunning) {
            durationInMillis.longValue = timeInMillis
            isTimerRunningState.value = true
        }
    }

    // Keep the text field in sync with the OTP held in state
    LaunchedEffect(key1 = state.otp) {
        // Building a new TextFieldValue gives it the default selection, so it is replaced only
        // when the text really differs. When typed text comes back unchanged through onOTPChanged,
        // the user's cursor stays where it was.
        if (otpTextFieldValue.value.text != state.otp) {
            otpTextFieldValue.value = TextFieldValue(text = state.otp)
        }
    }

    BrateraTheme {
        Scaffold(
            topBar = {
                BSToolbar(
                    onBackIconClick = navigateBack
                )
            },
            containerColor = BrateraTheme.colorScheme.whiteSurface
        ) { paddingValues ->

            LoginBaseColumn(
                modifier = Modifier.padding(paddingValues)
            ) {

                Text(
                    modifier = Modifier.padding(
                        top = BrateraTheme.dimens.defaultDimens.padding_24
                    ),
                    text = stringResource(id = R.string.verification_mobile_number),
                    color = BrateraTheme.colorScheme.titleText1,
                    style = BrateraTextStyle.heading2_Bold
                )

                // The title fills the format string with the route's mobile number and allows two
                // lines so a long number still fits.
                BSTimerTextField(
                    modifier = Modifier
                        .testTag("otpTextField")
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_24
                        ),
                    inputText = otpTextFieldValue,
                    placeHolderText = stringResource(id = R.string.enter_here),
                    title = TextFieldTitle(
                        text = String.format(
                            stringResource(id = R.string.enter_verification_code),
                            initialParams.mobileNumber
                        ), maxLines = 2
                    ),
                    caption = otpTextFieldCaption.value,
                    isError = isError,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                    onValueChange = { onTextFieldValueChange(it) },
                    initialDurationInMilliseconds = durationInMillis,
                    isTimerRunning = isTimerRunningState,
                    onTimerEnd = { onTimerEnd() }
                )

                // SpaceBetween pushes the change-number link to one side and the resend area to
                // the other.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_40
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Changing the number just goes back, using the same callback as the toolbar's
                    // back icon.
                    BSTextButton(
                        modifier = Modifier.testTag("changeMobileBtn"),
                        text = stringResource(id = R.string.change_phone_number),
                        size = BSTextButtonSize.Size32,
                        type = BSTextButtonType.TextLink,
                        onClick = { navigateBack() }
                    )

                    // The resend area is absent, not disabled, while showResendOTPCode is false.
                    if (state.showResendOTPCode) {
                        Box(
                            contentAlignment = Alignment.Center
                        ) {
                            // The resend link and the spinner both depend on
                            // isSubmitButtonLoading, the same flag as the submit button. While a
                            // request is pending, the link is replaced by a spinner centred in the
                            // same Box.
                            if (!state.isSubmitButtonLoading) {
                                BSTextButton(
                                    modifier = Modifier.testTag("resendOtpBtn"),
                                    text = stringResource(id = R.string.resend_code_again),
                                    size = BSTextButtonSize.Size32,
                                    type = BSTextButtonType.TextPrimary,
                                    isDisabled = false,
                                    onClick = { resendOtpCodeButtonClick() }
                                )
                            }
                            androidx.compose.animation.AnimatedVisibility(
                                visible = state.isSubmitButtonLoading,
                                modifier = Modifier.align(Alignment.Center)
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }

                // The button is disabled unless isSubmitButtonEnabled is true and shows its own
                // loading state. Its click always passes false to onSubmitButtonClick.
                BSButton(
                    modifier = Modifier
                        .testTag("sendOtpBtn")
                        .fillMaxWidth()
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_16
                        ),
                    text = stringResource(id = R.string.accept),
                    size = BSButtonSize.Size52,
                    isDisabled = !state.isSubmitButtonEnabled,
                    isLoading = state.isSubmitButtonLoading,
                    onClick = {
                        onSubmitButtonClick.invoke(false)
                    }
                )
            }
        }
    }
}

/**
 * The state is built from positional arguments, so each value's meaning follows the order of
 * ForgetPasswordEnterOtpState's constructor, and every callback is a no-op.
 */
@Preview(showBackground = true)
@Composable
private fun ForgetPasswordEnterOtpPreview() {
    ForgetPasswordEnterOtpContent(
        initialParams = ForgetPasswordEnterOtpRoute.Params(mobileNumber = "09120000000"),
        state = ForgetPasswordEnterOtpState(
            "12345",
            true,
            true,
            true,
            true,
            false,
            false
        ),
        navigateBack = {},
        resendOtpCodeButtonClick = {},
        onTextFieldValueChange = {},
        onTimerEnd = {},
        onSubmitButtonClick = {}
    )
}
