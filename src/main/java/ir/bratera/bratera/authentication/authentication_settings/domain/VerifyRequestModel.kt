/*
 * Holds a message and a status, both defaulting to empty strings.
 */
package ir.bratera.bratera.authentication.authentication_settings.domain

data class VerifyRequestModel (
    var message: String = "",
    var status :String = ""
)
