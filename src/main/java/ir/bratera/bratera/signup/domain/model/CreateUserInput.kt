/*
 * Holds the values the signup form submits to create a user.
 */
package ir.bratera.bratera.signup.domain.model

data class CreateUserInput(
    val fullName: String,
    val mobileNumber: String,
    val verificationCode: String,
    val rulesAccepted: Boolean
)
