/*
 * Supplies the app-wide Retrofit client as a singleton under the AppRetrofit qualifier, preparing
 * RetrofitBuilder with the application context first.
 */
package ir.bratera.bratera.common.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {
    @Singleton
    @Provides
    @AppRetrofit
    fun provideRetrofit(@ApplicationContext context: Context): Retrofit {
        // init must run before getRetrofitClient, and the Singleton scope means Hilt calls this
        // provider only once per singleton component.
        RetrofitBuilder.init(context)
        return RetrofitBuilder.getRetrofitClient()
    }
}
