/*
 * Shows the screen where a user types the verification code sent to their mobile number.
 * EnterOtpScreen connects the view model to the UI: it collects uiState, passes the mobile number
 * to the view model once, handles one-shot effects (snackbars and navigation), and hands
 * view-model methods down as callbacks. EnterOtpContent draws the screen from that state. It keeps
 * its own remembered Compose state for the text value, caption, countdown length and timer flag,
 * and two LaunchedEffects copy changes in from the view-model state. The preview renders the
 * content with fixed state and no-op callbacks.
 */
package com.bratera.app.feature.registration.presentation.enter_otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.presentation.compose.base.LoginBaseColumn
import com.bratera.app.feature.registration.presentation.compose.base.showSnackBar
import com.bratera.app.navigation.route.EnterOtpRoute
import com.bratera.app.navigation.route.SignUPRoute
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

/**
 * 120 * 1000L is 120,000 ms. The countdown starts at this value and is reset to it each time the
 * state reports that the timer is running.
 */
const val OTP_EXPIRE_TIME: Long = 120 * 1000L


@Composable
fun EnterOtpScreen(
    initialParams: EnterOtpRoute.Params,
    viewModel: EnterOtpViewModel,
    navigateToEnterMobileAndRefreshCaptcha: () -> Unit,
    navigateBack: () -> Unit,
    navigateToMain: () -> Unit,
    navigateToSignUP: (SignUPRoute.Params) -> Unit,
    navigateToEnterPassword: () -> Unit,
) {
    // The context is read once per composition and passed to each showSnackBar call below.
    val context = LocalContext.current

    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, so this runs only when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.setMobile(initialParams.mobileNumber)
    }

    // The effect flow starts as null. This block runs inside composition, not in a side effect, so
    // it runs again on every recomposition while a non-null effect is held. clearEffect is called
    // only after every branch has been handled.
    viewModel.effect.collectAsState(null).value?.apply {
        successMessage?.let { showSnackBar(it, BSSnackbarType.SUCCESS, context = context) }
        errorMessage?.let { showSnackBar(it, BSSnackbarType.ERROR, context = context) }
        // `this.` reads the effect flag; the bare name is the navigation callback
        if (this.navigateToEnterMobileAndRefreshCaptcha) navigateToEnterMobileAndRefreshCaptcha()
        // No `this.` is needed here, because the effect's flag and the callback have different
        // names.
        if (navigateToMainActivity) navigateToMain()

        // The code sent to sign-up is state.otp as read in this composition, together with the
        // number from the route parameters.
        if (this.navigateToSignUP)
            navigateToSignUP(
                SignUPRoute.Params(
                    mobileNumber = initialParams.mobileNumber,
                    otpCode = state.otp
                )
            )

        viewModel.clearEffect()
    }

    // The password action is wrapped so that disableAutoFill runs on the view model before
    // navigation.
    EnterOtpContent(
        initialParams = initialParams,
        state = state,
        navigateBack = navigateBack,
        onSubmitButtonClick = viewModel::onSubmitClicked,
        resendOtpCodeButtonClick = viewModel::resendOTPRequest,
        onTextFieldValueChange = viewModel::onOTPChanged,
        onTimerEnd = viewModel::onTimerEnd,
        navigateToEnterPassword = {
            viewModel.disableAutoFill()
            navigateToEnterPassword()
        }
    )

}

/**
 * Receives plain state and callbacks instead of the view model, which lets the preview render it
 * without one.
 */
