/*
 * Exposes WebApi.getInstance() to activity-retained injections; the binding is unscoped, so each
 * request calls getInstance again.
 */
package ir.bratera.bratera.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import ir.bratera.bratera.data.source.remote.WebApi

@Module
@InstallIn(ActivityRetainedComponent::class)
class WebAPIModule {

    @Provides
    fun provideWebAPI(): WebApi = WebApi.getInstance()
}
