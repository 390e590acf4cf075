/*
 * Builds CoreApiDataSourceImpl instances for Dagger from three service providers, one per core API
 * version. The component passes the providers to create or the constructor, and each later get
 * call pulls a value from every provider and hands them to newInstance, the only place the data
 * source constructor is called. The factory holds no instance of its own, so whether the services
 * are shared depends on the providers it was given.
 */
package com.bratera.app.api.core.source;

import com.bratera.app.api.core.v1.service.CoreApiV1Service;
import com.bratera.app.api.core.v2.service.CoreApiV2Service;
import com.bratera.app.api.core.v3.service.CoreApiV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata gives this binding no scope value, unlike the Reusable bindings of the
 * feature flag and feedback modules below.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreApiDataSourceImpl_Factory implements Factory<CoreApiDataSourceImpl> {
  private final Provider<CoreApiV1Service> apiV1ServiceProvider;

  private final Provider<CoreApiV2Service> apiV2ServiceProvider;

  private final Provider<CoreApiV3Service> apiV3ServiceProvider;

  public CoreApiDataSourceImpl_Factory(Provider<CoreApiV1Service> apiV1ServiceProvider,
      Provider<CoreApiV2Service> apiV2ServiceProvider,
      Provider<CoreApiV3Service> apiV3ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
    this.apiV2ServiceProvider = apiV2ServiceProvider;
    this.apiV3ServiceProvider = apiV3ServiceProvider;
  }

  @Override
  public CoreApiDataSourceImpl get() {
    // Java evaluates the arguments left to right, so the V1 provider is asked first, then V2, then
    // V3, and an exception from any of them stops creation before the constructor runs.
    return newInstance(apiV1ServiceProvider.get(), apiV2ServiceProvider.get(), apiV3ServiceProvider.get());
  }

  public static CoreApiDataSourceImpl_Factory create(Provider<CoreApiV1Service> apiV1ServiceProvider,
      Provider<CoreApiV2Service> apiV2ServiceProvider,
      Provider<CoreApiV3Service> apiV3ServiceProvider) {
    return new CoreApiDataSourceImpl_Factory(apiV1ServiceProvider, apiV2ServiceProvider, apiV3ServiceProvider);
  }

  // Static, so callers that already hold the three services can build the data source without
  // creating a factory.
  public static CoreApiDataSourceImpl newInstance(CoreApiV1Service apiV1Service,
      CoreApiV2Service apiV2Service, CoreApiV3Service apiV3Service) {
    return new CoreApiDataSourceImpl(apiV1Service, apiV2Service, apiV3Service);
  }
}
