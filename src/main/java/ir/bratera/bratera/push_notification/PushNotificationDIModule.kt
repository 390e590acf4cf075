/*
 * Gives Hilt a PushNotificationEndPoint built from the shared Retrofit instance.
 */
package ir.bratera.bratera.push_notification

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class PushNotificationDIModule {

    @Provides
    @Reusable
    fun providePushNotificationEndpoint(retrofit: Retrofit): PushNotificationEndPoint {
        return retrofit.create(PushNotificationEndPoint::class.java)
    }

}
