/*
 * Creates OrderProcessingApiDataSourceImpl from an OrderProcessingApiV1Service, the type the order
 * processing module builds from Retrofit. The implementation it returns is the input type the
 * module's data source method takes. get resolves the service through its Provider on each call
 * and passes it to newInstance.
 */
package com.bratera.app.api.orderprocessing.source;

import com.bratera.app.api.orderprocessing.service.OrderProcessingApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderProcessingApiDataSourceImpl_Factory implements Factory<OrderProcessingApiDataSourceImpl> {
  private final Provider<OrderProcessingApiV1Service> apiV1ServiceProvider;

  public OrderProcessingApiDataSourceImpl_Factory(
      Provider<OrderProcessingApiV1Service> apiV1ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
  }

  @Override
  public OrderProcessingApiDataSourceImpl get() {
    return newInstance(apiV1ServiceProvider.get());
  }

  public static OrderProcessingApiDataSourceImpl_Factory create(
      Provider<OrderProcessingApiV1Service> apiV1ServiceProvider) {
    return new OrderProcessingApiDataSourceImpl_Factory(apiV1ServiceProvider);
  }

  /**
   * newInstance skips the Provider, so a caller that already holds a service can build the data
   * source directly.
   */
  public static OrderProcessingApiDataSourceImpl newInstance(
      OrderProcessingApiV1Service apiV1Service) {
    return new OrderProcessingApiDataSourceImpl(apiV1Service);
  }
}
