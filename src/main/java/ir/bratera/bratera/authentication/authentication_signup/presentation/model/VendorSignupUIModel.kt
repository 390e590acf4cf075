/*
 * Screen state read back through readVendor, carrying only the user's mobile number, which is
 * blank by default.
 */
package ir.bratera.bratera.authentication.authentication_signup.presentation.model

data class VendorSignupUIModel(

    val userMobile: String = "",

    )
