package ir.bratera.bratera.common.extension

import kotlin.text.Regex

const val EMPTY = ""

fun String.isValid(): Boolean =
    this.isNotBlank()

fun String.isValidInt(): Boolean =
    this.toIntOrNull() != null

fun String.isValidMobileNumber(): Boolean {
    // matches() needs the whole string: 09 plus nine digits, e.g. 09123456789.
    val regEx = Regex("^09\\d{9}")
    return regEx.matches(this)
}


fun String.isValidPassword(): Boolean {
    val regEx = Regex("^[a-zA-Z0-9_\\-/.,@$#%^&*!]{6,}")
    return regEx.matches(this)
}

fun String.isValidVerificationCode(): Boolean {
    // Exactly five digits, nothing else.
    val regEx = Regex("\\d{5}")
    return regEx.matches(this)
}
