/*
 * Koin resolves this chain bottom-up. Each view model's get() is resolved by type from these
 * definitions, the repository binding pulls a fetcher, and the fetcher pulls the endpoint and
 * mapper. Endpoint, mapper, fetcher and repository are factory definitions, so every resolution
 * builds new instances. The endpoint factory only returns the object held by
 * RetrofitBuilder.resetPasswordEndpoint.
 */
package ir.bratera.bratera.resetpassword.presenter.di

import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.resetpassword.data.map.ResetPasswordMapper
import ir.bratera.bratera.resetpassword.data.remote.api.ResetPasswordEndpoint
import ir.bratera.bratera.resetpassword.data.remote.api.ResetPasswordFetcher
import ir.bratera.bratera.resetpassword.data.repo.ResetPasswordRepositoryImpl
import ir.bratera.bratera.resetpassword.domain.repo.ResetPasswordRepository
import ir.bratera.bratera.resetpassword.presenter.enterMobileNumber.EnterMobileNumberViewModel
import ir.bratera.bratera.resetpassword.presenter.enterNewPassword.EnterNewPasswordViewModel
import ir.bratera.bratera.resetpassword.presenter.enterResetPasswordCode.EnterResetPasswordCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module providing the reset-password endpoint, mapper, fetcher, repository and view models.
 */
val resetPasswordDependency = module {
    //API
    factory<ResetPasswordEndpoint> { RetrofitBuilder.resetPasswordEndpoint }

    // MAPPER
    factory { ResetPasswordMapper() }

    // DATA SOURCE
    factory { ResetPasswordFetcher(endpoint = get(), mapper = get()) }

    // REPOSITORY
    factory<ResetPasswordRepository> { ResetPasswordRepositoryImpl(fetcher = get()) }

    // VIEW MODEL
    viewModel { EnterMobileNumberViewModel(get()) }

    // viewModel ties the instance to its Android owner's lifecycle, so it survives configuration
    // changes, unlike the factory definitions above.
    viewModel { EnterResetPasswordCodeViewModel(get()) }

    // Its get() is resolved by type like the others, so it needs a matching definition in this
    // module or another loaded one.
    viewModel { EnterNewPasswordViewModel(get()) }
}
