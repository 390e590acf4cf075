/*
 * Hilt module that supplies an AppUtils built on the application context to the activity-retained
 * component and everything injected beneath it.
 */
package ir.bratera.bratera.auth

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.bratera.misc.AppUtils

@InstallIn(ActivityRetainedComponent::class)
@Module
class AuthDiModule {

    /**
     * No scope annotation, so each injection point receives a new AppUtils instance.
     */
    @Provides
    fun provideAppUtils(@ApplicationContext context: Context): AppUtils {
        return AppUtils(context)
    }
}
