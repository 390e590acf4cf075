/*
 * Supplies the app's private SharedPreferences file to Hilt under the VendorSharedPrefsConnector
 * qualifier, so it is kept apart from other SharedPreferences bindings.
 */
package ir.bratera.bratera.common.di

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
class PreferencesModule {

    @VendorSharedPrefsConnector
    @Provides
    @Reusable
    fun provideSharedPreferencesConnector(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val PREF_NAME = "ENUMERATOR_PREFERENCES"
    }
}
