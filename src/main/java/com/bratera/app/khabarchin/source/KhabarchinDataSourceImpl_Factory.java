/*
 * Builds KhabarchinDataSourceImpl objects by pulling the API service from its provider and passing
 * it to the constructor. With no scope recorded, each get() yields a new instance.
 */
package com.bratera.app.khabarchin.source;

import com.bratera.app.khabarchin.v1.service.KhabarchinApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KhabarchinDataSourceImpl_Factory implements Factory<KhabarchinDataSourceImpl> {
  private final Provider<KhabarchinApiV1Service> apiProvider;

  public KhabarchinDataSourceImpl_Factory(Provider<KhabarchinApiV1Service> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public KhabarchinDataSourceImpl get() {
    // The service is fetched at call time, not when the factory is built, so the provider is
    // untouched until an instance is needed.
    return newInstance(apiProvider.get());
  }

  public static KhabarchinDataSourceImpl_Factory create(Provider<KhabarchinApiV1Service> apiProvider) {
    return new KhabarchinDataSourceImpl_Factory(apiProvider);
  }

  /**
   * Static entry point for callers that already hold the service and need no provider.
   */
  public static KhabarchinDataSourceImpl newInstance(KhabarchinApiV1Service api) {
    return new KhabarchinDataSourceImpl(api);
  }
}
