/*
 * Asks the remote order service whether a user is already a customer of a vendor. The result is
 * Either: a CustomerStatus on success, or a Failure.ApiError for any exception.
 */
package com.bratera.chat.user

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.base.BaseRepository
import com.bratera.chat.base.Failure
import com.bratera.chat.chat.domain.VendorRepository
import com.bratera.chat.chat.domain.model.CustomerStatus
import com.bratera.chat.network.WebService
import com.bratera.chat.domain.common.Either

internal class VendorRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    private val webService: WebService
) : BaseRepository(userSessionProvider), VendorRepository {

    /**
     * Built once per repository instance from the shared WebService.
     */
    private val vendorService: VendorService = webService.buildService(VendorService::class.java)

    override suspend fun isVendorCustomer(vendorId: Long, userId: Long): Either<Failure, CustomerStatus> {
        // Read outside the try, so a failure to get the session propagates instead of becoming
        // Either.Left.
        val token = getUserSession().accessToken

        return try {
            val response = vendorService.isVendorCustomer(token, vendorId, userId)
            // A missing body, as in a Retrofit non-2xx response, throws here and lands in the
            // catch.
            val result = response.body()!!
            // true maps to OLD and false to NEW.
            Either.Right(if (result.result) CustomerStatus.OLD else CustomerStatus.NEW)
        } catch (exception: Exception) {
            // The cause is dropped; every error returns the same ApiError(null).
            Either.Left(Failure.ApiError(null))
        }
    }
}
