/*
 * Registers in Hilt's application-wide component the two dependencies that current-user code
 * requests by qualifier: a private SharedPreferences file named by USER_SHARED_PREFS_NAME, and a
 * default Gson instance. Both are @Reusable, so Dagger may hand out a cached instance but does not
 * promise a single shared one.
 */
package com.bratera.app.currentuser.di

import android.content.Context
import android.content.SharedPreferences
import com.bratera.app.currentuser.qualifier.CurrentUserSharedPrefs
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CurrentUserDIModule {
    /**
     * provides shared preferences to store and load current user
     */
    @Provides
    @Reusable
    @CurrentUserSharedPrefs
    fun provideAuthSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences = context.getSharedPreferences(USER_SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    @Provides
    @Reusable
    @GsonCurrentUser
    fun provideGson(): Gson {
        return Gson()
    }

    companion object {
        private const val USER_SHARED_PREFS_NAME = "current_user_prefs"
    }
}
