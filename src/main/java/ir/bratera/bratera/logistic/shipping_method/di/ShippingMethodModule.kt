/*
 * Supplies the shipping-method endpoint to Hilt by having the app's Retrofit instance build it.
 */
package ir.bratera.bratera.logistic.shipping_method.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.bratera.logistic.shipping_method.data.api.ShippingMethodEndpoint
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object ShippingMethodModule {
    @Provides
    @ActivityRetainedScoped
    fun provideEndpoint(retrofit: Retrofit): ShippingMethodEndpoint {
        return retrofit.create(ShippingMethodEndpoint::class.java)
    }

}
