/*
 * Registers a Koin module for the vendor-creation screen. It holds a factory for VendorRepository
 * and a viewModel definition that builds CreateVendorViewModel from dependencies resolved in the
 * container.
 */
package ir.bratera.bratera.createvendor.di

import ir.bratera.bratera.createvendor.presentation.CreateVendorViewModel
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.usersession.UserSessionRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val createVendorDependency = module {
    /* Repository */
    factory {
        // A factory, so each resolution builds a fresh VendorRepository with its two
        // dependencies.
        VendorRepository(
            get<VendorFetcher>(),
            get<UserSessionSharedPrefs>()
        )
    }

    /* ViewModel */
    viewModel {
        // The two untyped get() calls take their types from the constructor's parameters. They
        // resolve VendorRepository through the factory above and FeatureFlagsRepository from the
        // container.
        CreateVendorViewModel(
            get<UserSessionRepository>(),
            get(),
            get()
        )
    }
}
