/*
 * Hilt module that binds CustomerApiRepository to CustomerApiRepositoryImpl and builds
 * CustomerRetrofitService from the injected Retrofit. Both are activity-retained scoped, so one
 * instance of each is shared while that component lives.
 */
package ir.bratera.bratera.customers.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.customers.CustomerApiRepository
import ir.bratera.bratera.customers.CustomerApiRepositoryImpl
import ir.bratera.bratera.customers.api.CustomerRetrofitService
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
object CustomerModule {
    /**
     * Returns the injected implementation unchanged, exposing it under the interface type.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideCreditRepository(customerRepositoryImpl: CustomerApiRepositoryImpl): CustomerApiRepository =
        customerRepositoryImpl

    @Provides
    @ActivityRetainedScoped
    fun provideRetrofitService(
        retrofit: Retrofit
    ): CustomerRetrofitService = retrofit.create(CustomerRetrofitService::class.java)
}
