/*
 * Supplies the Khabarchin API service to Dagger: get() pulls a Retrofit from its provider and
 * hands it to the module's provide method, whose result must be non-null. The static provide
 * helper lets callers skip the factory object and pass a Retrofit directly.
 */
package com.bratera.app.khabarchin.di;

import com.bratera.app.khabarchin.v1.service.KhabarchinApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class KhabarchinDIModule_ProvideKhabarchinApiService$api_khabarchin_releaseFactory implements Factory<KhabarchinApiV1Service> {
  /**
   * Module whose provide method builds the service; the same module is reused by every get().
   */
  private final KhabarchinDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KhabarchinDIModule_ProvideKhabarchinApiService$api_khabarchin_releaseFactory(
      KhabarchinDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KhabarchinApiV1Service get() {
    // Nothing is cached here, so each call fetches a Retrofit and asks the module anew; any reuse
    // depends on how this factory is wrapped.
    return provideKhabarchinApiService$api_khabarchin_release(module, retrofitProvider.get());
  }

  public static KhabarchinDIModule_ProvideKhabarchinApiService$api_khabarchin_releaseFactory create(
      KhabarchinDIModule module, Provider<Retrofit> retrofitProvider) {
    return new KhabarchinDIModule_ProvideKhabarchinApiService$api_khabarchin_releaseFactory(module, retrofitProvider);
  }

  public static KhabarchinApiV1Service provideKhabarchinApiService$api_khabarchin_release(
      KhabarchinDIModule module, Retrofit retrofit) {
    // A null from the module raises NullPointerException here rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(module.provideKhabarchinApiService$api_khabarchin_release(retrofit));
  }
}
