/*
 * Hilt bindings for the authentication settings feature, installed in the activity-retained
 * component so each provided object is shared for the life of that retained scope. Requests for
 * the repository interface resolve to its injected implementation. The endpoint is generated by
 * Retrofit from its interface. The bank DAO is taken from the app database.
 */
package ir.bratera.bratera.authentication.authentication_settings.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsEndpoint
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsRepositoryImpl
import ir.bratera.bratera.authentication.authentication_settings.domain.AuthenticationSettingsRepository
import ir.bratera.bratera.data.source.local.database.AppDatabase
import ir.bratera.bratera.data.source.local.database.dao.BankDao
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object AuthenticationSettingsModule {

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(
        repoImpl: AuthenticationSettingsRepositoryImpl,
    ): AuthenticationSettingsRepository = repoImpl

    /**
     * Relies on a Retrofit instance bound elsewhere in the graph; create builds the endpoint's
     * implementation from its annotated interface.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideEndpoint(
        retrofit: Retrofit,
    ): AuthenticationSettingsEndpoint =
        retrofit.create(AuthenticationSettingsEndpoint::class.java)

    /**
     * Uses the application context rather than an activity one, so the database reference does not
     * hold an activity.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideDao(
        @ApplicationContext context: Context
    ): BankDao = AppDatabase.getInstance(context).bankDao()
}
