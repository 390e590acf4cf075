/*
 * Wires the user-session layer into Hilt at the activity-retained level, so every binding here
 * lives as long as that component does. The Retrofit endpoint is built from the injected Retrofit
 * instance. The two repositories share the same UserSessionSharedPrefs: one combines it with a
 * UserSessionFetcher, the other with the auth and vendor fetchers.
 */
package ir.bratera.bratera.usersession.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.usersession.UserSessionEndPoint
import ir.bratera.bratera.usersession.UserSessionFetcher
import ir.bratera.bratera.usersession.UserSessionRepo
import ir.bratera.bratera.usersession.UserSessionRepoImpl
import ir.bratera.bratera.usersession.UserSessionRepository
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
class UserSessionDIModule {

    /**
     * Retrofit generates the implementation of the endpoint interface, and the scope keeps one
     * proxy per retained component.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideEndpoint(
        retrofit: Retrofit,
    ): UserSessionEndPoint {
        return retrofit.create(UserSessionEndPoint::class.java)
    }

    /**
     * Exposes the UserSessionRepo interface backed by UserSessionRepoImpl, so consumers depend
     * only on the interface.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideRepository(
        fetcher: UserSessionFetcher,
        sharedPrefs: UserSessionSharedPrefs
    ): UserSessionRepo {
        return UserSessionRepoImpl(fetcher, sharedPrefs)
    }

    /**
     * Provides the concrete UserSessionRepository type directly, with no interface binding.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideUserSessionRepository(
        authFetcher: AuthFetcher,
        vendorFetcher: VendorFetcher,
        sharedPrefs: UserSessionSharedPrefs
    ): UserSessionRepository {
        return UserSessionRepository(authFetcher,vendorFetcher,sharedPrefs)
    }
}
