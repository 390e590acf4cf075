/*
 * Hilt module supplying one app-wide BaseExceptionHandler, a separate object from the one the Koin
 * exception module creates.
 */
package ir.bratera.bratera.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.bratera.bratera.common.base.BaseExceptionHandler
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ExceptionHandlerModule {

    @Provides
    @Singleton
    fun provideExceptionHandler(): BaseExceptionHandler = BaseExceptionHandler()
}
