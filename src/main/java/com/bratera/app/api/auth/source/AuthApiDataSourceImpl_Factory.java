/*
 * Constructs AuthApiDataSourceImpl from an AuthApiV1Service supplied by a provider. get resolves
 * the service and passes it to newInstance, which only calls the constructor. No scope is recorded
 * and nothing is cached, so each get returns a new instance built with whatever service the
 * provider gives at that moment.
 */
package com.bratera.app.api.auth.source;

import com.bratera.app.api.auth.v1.service.AuthApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthApiDataSourceImpl_Factory implements Factory<AuthApiDataSourceImpl> {
  private final Provider<AuthApiV1Service> apiV1ServiceProvider;

  public AuthApiDataSourceImpl_Factory(Provider<AuthApiV1Service> apiV1ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
  }

  @Override
  public AuthApiDataSourceImpl get() {
    return newInstance(apiV1ServiceProvider.get());
  }

  public static AuthApiDataSourceImpl_Factory create(
      Provider<AuthApiV1Service> apiV1ServiceProvider) {
    return new AuthApiDataSourceImpl_Factory(apiV1ServiceProvider);
  }

  public static AuthApiDataSourceImpl newInstance(AuthApiV1Service apiV1Service) {
    return new AuthApiDataSourceImpl(apiV1Service);
  }
}
