/*
 * Registers Koin bindings for bulk actions: a repository built from WebApi and
 * UserSessionRepository, and a view model that receives that repository and
 * FeatureFlagsRepository.
 */
package ir.bratera.bratera.bulkactions.di

import ir.bratera.bratera.bulkactions.BulkActionRepository
import ir.bratera.bratera.bulkactions.BulkActionViewModel
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.usersession.UserSessionRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val BulkActionDependency = module {
    // A factory builds a new repository on each lookup, so each view model gets its own.
    factory<BulkActionRepository> {
        BulkActionRepository(
            get<WebApi>(),
            get<UserSessionRepository>(),
        )
    }
    viewModel<BulkActionViewModel> {
        BulkActionViewModel(
            get<BulkActionRepository>(),
            get<FeatureFlagsRepository>()
        )
    }
}
