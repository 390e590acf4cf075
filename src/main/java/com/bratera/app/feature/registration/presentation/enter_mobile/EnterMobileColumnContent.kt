/*
 * Renders the enter-mobile form as part of a column: a title, the mobile number field, an optional
 * captcha, a vendor-only backup-mobile checkbox, the rules link, the OTP request button and a
 * password sign-in button. All data and callbacks come in through the constructor, so the class
 * keeps no state of its own. The caller owns the shared mobile text state, which the field
 * displays and the password button reads. Content is an extension on ColumnScope, so it must be
 * called inside a Column, and its children stack in the order they are declared.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.bratera.app.common.Applications
import com.bratera.app.feature.registration.FeatureRegistrationModule
import com.bratera.app.feature.registration.R
import com.bratera.app.uikit.compose.checkBox.BSCheckbox
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.textField.TextFieldCaption
import com.bratera.app.uikit.compose.textField.TextFieldMaxCharacter
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Bundles the screen's values and callbacks so Content takes no parameters. Any change the UI
 * should show must arrive through these arguments or through the shared MutableState.
 */
internal class EnterMobileColumnContent(
    private val mobileTextFieldValue: MutableState<TextFieldValue>,
    private val mobileFieldCaption: TextFieldCaption,
    private val mobileTextFieldIsError: Boolean,
    private val onMobileTextFieldValueChange: (String) -> Unit,
    private val state: EnterMobileState,
    private val navigateToRules: () -> Unit,
    private val buttonDisable: Boolean,
    private val buttonIsLoading: Boolean,
    private val onButtonClick: () -> Unit,
    private val navigateToEnterPassword: (mobile: String) -> Unit,
    private val onRetryCaptchaClick: (codeString: Boolean) -> Unit,
    val onCaptchaTextFieldValueChange: (String) -> Unit,
    private val checkLoginByBackupMobile: (Boolean) -> Unit
) {

    /**
     * Reads state.captchaState, state.captchaCode and state.isLoginByBackupMobile during
     * composition. A new state object therefore changes which optional sections appear.
     */
    @Composable
    fun ColumnScope.Content() {
        Text(
            modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_24),
            text = stringResource(id = R.string.signin_or_signup),
            color = BrateraTheme.colorScheme.titleText1,
            style = BrateraTextStyle.heading2_Bold
        )

        // The field displays the shared mobile state and forwards each raw string to the caller.
        // The caller decides what is stored, with an 11-character limit, a phone keyboard and a
        // Done IME action.
        BSNormalTextField(
            modifier = Modifier
                .testTag("mobileTextField")
                .padding(top = BrateraTheme.dimens.defaultDimens.padding_24),
            inputText = mobileTextFieldValue,
            placeHolderText = stringResource(id = R.string.write_here),
            title = TextFieldTitle(stringResource(id = R.string.mobile_number)),
            maxCharacter = TextFieldMaxCharacter(amount = 11),
            caption = mobileFieldCaption,
            isError = mobileTextFieldIsError,
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done,
            onValueChange = {
                onMobileTextFieldValueChange(it)
            }
        )
        // The captcha block is composed only while captchaState is non-null. The null check runs
        // once per composition, and the captcha view receives that non-null value.
        state.captchaState?.let {
            CaptchaView(
                captcha = it,
                onRetryCaptchaClick = onRetryCaptchaClick,
                captchaTextFieldValue = state.captchaCode,
                onCaptchaTextFieldValueChange = onCaptchaTextFieldValueChange
            )
        }
        // The checkbox row is composed only when the registration module's app is Vendor. In any
        // other app, isLoginByBackupMobile has no visible effect here.
        if (FeatureRegistrationModule.app == Applications.Vendor) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BrateraTheme.dimens.defaultDimens.padding_12),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Checked comes from state and each toggle is only forwarded. The box shows the
                // new value only after the caller updates state.isLoginByBackupMobile.
                BSCheckbox(
                    checked = state.isLoginByBackupMobile,
                    onCheckedChange = checkLoginByBackupMobile
                )
                Text(
                    modifier = Modifier.padding(start = BrateraTheme.dimens.defaultDimens.padding_4),
                    text = stringResource(id = R.string.backup_mobile_number_text)
                )
            }
        }
        RulesView(
            modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_16),
            onClick = navigateToRules
        )
        // The enabled and loading looks come entirely from the caller. A click is forwarded
        // without reading the mobile text.
        BSButton(
            modifier = Modifier
                .testTag("sendMobileBtn")
                .fillMaxWidth()
                .padding(top = BrateraTheme.dimens.defaultDimens.padding_40),
            text = stringResource(id = R.string.get_otp_code),
            size = BSButtonSize.Size52,
            isDisabled = buttonDisable,
            isLoading = buttonIsLoading,
            onClick = onButtonClick
        )
        // The button is always enabled and has a fixed 130dp width. Its click lambda is remembered
        // with navigateToEnterPassword as the key, so it is rebuilt only when that callback
        // instance changes.
        BSTextButton(
            modifier = Modifier
                .testTag("loginByPasswordBtn")
                .width(130.dp)
                .padding(top = BrateraTheme.dimens.defaultDimens.padding_16),
            text = stringResource(id = R.string.sing_in_with_password),
            size = BSTextButtonSize.Size44,
            type = BSTextButtonType.TextSecondary,
            isDisabled = false,
            onClick = remember(navigateToEnterPassword) {
                {
                    // The text is read when the button is clicked, not when the lambda is
                    // remembered. For example, typing "0912" after composition still passes
                    // "0912".
                    navigateToEnterPassword(
                        mobileTextFieldValue.value.text
                    )
                }
            }
        )
    }
}
