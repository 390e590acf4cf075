/*
 * Registers Koin bindings for changing the user's mobile number as a chain: the endpoint from
 * RetrofitBuilder feeds the fetcher, which feeds the repository implementation behind the view
 * model.
 */
package ir.bratera.bratera.changeUserMobile.presenter.di

import ir.bratera.bratera.changeUserMobile.data.ChangeUserMobileEndpoint
import ir.bratera.bratera.changeUserMobile.data.ChangeUserMobileFetcher
import ir.bratera.bratera.changeUserMobile.data.ChangeUserMobileRepositoryImpl
import ir.bratera.bratera.changeUserMobile.domain.ChangeUserMobileRepository
import ir.bratera.bratera.changeUserMobile.presenter.vm.ChangeUserMobileViewModel
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val changeUserMobileDependency = module {

    factory<ChangeUserMobileEndpoint> {
        // The factory re-reads this RetrofitBuilder property on each lookup, so whether instances
        // are shared depends on that property.
        RetrofitBuilder.changeUserMobileEndpoint
    }

    factory<ChangeUserMobileFetcher> {
        ChangeUserMobileFetcher(
            get<ChangeUserMobileEndpoint>()
        )
    }

    // Bound to the interface type, so the view model's get resolves the Impl without naming it.
    factory<ChangeUserMobileRepository> {
        ChangeUserMobileRepositoryImpl(
            get<ChangeUserMobileFetcher>()
        )
    }

    viewModel<ChangeUserMobileViewModel> {
        ChangeUserMobileViewModel(
            get<ChangeUserMobileRepository>()
        )
    }

}
