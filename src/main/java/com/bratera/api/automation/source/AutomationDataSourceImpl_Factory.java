/*
 * Builds AutomationDataSourceImpl objects for the dependency graph from two service providers, one
 * for AutomationApiV1Service and one for AutomationApiV13Service. The instance method get pulls a
 * service from each provider and hands both to newInstance, which calls the constructor, while
 * create only wraps the two providers. The empty ScopeMetadata records no scope, and get keeps
 * nothing between calls, so each call yields a new object.
 */
package com.bratera.api.automation.source;

import com.bratera.api.automation.v1.service.AutomationApiV1Service;
import com.bratera.api.automation.v1_3.service.AutomationApiV13Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutomationDataSourceImpl_Factory implements Factory<AutomationDataSourceImpl> {
  private final Provider<AutomationApiV1Service> apiV1ServiceProvider;

  private final Provider<AutomationApiV13Service> apiV13ServiceProvider;

  public AutomationDataSourceImpl_Factory(Provider<AutomationApiV1Service> apiV1ServiceProvider,
      Provider<AutomationApiV13Service> apiV13ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
    this.apiV13ServiceProvider = apiV13ServiceProvider;
  }

  @Override
  public AutomationDataSourceImpl get() {
    // Java evaluates arguments left to right, so on every call the V1 provider is asked before the
    // V1.3 provider.
    return newInstance(apiV1ServiceProvider.get(), apiV13ServiceProvider.get());
  }

  public static AutomationDataSourceImpl_Factory create(
      Provider<AutomationApiV1Service> apiV1ServiceProvider,
      Provider<AutomationApiV13Service> apiV13ServiceProvider) {
    return new AutomationDataSourceImpl_Factory(apiV1ServiceProvider, apiV13ServiceProvider);
  }

  public static AutomationDataSourceImpl newInstance(AutomationApiV1Service apiV1Service,
      AutomationApiV13Service apiV13Service) {
    return new AutomationDataSourceImpl(apiV1Service, apiV13Service);
  }
}
