/*
 * Wires the vendor data chain for the activity-retained scope: a Retrofit-created VendorEndPoint
 * feeds VendorFetcher, which, together with the session preferences, feeds VendorRepository.
 */
package ir.bratera.bratera.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher

@Module
@InstallIn(ActivityRetainedComponent::class)
class VendorModule {

    /**
     * None of these providers is scoped, so each injection builds a new fetcher, endpoint or
     * repository.
     */
    @Provides
    fun provideDataSource(
        endPoint: VendorEndPoint,
        userSessionSharedPrefs: UserSessionSharedPrefs
    ): VendorFetcher {
        return VendorFetcher(endPoint, userSessionSharedPrefs)
    }


    @Provides
    fun provideEndpoint(): VendorEndPoint {
        // The client comes straight from RetrofitBuilder with true, not from the AppRetrofit
        // binding in RetrofitModule.
        return RetrofitBuilder.getRetrofitClient(true)
            .create(VendorEndPoint::class.java)
    }

    @Provides
    fun provideVendorRepository(
        vendorFetcher: VendorFetcher,
        userSessionSharedPrefs: UserSessionSharedPrefs
    ): VendorRepository {
        // The repository gets the same UserSessionSharedPrefs binding that the fetcher receives.
        return VendorRepository(vendorFetcher, userSessionSharedPrefs)
    }

}
