/*
 * Exposes the current user session as a flow of either an error or the session paired with a flag.
 */
package ir.bratera.bratera.usersession

import ir.bratera.bratera.misc.Either
import ir.bratera.bratera.data.base.ErrorHolder
import ir.bratera.bratera.data.model.entity.UserSession
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface UserSessionRepo {
    fun getUserSession(): Flow<Either<ErrorHolder, Pair<UserSession, Boolean>>>
}
