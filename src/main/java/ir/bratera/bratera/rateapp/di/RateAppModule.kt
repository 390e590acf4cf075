/*
 * Hilt module that gives the rate-app screens their shared preferences, a Retrofit endpoint, a
 * data source and a repository. Each provider is activity-retained scoped, so one instance lives
 * per retained activity scope and survives configuration changes. The endpoint is created from the
 * graph's Retrofit, and the data source wraps it. The repository combines the shared preferences
 * with a FeedbackApiDataSource taken from the graph.
 */
package ir.bratera.bratera.rateapp.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped

import com.bratera.app.api.feedback.source.FeedbackApiDataSource
import ir.bratera.bratera.rateapp.RateAppRepository
import ir.bratera.bratera.rateapp.RateAppSharedPrefs
import ir.bratera.bratera.rateapp.data.RateAppDataSource
import ir.bratera.bratera.rateapp.data.RateAppEndPoint

import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object RateAppModule {

    @Provides
    @ActivityRetainedScoped
    fun provideSharedPref(@ApplicationContext context: Context): RateAppSharedPrefs =
        RateAppSharedPrefs(context)

    @Provides
    @ActivityRetainedScoped
    fun provideEndpoint(retrofit: Retrofit): RateAppEndPoint =
        retrofit.create(RateAppEndPoint::class.java)

    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(endPoint: RateAppEndPoint): RateAppDataSource =
        RateAppDataSource(endPoint)

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(
        sharedPrefs: RateAppSharedPrefs,
        dataSource: FeedbackApiDataSource
    ): RateAppRepository {
        return RateAppRepository(sharedPrefs, dataSource)
    }
}
