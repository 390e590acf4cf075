/*
 * Hilt module that binds ReportRepository to ReportRepositoryImpl in the activity-retained
 * component. Because the binding is @ActivityRetainedScoped, one repository instance is shared
 * within that scope and survives configuration changes.
 */
package com.bratera.app.feature.report.bugreport.di

import com.bratera.app.feature.report.bugreport.data.repository.ReportRepositoryImpl
import com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
object ReportModule {
    @ActivityRetainedScoped
    @Provides
    fun provideRepository(reportRepositoryImpl: ReportRepositoryImpl): ReportRepository {
        return reportRepositoryImpl
    }
}
