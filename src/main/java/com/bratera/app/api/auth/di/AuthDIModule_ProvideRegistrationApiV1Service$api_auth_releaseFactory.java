/*
 * Supplies AuthApiV1Service by passing a Retrofit instance from its provider to
 * AuthDIModule.provideRegistrationApiV1Service$api_auth_release. get fetches Retrofit on every
 * call and routes it through the static helper, which create's callers and others can also use
 * without a factory object. Singleton appears only as scope metadata, and nothing here stores the
 * service, so each get asks the module again.
 */
package com.bratera.app.api.auth.di;

import com.bratera.app.api.auth.v1.service.AuthApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthDIModule_ProvideRegistrationApiV1Service$api_auth_releaseFactory implements Factory<AuthApiV1Service> {
  private final AuthDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthDIModule_ProvideRegistrationApiV1Service$api_auth_releaseFactory(AuthDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiV1Service get() {
    return provideRegistrationApiV1Service$api_auth_release(module, retrofitProvider.get());
  }

  public static AuthDIModule_ProvideRegistrationApiV1Service$api_auth_releaseFactory create(
      AuthDIModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthDIModule_ProvideRegistrationApiV1Service$api_auth_releaseFactory(module, retrofitProvider);
  }

  public static AuthApiV1Service provideRegistrationApiV1Service$api_auth_release(
      AuthDIModule instance, Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApiV1Service$api_auth_release(retrofit));
  }
}
