/*
 * Supplies the AuthApiDatasource binding by delegating to
 * AuthDIModule.provideRegistrationApiDataSource$api_auth_release, fed with an
 * AuthApiDataSourceImpl taken from a provider. get resolves the implementation first. The static
 * helper then calls the module and rejects a null result. The scope metadata names
 * javax.inject.Singleton, but get itself caches nothing, so keeping one instance per graph depends
 * on whoever holds this factory.
 */
package com.bratera.app.api.auth.di;

import com.bratera.app.api.auth.source.AuthApiDataSourceImpl;
import com.bratera.app.api.auth.source.AuthApiDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthDIModule_ProvideRegistrationApiDataSource$api_auth_releaseFactory implements Factory<AuthApiDatasource> {
  private final AuthDIModule module;

  private final Provider<AuthApiDataSourceImpl> dataSourceProvider;

  public AuthDIModule_ProvideRegistrationApiDataSource$api_auth_releaseFactory(
      AuthDIModule module, Provider<AuthApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AuthApiDatasource get() {
    return provideRegistrationApiDataSource$api_auth_release(module, dataSourceProvider.get());
  }

  public static AuthDIModule_ProvideRegistrationApiDataSource$api_auth_releaseFactory create(
      AuthDIModule module, Provider<AuthApiDataSourceImpl> dataSourceProvider) {
    return new AuthDIModule_ProvideRegistrationApiDataSource$api_auth_releaseFactory(module, dataSourceProvider);
  }

  public static AuthApiDatasource provideRegistrationApiDataSource$api_auth_release(
      AuthDIModule instance, AuthApiDataSourceImpl dataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null binding fails here rather than where the data source is later used.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApiDataSource$api_auth_release(dataSource));
  }
}
