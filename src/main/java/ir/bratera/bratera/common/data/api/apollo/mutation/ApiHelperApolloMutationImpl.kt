/*
 * Implements the mutation helper on an injected ApolloClient, turning Apollo's callback-based call
 * into one a coroutine can suspend on.
 */
package ir.bratera.bratera.common.data.api.apollo.mutation

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import ir.bratera.graphql.GetCashCreditRequestMutation
import javax.inject.Inject

class ApiHelperApolloMutationImpl @Inject constructor(private val apolloClient: ApolloClient) :
    ApiHelperApolloMutation {

    override suspend fun getUserCredit(): Response<GetCashCreditRequestMutation.Data> {
        val call: ApolloMutationCall<GetCashCreditRequestMutation.Data> =
            apolloClient.mutate(GetCashCreditRequestMutation.builder().build())
        // toDeferred wraps the call in a Deferred, and await suspends the caller until Apollo
        // delivers the response or rethrows its failure.
        return call.toDeferred().await()
    }
}
