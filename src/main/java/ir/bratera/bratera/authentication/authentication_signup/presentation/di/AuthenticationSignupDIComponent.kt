/*
 * Koin module that wires the signup screen as a chain: the endpoint and Apollo client feed
 * AuthenticationSignUpFetcher, which feeds the repository, which the view model receives along
 * with the use case. Each factory builds a new instance on every resolution. Types without a
 * definition here, such as UserSessionSharedPrefs and FeatureFlagsRepository, must come from other
 * loaded modules, or resolution fails.
 */
package ir.bratera.bratera.authentication.authentication_signup.presentation.di

import com.apollographql.apollo.ApolloClient
import ir.bratera.bratera.authentication.AuthenticationUseCase
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsRepositoryImpl
import ir.bratera.bratera.authentication.authentication_settings.presentation.mapper.BankDomainToUIMapper
import ir.bratera.bratera.authentication.authentication_signup.data.AuthenticationSignUpFetcher
import ir.bratera.bratera.authentication.authentication_signup.data.AuthenticationSignupEndpoint
import ir.bratera.bratera.authentication.authentication_signup.data.AuthenticationSignupRepositoryImpl
import ir.bratera.bratera.authentication.authentication_signup.domain.AuthenticationSignupRepository
import ir.bratera.bratera.authentication.authentication_signup.presentation.vm.AuthenticationSignupViewModel
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.shelf.base.ClientProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val authenticationSignupDependency = module {
    factory<AuthenticationSignupEndpoint> { RetrofitBuilder.authenticationSignupEndpoint }
    // The ClientProvider is looked up by the "ApolloClientProvider" qualifier, which must match
    // the name it was registered under; getClient receives null.
    factory<ApolloClient> { get<ClientProvider<ApolloClient>>(named("ApolloClientProvider")).getClient(null) }
    factory<AuthenticationSignUpFetcher> {
        AuthenticationSignUpFetcher(
            get<AuthenticationSignupEndpoint>(),
            get<ApolloClient>(),
        )
    }
    factory<AuthenticationSignupRepository> {
        AuthenticationSignupRepositoryImpl(
            get<AuthenticationSignUpFetcher>(),
            get<UserSessionSharedPrefs>(),
        )
    }
    factory<AuthenticationUseCase> {
        AuthenticationUseCase()
    }
    // Unlike the factories, this view model is kept by its Android owner across configuration
    // changes, so its dependencies are resolved only when it is first created.
    viewModel<AuthenticationSignupViewModel> {
        AuthenticationSignupViewModel(
            get<AuthenticationSignupRepository>(),
            get<AuthenticationUseCase>(),
            get<AuthenticationSettingsRepositoryImpl>(),
            get<BankDomainToUIMapper>(),
            get<FeatureFlagsRepository>()
        )
    }
}
