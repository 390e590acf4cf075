/*
 * Runs a GraphQL query for a user id and turns the reported customer count into a yes-or-no
 * answer, passing any call failure through unchanged.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.repository.VendorRepository
import com.bratera.chat.graphql.IsVendorCustomerQuery

class VendorRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService
) : BaseRepository(userSessionProvider, webService), VendorRepository {

    override suspend fun isVendorCustomer(userId: Int): Either<Failure, Boolean> {
        val query = IsVendorCustomerQuery.builder().userId(userId.toString()).build()
        // A resultCount of 3 gives true and 0 gives false; if any step of the result chain is
        // null, the answer is false rather than a failure.
        return webService.makeApolloCall(query).either(
            { Either.Left(it) },
            { Either.Right(it.result()?.vendor()?.customers()?.resultCount()?.let { count -> count > 0 } ?: false) }
        ) as Either<Failure, Boolean>
    }
}
