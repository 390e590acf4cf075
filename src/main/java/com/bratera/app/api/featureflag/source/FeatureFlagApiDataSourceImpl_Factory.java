/*
 * Creates FeatureFlagApiDataSourceImpl from the V1 and V2 feature flag service providers. Each get
 * call pulls both services and passes them to newInstance, which calls the implementation
 * constructor. The result has the type that the feature flag data source factory above takes from
 * its provider before exposing it as the interface.
 */
package com.bratera.app.api.featureflag.source;

import com.bratera.app.api.featureflag.v1.service.FeatureFlagApiV1Service;
import com.bratera.app.api.featureflag.v2.service.FeatureFlagApiV2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope value is recorded here, so this class attaches no reuse rule to the implementation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagApiDataSourceImpl_Factory implements Factory<FeatureFlagApiDataSourceImpl> {
  private final Provider<FeatureFlagApiV1Service> apiV1ServiceProvider;

  private final Provider<FeatureFlagApiV2Service> apiV2ServiceProvider;

  public FeatureFlagApiDataSourceImpl_Factory(Provider<FeatureFlagApiV1Service> apiV1ServiceProvider,
      Provider<FeatureFlagApiV2Service> apiV2ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
    this.apiV2ServiceProvider = apiV2ServiceProvider;
  }

  @Override
  public FeatureFlagApiDataSourceImpl get() {
    // Arguments are evaluated left to right, so the V1 service is resolved before V2, and an
    // exception from either provider prevents construction.
    return newInstance(apiV1ServiceProvider.get(), apiV2ServiceProvider.get());
  }

  public static FeatureFlagApiDataSourceImpl_Factory create(
      Provider<FeatureFlagApiV1Service> apiV1ServiceProvider,
      Provider<FeatureFlagApiV2Service> apiV2ServiceProvider) {
    return new FeatureFlagApiDataSourceImpl_Factory(apiV1ServiceProvider, apiV2ServiceProvider);
  }

  // Static, so the implementation can be built from services already in hand without a factory
  // object.
  public static FeatureFlagApiDataSourceImpl newInstance(FeatureFlagApiV1Service apiV1Service,
      FeatureFlagApiV2Service apiV2Service) {
    return new FeatureFlagApiDataSourceImpl(apiV1Service, apiV2Service);
  }
}
