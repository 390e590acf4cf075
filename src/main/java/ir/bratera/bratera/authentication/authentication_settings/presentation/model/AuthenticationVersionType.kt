/*
 * Tells apart the old and new authentication versions as two constants.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.model

enum class AuthenticationVersionType {
    AUTHENTICATION_VERSION_OLD,
    AUTHENTICATION_VERSION_NEW
}
