package ir.bratera.bratera.signup.di

import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.signup.data.remote.api.SignupEndpoint
import ir.bratera.bratera.signup.data.remote.api.SignupFetcher
import ir.bratera.bratera.signup.data.remote.map.SignupRequestModelMapper
import ir.bratera.bratera.signup.data.remote.map.SignupResponseModelMapper
import ir.bratera.bratera.signup.data.repo.SignupRepositoryImpl
import ir.bratera.bratera.signup.domain.repo.SignupRepository
import org.koin.dsl.module

/**
 * Koin module of the sign-up data layer, the counterpart of the Hilt [SignupModule].
 */
val signupDependency = module {
    factory<SignupEndpoint> { RetrofitBuilder.getRetrofitClient().create(SignupEndpoint::class.java) }
    factory { SignupFetcher(get(), SignupRequestModelMapper(), SignupResponseModelMapper()) }
    factory<SignupRepository> { SignupRepositoryImpl(get(), get()) }
}
