/*
 * Checks whether a user is a vendor customer by sending a GraphQL query through the web service
 * and turning the returned customer count into a Boolean, passing call failures through as Left.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.base.BaseRepository
import com.bratera.chat.base.Failure
import com.bratera.chat.chat.domain.VendorRepository
import com.bratera.chat.graphql.IsVendorCustomerQuery
import com.bratera.chat.network.WebService
import com.bratera.chat.domain.common.Either

internal class VendorRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    private val webService: WebService
) : BaseRepository(userSessionProvider), VendorRepository {
    override suspend fun isVendorCustomer(userId: Long): Either<Failure, Boolean> {
        val query = IsVendorCustomerQuery
            .builder()
            .userId(userId.toString())
            .build()
        return webService.makeApolloCall(query).either(
            fnL = { failure -> Either.Left(failure) },
            fnR = { response ->
                val isVendorCustomer = response.result()?.vendor()?.customers()?.resultCount()?.let {
                    it > 0
                } == true

                Either.Right(isVendorCustomer)
            }
        )
    }
}
