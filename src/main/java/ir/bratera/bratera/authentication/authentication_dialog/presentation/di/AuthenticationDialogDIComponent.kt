/*
 * Registers the authentication dialog's dependencies with Koin as a chain: the Retrofit endpoint
 * goes into the fetcher, the fetcher into the repository implementation, and the view model takes
 * that repository, a feature-flags repository and the use case. Factory definitions run again on
 * every lookup.
 */
package ir.bratera.bratera.authentication.authentication_dialog.presentation.di

import ir.bratera.bratera.authentication.authentication_dialog.data.AuthenticationDialogEndPoint
import ir.bratera.bratera.authentication.authentication_dialog.data.AuthenticationDialogFetcher
import ir.bratera.bratera.authentication.authentication_dialog.data.AuthenticationDialogRepositoryImpl
import ir.bratera.bratera.authentication.authentication_dialog.domain.AuthenticationDialogUseCase
import ir.bratera.bratera.authentication.authentication_dialog.domain.repository.AuthenticationDialogRepository
import ir.bratera.bratera.authentication.authentication_dialog.presentation.AuthenticationDialogViewModel
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val authenticationDialogDependency = module {

    // The factory re-reads this property on each lookup, so whether callers share one endpoint
    // object depends on RetrofitBuilder.
    factory<AuthenticationDialogEndPoint>  { RetrofitBuilder.authenticationDialogEndpoint }

    factory {
        AuthenticationDialogFetcher(
            endPoint = get()
        )
    }

    // Bound to the interface type so that requests for AuthenticationDialogRepository, such as the
    // view model's, resolve to this implementation.
    factory<AuthenticationDialogRepository> {
        AuthenticationDialogRepositoryImpl(
            fetcher = get()
        )
    }

    factory {
        AuthenticationDialogUseCase()
    }

    viewModel {
        // Arguments are positional and must match the constructor order; creation fails if no
        // loaded module provides FeatureFlagsRepository.
        AuthenticationDialogViewModel(
            get<AuthenticationDialogRepository>(),
            get<FeatureFlagsRepository>(),
            get<AuthenticationDialogUseCase>()
        )
    }

}
