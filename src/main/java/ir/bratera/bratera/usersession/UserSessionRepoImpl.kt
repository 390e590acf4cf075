/*
 * Returns the stored session, refreshing its token first when it has expired. If nothing is
 * stored, the flow emits one error. After a refresh, the fetcher's result becomes an error or a
 * new session that saveNewToken persists. The Boolean in the pair is true only when a refresh
 * produced the session.
 */
package ir.bratera.bratera.usersession

import ir.bratera.bratera.misc.Either
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.left
import ir.bratera.bratera.data.right
import ir.bratera.bratera.data.base.ErrorHolder
import ir.bratera.bratera.data.base.FetchStatus
import ir.bratera.bratera.data.base.toServerErrorRepoModel
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.model.user.TokenResponseModel
import ir.bratera.bratera.data.model.user_session.RefreshTokenRequestModel
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.misc.Utils
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class UserSessionRepoImpl @Inject constructor(
    private val fetcher: UserSessionFetcher,
    private val sharedPrefs: UserSessionSharedPrefs
) : UserSessionRepo {

    override fun getUserSession(): Flow<Either<ErrorHolder, Pair<UserSession, Boolean>>> {
        val userSession: UserSession = sharedPrefs.getUserSession() ?: return flowOf(
                left(
                    ErrorHolder.Message(
                        "sharedPrefs user session is null",
                        NO_USER_SESSION_IN_SHARE_PREFERENCE
                    )
                )
            )

        // Token has expired: refresh it
        if (Utils.getCurrentTimestamp() >= userSession.expiresIn){
            // The stored expiresIn is an absolute time, so a stored value of 1000 with a current
            // timestamp of 1000 triggers this refresh. A null refresh token is sent as an empty
            // string.
            return fetcher.fetch(
                RefreshTokenRequestModel(
                    oldRefreshToken = userSession.refreshToken ?: "",
                    clientID = AuthFetcher.CLIENT_ID
                )
            ).map {
                if (it.isNotSuccessful()){
                    left(it.toServerErrorRepoModel())
                }
                else{
                    // This cast throws if a status that is not failing turns out not to be a
                    // Success.
                    it as FetchStatus.Success
                    val tokenObj = it.data.token
                    if (tokenObj == null){
                        left(ErrorHolder.Message("خطا در برقراری ارتباط. بعدا تلاش نمایید", 4))
                    }
                    else{
                        // Saving happens before the Right is built. With a non-numeric expiresIn
                        // nothing is saved, but a session with expiry 0 is still emitted.
                        saveNewToken(tokenObj)
                        // The third field holds now plus the server's expiresIn, or 0 if it is
                        // not numeric.
                        right(UserSession(tokenObj.accessToken, tokenObj.refreshToken, tokenObj.expiresIn.toLongOrNull()?.let { Utils.getCurrentTimestamp() + it } ?: 0L) to true)
                    }
                }
            }
        }
        else{
            return flowOf(right(userSession to false))
        }
    }

    /**
     * Stores the tokens with an absolute expiry: a server expiresIn of "3600" at timestamp 1000
     * stores 4600. It then resets RetrofitBuilder. A non-numeric expiresIn skips both steps.
     */
    private fun saveNewToken(tokenObj: TokenResponseModel) {
        val newAccessToken = tokenObj.accessToken
        val newRefreshToken = tokenObj.refreshToken
        val newExpiresIn = tokenObj.expiresIn.toLongOrNull()
        if (newExpiresIn != null) {
            val newExpiredTime = Utils.getCurrentTimestamp() + newExpiresIn
            sharedPrefs.updateCurrentToken(
                accessToken = newAccessToken,
                refreshToken = newRefreshToken,
                expiresIn = newExpiredTime
            )

            RetrofitBuilder.resetRetrofit()
        }
    }

    companion object{
        const val NO_USER_SESSION_IN_SHARE_PREFERENCE = 4
    }
}
