/*
 * Validates identity codes for the authentication dialog by exact length alone: ten characters for
 * national codes, twelve for foreign-citizen codes.
 */
package ir.bratera.bratera.authentication.authentication_dialog.domain

class AuthenticationDialogUseCase {
    fun isNationalCodeValid(nationalCode: String): Boolean {
        return nationalCode.length == 10
    }

    fun isForeignCitizenCodeValid(foreignCode: String): Boolean {
        "isForeignCitizenCodeValid : ${foreignCode.length}"
        return foreignCode.length == 12
    }
}
