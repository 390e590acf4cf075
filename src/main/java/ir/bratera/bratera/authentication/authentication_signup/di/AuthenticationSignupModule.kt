/*
 * Wires the signup feature into Hilt. The shared Retrofit instance builds the endpoint, and the
 * repository interface is bound to its concrete implementation, which Hilt constructs itself.
 */
package ir.bratera.bratera.authentication.authentication_signup.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import ir.bratera.bratera.authentication.authentication_signup.data.AuthenticationSignupEndpoint
import ir.bratera.bratera.authentication.authentication_signup.data.AuthenticationSignupRepositoryImpl
import ir.bratera.bratera.authentication.authentication_signup.domain.AuthenticationSignupRepository

import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object AuthenticationSignupModule {

    @Provides
    @ActivityRetainedScoped
    fun provideEndpoint(retrofit: Retrofit) : AuthenticationSignupEndpoint {
        // Retrofit generates the endpoint implementation from the annotated interface. The scope
        // keeps one instance per retained activity, so configuration changes reuse it rather than
        // rebuilding it.
        return retrofit.create(AuthenticationSignupEndpoint::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(repoImpl: AuthenticationSignupRepositoryImpl) : AuthenticationSignupRepository {
        return repoImpl
    }

}
