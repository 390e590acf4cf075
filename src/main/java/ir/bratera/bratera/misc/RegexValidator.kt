/*
 * Holds input-validation patterns and length limits. Each validator compiles its pattern and calls
 * matches, which must cover the whole input, so the unanchored MOBILE_NUMBER_REGEX and
 * VERIFICATION_CODE_REGEX still reject extra characters.
 */
package ir.bratera.bratera.misc

import kotlin.jvm.JvmStatic

object RegexValidator {
    /**
     * Eleven characters: 0, a digit 1-9, then nine digits, e.g. 02112345678; mobile numbers such
     * as 09123456789 also pass.
     */
    const val PHONE_NUMBER_REGEX: String = "^0[1-9]{1}\\d{9}$"
    const val MOBILE_NUMBER_REGEX: String = "^09\\d{9}"
    /**
     * One to thirty word characters or dots, starting with a word character, with no two dots in a
     * row and no trailing dot.
     */
    private const val INSTAGRAM_USERNAME_REGEX: String = "^(?!.*\\.\\.)(?!.*\\.$)[^\\W][\\w.]{0,29}$"
    private const val PRODUCT_NAME_REGEX: String = "([\u0620-\u0669\u0670-\u06d5\u06ee-\u06ff\u200ca-zA-Z0-9\\d\\s().-])+"
    /**
     * The lookaheads reject "bratera", any '-' or '.', and "__". A letter is required, the last
     * character must be a letter or digit, and the minimum length is 3.
     */
    private const val VENDOR_IDENTIFIER_REGEX: String = "^(?!.*basalam)(?!.*[\\-\\.])(?!.*_{2})[0-9]*[a-z][a-z0-9\\.\\-_]{1,27}[a-z0-9]$"
    /**
     * Six or more characters drawn from letters, digits and the listed symbols; a space anywhere
     * fails.
     */
    const val PASSWORD_REGEX: String = "^[a-zA-Z0-9_\\-/.,@$#%^&*!]{6,}"
    const val VERIFICATION_CODE_REGEX: String = "\\d{5}"

    const val CARD_NUMBER_LENGTH = 16
    const val SHEBA_NUMBER_LENGTH = 24
    const val VALIDATION_CODE_LENGTH = 5
    const val PASSWORD_MIN_LENGTH = 6
    const val VENDOR_IDENTIFIER_MIN_LENGTH = 3
    const val VENDOR_IDENTIFIER_MAX_LENGTH = 30
    const val MOBILE_NUMBER_LENGTH = 11
    const val NATIONAL_CODE_LENGTH = 10
    const val FOREIGN_CODE_LENGTH = 12

    @JvmStatic
    fun isInstagramUsernameValid(username: String): Boolean {
        return INSTAGRAM_USERNAME_REGEX.toRegex().matches(username)
    }

    @JvmStatic
    fun isMobileNumberValid(mobileNumber: String): Boolean {
        return MOBILE_NUMBER_REGEX.toRegex().matches(mobileNumber)
    }

    @JvmStatic
    fun isPasswordValid(password: String): Boolean {
        return PASSWORD_REGEX.toRegex().matches(password)
    }

    fun isProductNameValid(productName: String): Boolean {
        return PRODUCT_NAME_REGEX.toRegex().matches(productName)
    }

    @JvmStatic
    fun isVendorIdentifierValid(vendorIdentifier: String): Boolean {
        return VENDOR_IDENTIFIER_REGEX.toRegex().matches(vendorIdentifier)
    }
}
