/*
 * Provides the private SharedPreferences file "expPref" that the exception logger stores its
 * events in. It is bound under the HttpExceptionSharedPrefs qualifier so it stays apart from other
 * SharedPreferences bindings.
 */
package com.bratera.app.httpExceptionLogger.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class HttpExceptionDI {

    @Provides
    @HttpExceptionSharedPrefs
    @Reusable
    fun provideEventStorePreferences(@ApplicationContext context: Context): SharedPreferences =
            context.getSharedPreferences("expPref", Context.MODE_PRIVATE)

}
