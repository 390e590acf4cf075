/*
 * Turns the domain sign-up input into the request body, copying mobile number, verification code
 * and full name, with the client id fixed at 13.
 */
package ir.bratera.bratera.signup.data.remote.map

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.signup.data.remote.model.SignupRequestModel
import ir.bratera.bratera.signup.domain.model.CreateUserInput

import javax.inject.Inject

class SignupRequestModelMapper @Inject constructor() :
    Mapper<CreateUserInput, SignupRequestModel> {
    override fun mapFrom(from: CreateUserInput): SignupRequestModel {
        // The arguments are positional, so their order must match the request model's constructor.
        return SignupRequestModel(from.mobileNumber, from.verificationCode, from.fullName, 13)
    }
}
