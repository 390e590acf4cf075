/*
 * Names the two identity-code input fields that a field-level error can point at.
 */
package ir.bratera.bratera.authentication.authentication_dialog.presentation.entity

enum class AuthenticationDialogFieldName {
    NationalCode,
    ForeignCitizenCode
}
