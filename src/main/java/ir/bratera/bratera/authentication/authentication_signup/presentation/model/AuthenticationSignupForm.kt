/*
 * Mutable holder for signup form input, passed to the repository's updateVendor. Each field starts
 * empty or zero.
 */
package ir.bratera.bratera.authentication.authentication_signup.presentation.model

data class AuthenticationSignupForm(

    var nationalCode: String = "",

    var foreignCitizenCode: String = "",

    var birthday: String = "",

    var shebaNumber: String = "",

    var bankId: Long = 0L,

    var bankAccountOwnerName: String = ""

)
