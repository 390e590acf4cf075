package ir.bratera.bratera.signup.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import ir.bratera.bratera.common.di.AppRetrofit
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.signup.data.remote.api.SignupEndpoint
import ir.bratera.bratera.signup.data.remote.api.SignupFetcher
import ir.bratera.bratera.signup.data.repo.SignupRepositoryImpl
import ir.bratera.bratera.signup.domain.repo.SignupRepository

import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
class SignupModule {

    /**
     * There is one endpoint and one repository per ActivityRetainedComponent, so both survive
     * configuration changes. The sign-up is sent before there is a token, so it goes through the
     * app's own Retrofit, as the sign-in steps' calls do (the plain one refuses a call without one).
     */
    @Provides
    @ActivityRetainedScoped
    fun provideEndpoint(@AppRetrofit retrofit: Retrofit): SignupEndpoint {
        return retrofit.create(SignupEndpoint::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(
        fetcher: SignupFetcher,
        sharedPrefs: UserSessionSharedPrefs
    ): SignupRepository {
        // The SignupFetcher and UserSessionSharedPrefs this needs must be bound elsewhere in the
        // Hilt graph.
        return SignupRepositoryImpl(fetcher, sharedPrefs)
    }
}
