/*
 * Supplies the OrderProcessingApiDataSource binding by asking the module to turn an
 * OrderProcessingApiDataSourceImpl into the interface type. get pulls the implementation from its
 * Provider, then calls the static provide method, which invokes the module's method and rejects a
 * null result. The module instance and the Provider are fixed at construction and shared by every
 * get call.
 */
package com.bratera.app.api.orderprocessing.di;

import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource;
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Reusable scope is only recorded for the component; this class keeps no cached value, so each
 * get call runs the module method again.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class OrderProcessingDIModule_ProvideOrderProcessingApiDataSource$api_order_processing_releaseFactory implements Factory<OrderProcessingApiDataSource> {
  private final OrderProcessingDIModule module;

  private final Provider<OrderProcessingApiDataSourceImpl> orderProcessingApiDataSourceImplProvider;

  public OrderProcessingDIModule_ProvideOrderProcessingApiDataSource$api_order_processing_releaseFactory(
      OrderProcessingDIModule module,
      Provider<OrderProcessingApiDataSourceImpl> orderProcessingApiDataSourceImplProvider) {
    this.module = module;
    this.orderProcessingApiDataSourceImplProvider = orderProcessingApiDataSourceImplProvider;
  }

  @Override
  public OrderProcessingApiDataSource get() {
    return provideOrderProcessingApiDataSource$api_order_processing_release(module, orderProcessingApiDataSourceImplProvider.get());
  }

  public static OrderProcessingDIModule_ProvideOrderProcessingApiDataSource$api_order_processing_releaseFactory create(
      OrderProcessingDIModule module,
      Provider<OrderProcessingApiDataSourceImpl> orderProcessingApiDataSourceImplProvider) {
    return new OrderProcessingDIModule_ProvideOrderProcessingApiDataSource$api_order_processing_releaseFactory(module, orderProcessingApiDataSourceImplProvider);
  }

  public static OrderProcessingApiDataSource provideOrderProcessingApiDataSource$api_order_processing_release(
      OrderProcessingDIModule instance, OrderProcessingApiDataSourceImpl orderProcessingApiDataSourceImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderProcessingApiDataSource$api_order_processing_release(orderProcessingApiDataSourceImpl));
  }
}
