/*
 * Checks identity and banking values a user enters. Each code passes on exact character length
 * alone, with no digit or checksum test. A birthday passes only if its timestamp is strictly below
 * the five-years-back value from Utils.
 */
package ir.bratera.bratera.authentication

import ir.bratera.bratera.misc.Utils
import javax.inject.Inject

class AuthenticationUseCase @Inject constructor() {

    fun isNationalCodeValid(nationalCode: String): Boolean {
        // For example, "123456789A" (ten characters) returns true, while a nine-digit code returns
        // false.
        return nationalCode.length == 10
    }

    fun isForeignCitizenCodeValid(foreignCode: String): Boolean {
        return foreignCode.length == 12
    }

    fun isCardNumberValid(creditCardNumber: String): Boolean {
        return creditCardNumber.length == 16
    }

    fun isShebaNumberValid(shebaNumber: String): Boolean {
        return shebaNumber.length == 24
    }

    fun isBirthdayValid(birthday: String): Boolean {
        return Utils.getTimestampFromDate(birthday) < Utils.getTimestampMinusYearsInSec(5)
    }

}
