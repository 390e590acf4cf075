/*
 * Process-wide slots for cached Apollo clients; null means none built yet.
 */
package ir.bratera.bratera.common.base

import com.apollographql.apollo.ApolloClient

object ApolloClientHolder {
    var apolloClient: ApolloClient? = null
    var apolloClientWithToken: ApolloClient? = null
}
