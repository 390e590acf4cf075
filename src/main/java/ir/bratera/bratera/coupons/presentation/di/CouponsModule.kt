/*
 * Koin module that wires the coupons feature, from the fetcher and mappers through the repository
 * to the view model. Koin resolves each get() by parameter type when the owner is created, so
 * every required type must be declared here or in another loaded module.
 */
package ir.bratera.bratera.coupons.presentation.di

import ir.bratera.bratera.coupons.data.mapper.CouponMapper
import ir.bratera.bratera.coupons.data.mapper.CouponsMapper
import ir.bratera.bratera.coupons.data.mapper.CreateCouponMapper
import ir.bratera.bratera.coupons.data.remote.api.CouponFetcher
import ir.bratera.bratera.coupons.data.repository.CouponsRepositoryImpl
import ir.bratera.bratera.coupons.domain.repository.CouponsRepository
import ir.bratera.bratera.coupons.presentation.viewmodel.CouponsViewModel
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.domain.GetVendorUrlUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val couponsModule = module {

    // Mappers, fetcher and use case
    factory { CreateCouponMapper() }
    // The endpoint is taken straight from RetrofitBuilder instead of being resolved by Koin, and
    // each request for a fetcher builds a new instance.
    factory { CouponFetcher(RetrofitBuilder.getCouponEndpoint(), get()) }
    factory { CouponMapper() }
    factory { CouponsMapper(get()) }
    factory { GetVendorUrlUseCase(get()) }

    // Repository
    factory<CouponsRepository> { CouponsRepositoryImpl(get(), get()) }

    // ViewModel
    viewModel { CouponsViewModel(get(), get()) }
}
