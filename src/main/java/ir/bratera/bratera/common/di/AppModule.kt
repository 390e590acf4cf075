package ir.bratera.bratera.common.di

import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import com.bratera.app.common.ApplicationScope
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.bratera.bratera.App
import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * The app-wide bindings that the modules' classes take without a module of their own: the plain
 * Gson, the application coroutine scope, WorkManager (configured by App's HiltWorkerFactory) and
 * the unqualified Context.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    @ApplicationScope
    fun provideAppCoroutineScope(): CoroutineScope = App.applicationScope

    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /** The unqualified SharedPreferences: the feature flags' file, as featureflags/FeatureFlagModule opens it. */
    @Provides
    fun provideFeatureFlagsPrefs(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(FeatureFlagsSharedPreferences.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
}
