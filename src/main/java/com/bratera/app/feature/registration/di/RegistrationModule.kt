/*
 * Tells Hilt to supply RegistrationRepositoryImpl wherever RegistrationRepository is injected,
 * with one shared instance per activity-retained component, so it survives configuration changes
 * but not the end of that retained scope.
 */
package com.bratera.app.feature.registration.di

import com.bratera.app.feature.registration.data.repository.RegistrationRepositoryImpl
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
internal object RegistrationModule {
    @Provides
    @ActivityRetainedScoped
    fun provideRepository(registrationRepositoryImpl: RegistrationRepositoryImpl): RegistrationRepository {
        return registrationRepositoryImpl
    }
}
