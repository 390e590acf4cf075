/*
 * Supplies OrderProcessingApiV1Service by passing a Retrofit instance to the module's provide
 * method. get fetches Retrofit from its Provider at call time and routes it through the static
 * provide method, which also guards against a null service.
 */
package com.bratera.app.api.orderprocessing.di;

import com.bratera.app.api.orderprocessing.service.OrderProcessingApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class OrderProcessingDIModule_ProvideOrderProcessingApiService$api_order_processing_releaseFactory implements Factory<OrderProcessingApiV1Service> {
  private final OrderProcessingDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderProcessingDIModule_ProvideOrderProcessingApiService$api_order_processing_releaseFactory(
      OrderProcessingDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderProcessingApiV1Service get() {
    // Retrofit is resolved first, on every call, so a failure while building Retrofit surfaces
    // here before the module method runs.
    return provideOrderProcessingApiService$api_order_processing_release(module, retrofitProvider.get());
  }

  public static OrderProcessingDIModule_ProvideOrderProcessingApiService$api_order_processing_releaseFactory create(
      OrderProcessingDIModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderProcessingDIModule_ProvideOrderProcessingApiService$api_order_processing_releaseFactory(module, retrofitProvider);
  }

  public static OrderProcessingApiV1Service provideOrderProcessingApiService$api_order_processing_release(
      OrderProcessingDIModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of flowing into
    // OrderProcessingApiDataSourceImpl_Factory, which takes this service type.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderProcessingApiService$api_order_processing_release(retrofit));
  }
}
