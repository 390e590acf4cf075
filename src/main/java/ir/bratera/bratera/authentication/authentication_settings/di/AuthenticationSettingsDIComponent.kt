/*
 * Koin module that wires the authentication-settings feature, from the Retrofit endpoint and
 * database DAO through the mappers, data sources, fetcher and repository up to the use case and
 * view model. Each constructor's `get()` calls are resolved by parameter type when the instance is
 * created, not when the module is declared, so the order of bindings here does not matter. Every
 * binding except the view model is a `factory`, so each injection builds a new object.
 */
package ir.bratera.bratera.authentication.authentication_settings.di

import ir.bratera.bratera.authentication.AuthenticationUseCase
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsDBDataSource
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsEndpoint
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsFetcher
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsLocalDataSource
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsRepositoryImpl
import ir.bratera.bratera.authentication.authentication_settings.data.mapper.BankDomainToDBMapper
import ir.bratera.bratera.authentication.authentication_settings.domain.BankDBToDomainMapper
import ir.bratera.bratera.authentication.authentication_settings.domain.BankResponseToDomainMapper
import ir.bratera.bratera.authentication.authentication_settings.domain.VerifyRequestAuthenticationSettingsMapper
import ir.bratera.bratera.authentication.authentication_settings.presentation.mapper.BankDomainToUIMapper
import ir.bratera.bratera.authentication.authentication_settings.presentation.vm.AuthenticationSettingsViewModel
import ir.bratera.bratera.data.source.local.database.AppDatabase
import ir.bratera.bratera.data.source.local.database.dao.BankDao
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val authenticationSettingsDependency = module {

    factory<AuthenticationSettingsEndpoint> { RetrofitBuilder.getAuthenticationSettingsEndpoint() }

    // `androidContext()` only works if Koin was started with an Android context; otherwise
    // resolving this DAO fails.
    factory<BankDao> { AppDatabase.getInstance(androidContext()).bankDao() }

    factory<VerifyRequestAuthenticationSettingsMapper> { VerifyRequestAuthenticationSettingsMapper() }
    factory<BankDBToDomainMapper> { BankDBToDomainMapper() }
    factory<BankDomainToDBMapper> { BankDomainToDBMapper() }
    factory<BankResponseToDomainMapper> { BankResponseToDomainMapper() }
    factory<BankDomainToUIMapper> { BankDomainToUIMapper() }

    // The three `get()` arguments are matched to the constructor's parameter types, so adding a
    // parameter needs another `get()` and a binding for that type.
    factory<AuthenticationSettingsDBDataSource> { AuthenticationSettingsDBDataSource(get(), get(), get()) }
    factory<AuthenticationSettingsLocalDataSource> { AuthenticationSettingsLocalDataSource() }

    factory<AuthenticationSettingsFetcher> { AuthenticationSettingsFetcher(get()) }
    // Registered under its concrete type, so injection points must ask for
    // `AuthenticationSettingsRepositoryImpl` itself.
    factory<AuthenticationSettingsRepositoryImpl> { AuthenticationSettingsRepositoryImpl(get(), get(), get(), get(), get(), get()) }

    factory<AuthenticationUseCase> { AuthenticationUseCase() }

    // The `viewModel` DSL ties this instance to the Android ViewModel lifecycle, so it survives
    // configuration changes, unlike the factory bindings above.
    viewModel { AuthenticationSettingsViewModel(get(), get(), get(), get(), get(), get()) }

}
