/*
 * Hilt module that hands out shared singleton coroutine dispatchers, one per qualifier, so callers
 * inject a dispatcher instead of reading Dispatchers directly.
 */
package ir.bratera.bratera.common.di

import com.bratera.app.common.DefaultDispatcher
import com.bratera.app.common.IODispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesScopesModule {

    @Singleton
    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * The IO dispatcher is meant for blocking work such as disk or network calls.
     */
    @Singleton
    @IODispatcher
    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

}
