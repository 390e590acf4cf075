/*
 * Builds the Compose screen where the user enters a mobile number and a captcha code. From there
 * the user goes on to OTP or password entry. EnterMobileScreen collects the view model's uiState
 * and one-off effects, shows snack bars, triggers navigation and passes the view model callbacks
 * down to EnterMobileContent. EnterMobileContent holds only local text field state and hands
 * everything to EnterMobileColumnContent. CaptchaView chooses between loading, error and image
 * from CaptchaUIState. Each text field keeps its own TextFieldValue and is reset from state only
 * when the texts differ.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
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
import com.bratera.app.navigation.route.RulesRoute
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldEndBox
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The only composable here that touches the view model and the context; the others receive plain
 * values and lambdas.
 */
@Composable
fun EnterMobileScreen(
    viewModel: EnterMobileViewModel,
    refreshCaptcha: Boolean,
    onNavEnterOtp: (mobile: String, backupMobileNumber: String?) -> Unit,
    onNavEnterPass: (mobileNumber: String) -> Unit,
) {
    // Used both by the snack bars and by the rules intent below.
    val context = LocalContext.current

    // Each new uiState recomposes the screen, including the content built from it.
    val state by viewModel.uiState.collectAsState()

    // The OTP screen sets the flag on this entry before popping back: load a new captcha.
    LaunchedEffect(key1 = refreshCaptcha) {
        // The effect runs on first composition and again whenever the flag value changes. It
        // passes false, the same argument the retry button in the captcha error state passes.
        if (refreshCaptcha) viewModel.onRetryCaptchaClick(false)
    }

    // Handled during composition; clearEffect runs last so a recomposition does not repeat it.
    viewModel.effect.collectAsState(null).value?.apply {
        // When one effect carries both messages, the success snack bar is shown first.
        successMessage?.let { showSnackBar(it, BSSnackbarType.SUCCESS, context = context) }
        errorMessage?.let { showSnackBar(it, BSSnackbarType.ERROR, context = context) }
        // Navigation takes the numbers from the current state, not from the effect.
        if (navigateToEnterOtp) onNavEnterOtp(state.mobileNumber, state.backupMobileNumber)
        viewModel.clearEffect()
    }

    // Navigation and the rules intent are built here, which keeps EnterMobileContent free of the
    // view model and context so that it can be previewed. FLAG_ACTIVITY_NEW_TASK lets
    // startActivity work even when the context is not an activity. The password route tells the
    // view model before it navigates.
    EnterMobileContent(
        state = state,
        onMobileNumberChanged = viewModel::onMobileNumberChanged,
        onCaptchaValueChanged = viewModel::onCaptchaValueChanged,
        onRetryCaptchaClick = viewModel::onRetryCaptchaClick,
        checkLoginByBackupMobile = viewModel::checkLoginByBackupMobile,
        onSubmitClicked = viewModel::onSubmitClicked,
        navigateToRules = {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(RulesRoute.Params.url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        },
        navigateToEnterPassword = { mobile ->
            viewModel.onLoginByPasswordClicked()
            onNavEnterPass(mobile)
        }
    )
}

/**
 * A stateless layout: all data comes from state and all actions leave through the lambdas.
 */
@Composable
private fun EnterMobileContent(
    state: EnterMobileState,
    onMobileNumberChanged: (String) -> Unit,
    onCaptchaValueChanged: (String) -> Unit,
    onRetryCaptchaClick: (Boolean) -> Unit,
    checkLoginByBackupMobile: (Boolean) -> Unit,
    onSubmitClicked: () -> Unit,
    navigateToRules: () -> Unit,
    navigateToEnterPassword: (mobile: String) -> Unit,
) {
    // Seeded once; later changes of state.mobileNumber reach the field through the effect below.
    val mobileTextFieldValue = remember {
        mutableStateOf(TextFieldValue(state.mobileNumber))
    }
    // Keyed on the number, the effect replaces the field value only when the texts differ. When
    // the view model echoes the user's own typing, the texts already match, so the cursor and
    // selection are kept.
    LaunchedEffect(key1 = state.mobileNumber) {
        if (mobileTextFieldValue.value.text != state.mobileNumber) {
            mobileTextFieldValue.value = TextFieldValue(state.mobileNumber)
        }
    }

    // With no caption from the state, the example number is shown under the field.
    val mobileFieldCaption = TextFieldCaption(
        state.mobileNumberCaption ?: stringResource(R.string.example_phone)
    )

    // Everything inside reads its colours, dimens and text styles from BrateraTheme.
    BrateraTheme {
        Scaffold(containerColor = BrateraTheme.colorScheme.whiteSurface) {
            LoginBaseColumn(modifier = Modifier.padding(it), withoutToolbar = true) {
                // with makes the EnterMobileColumnContent instance the receiver, so its Content
                // member can be called directly. mobileTextFieldIsError is true only for an
                // explicit false, so a null validity shows no error.
                with(
                    EnterMobileColumnContent(
                        mobileTextFieldValue = mobileTextFieldValue,
                        mobileFieldCaption = mobileFieldCaption,
                        mobileTextFieldIsError = state.isMobileNumberValid == false,
                        onMobileTextFieldValueChange = onMobileNumberChanged,
                        state = state,
                        navigateToRules = navigateToRules,
                        buttonDisable = !state.isSubmitButtonEnabled,
                        buttonIsLoading = state.isSubmitButtonLoading,
                        onButtonClick = onSubmitClicked,
                        navigateToEnterPassword = navigateToEnterPassword,
                        onRetryCaptchaClick = onRetryCaptchaClick,
                        onCaptchaTextFieldValueChange = onCaptchaValueChanged,
                        checkLoginByBackupMobile = checkLoginByBackupMobile
                    )
                ) { Content() }
            }
        }
    }
}

/**
 * The captcha image with its code field. A failed load shows an error text and a retry button;
 * the refresh icon at the end of the field loads a new image in place.
 */
@Composable
internal fun CaptchaView(
    captcha: EnterMobileState.CaptchaUIState,
    onRetryCaptchaClick: (byRetryButtonInsideTextField: Boolean) -> Unit,
    captchaTextFieldValue: String?,
    onCaptchaTextFieldValueChange: (String) -> Unit,
) {
    // Same pattern as the mobile field: a local TextFieldValue is seeded once and reset below only
    // when the state value, with null read as empty, differs.
    val captchaText = remember { mutableStateOf(TextFieldValue(captchaTextFieldValue.orEmpty())) }
    LaunchedEffect(key1 = captchaTextFieldValue) {
        if (captchaText.value.text != captchaTextFieldValue.orEmpty()) {
            captchaText.value = TextFieldValue(captchaTextFieldValue.orEmpty())
        }
    }
    // Decoded only when captchaUIModel changes, not on every recomposition. An empty array, or
    // bytes BitmapFactory cannot decode, leaves image null, which falls through to the error text
    // below.
    val image = remember(captcha.captchaUIModel) {
        captcha.captchaUIModel?.base64Image?.takeIf { it.isNotEmpty() }?.let {
            BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap()
        }
    }

    // The test tags here and below let UI tests find each part of the captcha.
    Column(
        modifier = Modifier
            .testTag("captchaView")
            .fillMaxWidth()
            .padding(top = BrateraTheme.dimens.defaultDimens.padding_24)
    ) {
        // isLoading is checked before isError, so a load in progress hides an earlier error.
        when {
            captcha.isLoading -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator() }

            // In this branch neither the image nor the code field is shown, and the retry button
            // appears only when showRetryButton is set.
            captcha.isError -> {
                Text(
                    text = stringResource(R.string.captcha_display_error),
                    color = BrateraTheme.colorScheme.errorText,
                    style = BrateraTextStyle.body_Small_Medium
                )
                // This retry passes false, unlike the in-field refresh icon and the clickable
                // error text, which pass true.
                if (captcha.showRetryButton) {
                    BSTextButton(
                        modifier = Modifier.testTag("captchaRetryBtn"),
                        text = stringResource(R.string.errorTryAgain),
                        size = BSTextButtonSize.Size32,
                        type = BSTextButtonType.TextPrimary,
                        onClick = { onRetryCaptchaClick(false) }
                    )
                }
            }

            else -> {
                // The fixed 56 dp height keeps the code field in place while the box switches
                // between spinner, image and error text.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    contentAlignment = Alignment.Center
                ) {
                    when {
                        captcha.isImageLoading -> CircularProgressIndicator()
                        // The image is shown only when it decoded and the state reports no image
                        // error. Otherwise a clickable error text asks for a new image.
                        image != null && !captcha.isImageError -> Image(
                            bitmap = image,
                            contentDescription = captcha.captchaUIModel?.title,
                            modifier = Modifier.testTag("captchaImage")
                        )
                        else -> Text(
                            modifier = Modifier.clickable { onRetryCaptchaClick(true) },
                            text = stringResource(R.string.captcha_display_error),
                            color = BrateraTheme.colorScheme.errorText,
                            style = BrateraTextStyle.body_Small_Medium
                        )
                    }
                }
                // isError is fixed to false, so a wrong code is not marked on this field. The
                // title falls back to captcha_title when the model's title is null or blank, and
                // the keyboard is numeric.
                BSNormalTextField(
                    modifier = Modifier
                        .testTag("captchaTextField")
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_12),
                    inputText = captchaText,
                    placeHolderText = stringResource(R.string.captcha_placeholder),
                    title = TextFieldTitle(
                        captcha.captchaUIModel?.title?.ifBlank { null }
                            ?: stringResource(R.string.captcha_title)
                    ),
                    endBox = TextFieldEndBox(iconId = com.bratera.app.uikit.R.drawable.icon_refresh),
                    endBoxClickListener = { onRetryCaptchaClick(true) },
                    isError = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                    onValueChange = onCaptchaTextFieldValueChange
                )
            }
        }
    }
}

/**
 * "Your entrance constitutes acceptance of the rules"; the rules text opens them.
 */
@Composable
internal fun RulesView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Stacks the fixed sentence above the rules text.
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.your_entrance_constitutes_acceptance),
            color = BrateraTheme.colorScheme.captionText1,
            style = BrateraTextStyle.body_Small_Regular
        )
        // Only this text is clickable; the sentence above it has no click handler.
        Text(
            modifier = Modifier
                .testTag("rulesBtn")
                .clickable(onClick = onClick),
            text = stringResource(R.string.rules_text),
            color = BrateraTheme.colorScheme.primaryText,
            style = BrateraTextStyle.body_Small_Medium
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EnterMobilePreview() {
    // Renders with sample state and no-op callbacks, which works because EnterMobileContent takes
    // no view model.
    EnterMobileContent(
        state = EnterMobileState(mobileNumber = "09121234567", captchaState = EnterMobileState.CaptchaUIState()),
        onMobileNumberChanged = {},
        onCaptchaValueChanged = {},
        onRetryCaptchaClick = {},
        checkLoginByBackupMobile = {},
        onSubmitClicked = {},
        navigateToRules = {},
        navigateToEnterPassword = {},
    )
}
