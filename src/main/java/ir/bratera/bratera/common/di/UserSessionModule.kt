/*
 * Supplies the user session repository and its shared preferences store to Hilt's application-wide
 * component, each created once and then reused.
 */
package ir.bratera.bratera.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.usersession.UserSessionRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserSessionModule {
    @Provides
    @Singleton
    fun provideUserSessionRepository(
        webApi: WebApi,
        authFetcher: AuthFetcher,
        vendorFetcher: VendorFetcher,
        sharedPrefs: UserSessionSharedPrefs
    ): UserSessionRepository {
        // Hilt passes in the preferences from provideUserSessionSharedPref, so the repository and
        // any other consumer share one instance. WebApi and both fetchers must also be bindable by
        // Hilt, or the graph fails to build.
        return UserSessionRepository(webApi, authFetcher, vendorFetcher, sharedPrefs)
    }

    @Provides
    @Singleton
    fun provideUserSessionSharedPref(): UserSessionSharedPrefs {
        return UserSessionSharedPrefs()
    }
}
