/*
 * Declares one suspending call that sends the cash credit request mutation and returns Apollo's
 * typed response.
 */
package ir.bratera.bratera.common.data.api.apollo.mutation

import com.apollographql.apollo.api.Response
import ir.bratera.graphql.GetCashCreditRequestMutation

interface ApiHelperApolloMutation {

    suspend fun getUserCredit(): Response<GetCashCreditRequestMutation.Data>;

}
