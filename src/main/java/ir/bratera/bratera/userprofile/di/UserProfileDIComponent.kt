/*
 * Koin module supplying the user profile view model together with the two profile mappers it
 * takes.
 */
package ir.bratera.bratera.userprofile.di

import ir.bratera.bratera.common.base.BaseExceptionHandler
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.user.UserRepository
import ir.bratera.bratera.userprofile.data.UserProfileDataMapper
import ir.bratera.bratera.userprofile.domain.UserProfileDomainMapper
import ir.bratera.bratera.userprofile.presentation.viewModel.UserProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val userProfileDependency = module {
    // factory builds a fresh mapper instance on each lookup.
    factory { UserProfileDomainMapper() }
    factory { UserProfileDataMapper() }
    // Repositories and the exception handler are not defined here, so another loaded module must
    // provide them.
    viewModel { UserProfileViewModel(get<UserRepository>(), get<VendorRepository>(), get<BaseExceptionHandler>(), get<UserProfileDomainMapper>(), get<UserProfileDataMapper>()) }
}
