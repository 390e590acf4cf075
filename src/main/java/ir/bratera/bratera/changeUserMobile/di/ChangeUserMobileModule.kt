/*
 * Wires the mobile-change feature into Hilt's activity-retained component: the shared Retrofit
 * instance yields the endpoint, and the implementation class is exposed behind the domain
 * repository interface.
 */
package ir.bratera.bratera.changeUserMobile.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.changeUserMobile.data.ChangeUserMobileEndpoint
import ir.bratera.bratera.changeUserMobile.data.ChangeUserMobileRepositoryImpl
import ir.bratera.bratera.changeUserMobile.domain.ChangeUserMobileRepository
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object ChangeUserMobileModule {

    @ActivityRetainedScoped
    @Provides
    fun provideEndpoint(retrofit: Retrofit): ChangeUserMobileEndpoint {
        // Retrofit builds the endpoint at runtime from the interface's annotations, and the scope
        // keeps one instance per retained activity.
        return retrofit.create(ChangeUserMobileEndpoint::class.java)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideRepository(repoImpl: ChangeUserMobileRepositoryImpl): ChangeUserMobileRepository =
        repoImpl
}
