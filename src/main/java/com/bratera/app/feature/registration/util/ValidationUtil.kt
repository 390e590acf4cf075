/*
 * Checks registration inputs and returns either a localized error message or null when the input
 * passes, while checkOTPValidation alone returns a Boolean. Messages come from StringUtils, which
 * also decides what counts as Persian text. Each instance compiles the patterns once from the
 * companion constants.
 */
package com.bratera.app.feature.registration.util

import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.registration.R
import java.util.regex.Pattern
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ValidationUtil @Inject constructor(
    private val stringUtils: StringUtils
)
{

    private val phonePattern = Pattern.compile(PHONE_REGEX)
 private val passwordPattern = Pattern.compile(PASSWORD_REGEX)


    private fun isMobileValid (mobileNumber: String): Boolean =phonePattern.matcher(mobileNumber).find()

    /**
     * Example: "09123456789" has 11 characters and matches the pattern, so null is returned, while
     * "9123456789" fails the length check first.
     */
    fun checkMobileNumberValidation(mobileNumber: String): String? =
        if (mobileNumber.length == MOBILE_NUMBER_MAX_LENGTH && isMobileValid(mobileNumber))
            null
        else
            stringUtils.getStringResource(R.string.mobile_number_validation_error)

    fun checkOTPValidation(otp: String): Boolean =otp.length >= OTP_MIN_CODE_LENGTH

    /**
     * Checks run in order, so a short password reports the length error even if it also contains
     * Persian characters.
     */
    fun checkPasswordValidation(password: String): String? =
        when {
            password.length < PASSWORD_MIN_LENGTH -> stringUtils.getStringResource(R.string.password_character_count_error)
            stringUtils.isPersian(password) -> stringUtils.getStringResource(R.string.dont_insert_persian_character_for_password)
            else -> null
        }

    fun isNewPasswordConfirmationValid(newPassword: String, newPasswordConfirmation: String): String? =
        when {
            newPassword != newPasswordConfirmation -> stringUtils.getStringResource(R.string.password_and_password_confirmation_is_not_equal)
            else -> null
        }

    /**
     * Adds PASSWORD_REGEX on top of the checks in checkPasswordValidation, so "abcdefgh" passes
     * the first two but fails for having no digit, while "abc12345" passes.
     */
    fun isNewPasswordValid(password: String): String? {
        val matcherPassword = passwordPattern.matcher(password)
        return  when {
            password.length < PASSWORD_MIN_LENGTH -> stringUtils.getStringResource(R.string.password_character_count_error)
            stringUtils.isPersian(password) -> stringUtils.getStringResource(R.string.dont_insert_persian_character_for_password)
            !matcherPassword.find() -> stringUtils.getStringResource(R.string.password_field_rules)
            else -> null
        }
    }

    companion object
    {
        const val MOBILE_NUMBER_MAX_LENGTH = 11
        const val OTP_MIN_CODE_LENGTH = 5
        const val PASSWORD_MIN_LENGTH = 8
        // Eleven characters in total, equal to MOBILE_NUMBER_MAX_LENGTH, so together with the
        // length check find() can only match the whole number.
        const val PHONE_REGEX = "09\\d{9}"
        const val PASSWORD_REGEX = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d\\W_]{$PASSWORD_MIN_LENGTH,}$"
    }
}
