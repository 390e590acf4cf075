/*
 * Builds a user session from the sign-up reply. It copies both tokens, turns the relative expiry
 * into an absolute time, and attaches the user's ids when the reply names a user.
 */
package ir.bratera.bratera.signup.data.remote.map

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.signup.data.remote.model.SignupResponseModel

import javax.inject.Inject

import kotlin.text.toLongOrNull

class SignupResponseModelMapper @Inject constructor() :
    Mapper<SignupResponseModel, UserSession> {
    override fun mapFrom(from: SignupResponseModel): UserSession {
        // An expiresIn that does not parse as a Long counts as 0, which makes the expiry the
        // current timestamp itself.
        return UserSession(
            from.token.accessToken,
            from.token.refreshToken,
            (from.token.expiresIn.toLongOrNull()
                ?: 0) + Utils.getCurrentTimestamp()
        ).apply {
            // the session carries its user, whom the legacy host's chat session names
            userId = from.user?.id?.toString()
            hashId = from.user?.hashId
        }
    }
}