@Composable
private fun EnterOtpContent(
    initialParams: EnterOtpRoute.Params,
    state: EnterOtpState,
    navigateBack: () -> Unit,
    onSubmitButtonClick: (isLoginButtonClick: Boolean) -> Unit,
    navigateToEnterPassword: () -> Unit,
    resendOtpCodeButtonClick: () -> Unit,
    onTextFieldValueChange: (newText: String) -> Unit,
    onTimerEnd: () -> Unit,
) {

    // This remember has no key, so state.otp seeds it only on first composition. Later changes
    // arrive through the LaunchedEffect keyed on state.otp. The MutableState itself is handed to
    // the timer text field.
    var otpText = remember {
        mutableStateOf(TextFieldValue(state.otp))
    }

    val captionText = stringResource(R.string.verification_code_must_be_5_digits)
    // The caption is built from the string resource once and never reassigned in this file.
    val textFieldCaption = remember {
        mutableStateOf(TextFieldCaption(captionText))
    }

    // The field shows an error only when the validity result equals false. Any other value shows
    // no error.
    val textFieldErrorState = state.isOTPValid == false
    // Negated because BSButton takes isDisabled, not isEnabled.
    val sendOTPButtonState = !state.isSubmitButtonEnabled
    val sendOTPButtonIsLoadingState = state.isSubmitButtonLoading

    // Holds the countdown length as state that the timer field receives. This screen only ever
    // writes OTP_EXPIRE_TIME into it.
    val remainingTimeForReSenOTP = remember {
        mutableLongStateOf(OTP_EXPIRE_TIME)
    }

    // Seeded once from state. The effect below only ever sets it to true.
    val isTimerRunning = remember {
        mutableStateOf(state.isTimerRunning)
    }

    val isReSendOtpTextButtonVisibleState = state.showResendOTPCode
    val isReSendOtpTextButtonIsLoadingState = state.isResendOtpCodeButtonLoading

    // Runs on first composition and whenever the running flag changes. A switch to true resets the
    // countdown to 120,000 ms and restarts it. A switch to false leaves both local values as they
    // are.
    LaunchedEffect(key1 = state.isTimerRunning) {
        if (state.isTimerRunning) {
            remainingTimeForReSenOTP.longValue = OTP_EXPIRE_TIME
            isTimerRunning.value = true
        }
    }

    // The guard skips the write when the text already matches. A fresh TextFieldValue built from a
    // string has its selection at index 0, so replacing the value while the user types would move
    // the cursor to the start.
    LaunchedEffect(key1 = state.otp) {
        if (otpText.value.text != state.otp) {
            otpText.value = TextFieldValue(state.otp)
        }
    }

    BrateraTheme {

        Scaffold(topBar = {

            BSToolbar(
                modifier = Modifier.testTag("backArrowBtn"),
                onBackIconClick = navigateBack
            )

        }, containerColor = BrateraTheme.colorScheme.whiteSurface) {

            // Applies the Scaffold's inner padding so the content sits below the toolbar.
            LoginBaseColumn(modifier = Modifier.padding(it)) {

                Text(
                    text = stringResource(R.string.verification_mobile_number),
                    color = BrateraTheme.colorScheme.titleText1,
                    style = BrateraTextStyle.heading2_Bold,
                    modifier = Modifier.padding(
                        top = BrateraTheme.dimens.defaultDimens.padding_16
                    )
                )


                // The title shows backupMobileNumber when it is non-null and mobileNumber
                // otherwise. In the preview the backup is null, so it shows 09121234567. Each edit
                // goes straight to the view model through onValueChange.
                BSTimerTextField(
                    inputText = otpText,
                    modifier = Modifier
                        .testTag("otpTextField")
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_24
                        ),
                    caption = textFieldCaption.value,
                    placeHolderText = stringResource(R.string.enter_here),
                    isError = textFieldErrorState,
                    onValueChange = onTextFieldValueChange,
                    title = TextFieldTitle(
                        String.format(
                            stringResource(R.string.enter_verification_code),
                            initialParams.backupMobileNumber ?: initialParams.mobileNumber
                        ),
                        2
                    ),
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                    initialDurationInMilliseconds = remainingTimeForReSenOTP,
                    onTimerEnd = onTimerEnd,
                    isTimerRunning = isTimerRunning
                )

                // SpaceBetween puts the change-number link at the start and the resend control at
                // the end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_40
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // This does the same as the toolbar's back arrow: it calls navigateBack.
                    BSTextButton(
                        size = BSTextButtonSize.Size32,
                        type = BSTextButtonType.TextLink,
                        text = stringResource(R.string.change_phone_number),
                        onClick = navigateBack,
                        modifier = Modifier.testTag("changePhoneNumberBtn")
                    )

                    // This if has no braces, so it controls only the Box. When the resend option
                    // is not shown, the Box is left out entirely.
                    if (isReSendOtpTextButtonVisibleState)

                        Box(
                            contentAlignment = Alignment.Center
                        ) {

                            // The resend button is taken out of composition while a resend request
                            // is loading.
                            if (!isReSendOtpTextButtonIsLoadingState)
                                BSTextButton(
                                    size = BSTextButtonSize.Size32,
                                    type = BSTextButtonType.TextPrimary,
                                    text = stringResource(R.string.resend_code_again),
                                    isDisabled = false,
                                    onClick = resendOtpCodeButtonClick,
                                    modifier = Modifier.testTag("resendOtpBtn")
                                )

                            // The spinner is centred in the same Box, so it takes the place of the
                            // hidden resend button.
                            androidx.compose.animation.AnimatedVisibility(
                                visible = isReSendOtpTextButtonIsLoadingState,
                                modifier = Modifier.align(Alignment.Center)
                            ) {

                                androidx.compose.material3.CircularProgressIndicator()

                            }

                        }

                }

                // Disabled and loading follow the view-model state. The click passes false as
                // isLoginButtonClick.
                BSButton(
                    text = stringResource(R.string.accept),
                    modifier = Modifier
                        .testTag("sendOtpCode")
                        .fillMaxWidth()
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_16
                        ),
                    size = BSButtonSize.Size52,
                    isDisabled = sendOTPButtonState,
                    isLoading = sendOTPButtonIsLoadingState,
                    onClick = { onSubmitButtonClick.invoke(false) },
                )

                // Modifiers apply in order, so the top padding is taken from inside the fixed 130
                // dp width.
                BSTextButton(
                    size = BSTextButtonSize.Size44,
                    type = BSTextButtonType.TextSecondary,
                    text = stringResource(R.string.sing_in_with_password),
                    isDisabled = false,
                    onClick = navigateToEnterPassword,
                    modifier = Modifier
                        .testTag("loginByPasswordBtn")
                        .width(130.dp)
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding_16
                        ),
                )

            }

        }

    }

}


@Preview(showBackground = true)
@Composable
private fun EnterOtpPreview() {

    // The five positional EnterOtpState arguments follow that class's constructor order. All
    // callbacks are no-ops, so the preview only shows the layout.
    EnterOtpContent(
        initialParams = EnterOtpRoute.Params(mobileNumber = "09121234567", backupMobileNumber = null),
        state = EnterOtpState(
            "12345",
            true,
            false,
            true,
            true
        ),
        navigateBack = {},
        onSubmitButtonClick = {},
        resendOtpCodeButtonClick = {},
        onTextFieldValueChange = {},
        onTimerEnd = {},
        navigateToEnterPassword = {},
    )

}
