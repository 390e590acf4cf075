/*
 * Creates RegistrationRepositoryImpl instances from a provider of AuthApiDatasource. create only
 * stores the provider. get resolves it and passes the datasource to newInstance, which is the only
 * place the constructor is called.
 */
package com.bratera.app.feature.registration.data.repository;

import com.bratera.app.api.auth.source.AuthApiDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RegistrationRepositoryImpl_Factory implements Factory<RegistrationRepositoryImpl> {
  private final Provider<AuthApiDatasource> registrationApiDatasourceProvider;

  public RegistrationRepositoryImpl_Factory(
      Provider<AuthApiDatasource> registrationApiDatasourceProvider) {
    this.registrationApiDatasourceProvider = registrationApiDatasourceProvider;
  }

  @Override
  public RegistrationRepositoryImpl get() {
    // The datasource is fetched anew on every get, so whether repositories share one datasource
    // depends on that provider's scope.
    return newInstance(registrationApiDatasourceProvider.get());
  }

  public static RegistrationRepositoryImpl_Factory create(
      Provider<AuthApiDatasource> registrationApiDatasourceProvider) {
    return new RegistrationRepositoryImpl_Factory(registrationApiDatasourceProvider);
  }

  public static RegistrationRepositoryImpl newInstance(AuthApiDatasource registrationApiDatasource) {
    return new RegistrationRepositoryImpl(registrationApiDatasource);
  }
}
