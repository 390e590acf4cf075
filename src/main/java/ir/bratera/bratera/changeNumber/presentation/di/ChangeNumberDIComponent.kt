/*
 * Koin module for the change-number feature: each binding gets its dependency by type through
 * get(), chaining the endpoint, the fetcher, the repository and finally the view model.
 */
package ir.bratera.bratera.changeNumber.presentation.di

import ir.bratera.bratera.changeNumber.data.ChangeNumberEndpoint
import ir.bratera.bratera.changeNumber.data.ChangeNumberFetcher
import ir.bratera.bratera.changeNumber.data.ChangeNumberRepositoryImpl
import ir.bratera.bratera.changeNumber.domain.ChangeNumberRepository
import ir.bratera.bratera.changeNumber.presentation.vm.ChangeNumberViewModel
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val changeNumberDependency = module {
    // factory runs this lambda again for every injection that asks for the endpoint.
    factory<ChangeNumberEndpoint> { RetrofitBuilder.changeNumberEndpoint }
    factory<ChangeNumberFetcher> { ChangeNumberFetcher(get()) }
    // Bound under the interface type, so anyone requesting ChangeNumberRepository receives a fresh
    // ChangeNumberRepositoryImpl.
    factory<ChangeNumberRepository> { ChangeNumberRepositoryImpl(get()) }
    // Koin's viewModel ties the instance to the Android ViewModel lifecycle, so it outlives
    // configuration changes.
    viewModel { ChangeNumberViewModel(get()) }
}
