/*
 * Registers the HTTP client providers and the web API as Koin singletons, created once on first
 * lookup and then reused.
 */
package ir.bratera.bratera.common.di

import com.apollographql.apollo.ApolloClient
import ir.bratera.bratera.common.base.ApolloClientProvider
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.shelf.base.ClientProvider
import ir.bratera.bratera.shelf.base.RetrofitClientProvider
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val HttpClientDIComponent = module {
    // The named qualifiers keep the two ClientProvider bindings apart, so a consumer must ask for
    // the same name to get the Apollo or the Retrofit provider.
    single<ClientProvider<ApolloClient>>(named("ApolloClientProvider")) { ApolloClientProvider() }
    single<ClientProvider<Retrofit>> (named("RetrofitClientProvider")){ RetrofitClientProvider() }
    single { WebApi.getInstance() }
}
