/*
 * Provides the OkHttpClient that UploadDataSource uses, selected through the
 * OkHttpClientVendorUpload qualifier, with its own timeouts.
 */
package ir.bratera.bratera.data.source.remote.fileuploader

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@InstallIn(SingletonComponent::class)
@Module
class UploadioDIModule {

    @OkHttpClientVendorUpload
    @Reusable
    @Provides
    internal fun provideUploadHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
}
