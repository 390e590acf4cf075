/*
 * Koin module that declares the sub-items view model as a factory, so each lookup builds a new
 * instance with the feature-flags repository.
 */
package ir.bratera.bratera.vendormenu.di

import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.vendormenu.presentation.viewmodel.VendorMenuSubItemsViewModel
import org.koin.dsl.module

val vendorMenuSubItemsDependency = module {
    factory {
        VendorMenuSubItemsViewModel(get<FeatureFlagsRepository>())
    }
}
