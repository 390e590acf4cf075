/*
 * Wraps the injected Apollo mutation helper for the credit data layer. The single method forwards
 * to its getUserCredit call and hands back the raw Apollo response.
 */
package ir.bratera.bratera.credit.data.remote

import com.apollographql.apollo.api.Response
import ir.bratera.bratera.common.data.api.apollo.mutation.ApiHelperApolloMutation
import ir.bratera.graphql.GetCashCreditRequestMutation
import javax.inject.Inject

class CreditApolloService @Inject constructor(
    private val apolloMutation: ApiHelperApolloMutation
) {
    suspend fun getCashCreditRequestMutation(): Response<GetCashCreditRequestMutation.Data> = apolloMutation.getUserCredit()
}
