package ir.bratera.bratera.common.extension

import kotlin.text.Regex
import android.util.Patterns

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

fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

/** A landline or mobile number with its area code: 0 and ten digits, e.g. 02112345678. */
fun String.isValidPhoneNumber(): Boolean = Regex("^0\\d{10}").matches(this)

/**
 * Drops mobile numbers (09..., +989..., 00989..., in Latin or Persian digits) from a text that
 * customers see, so that shops are reached through the app.
 */
fun String.removeMobileNumber(): String =
    replace(Regex("(\\+98|0098|0|۰)?[9۹][0-9۰-۹]{9}"), "").trim()
