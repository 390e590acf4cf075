/*
 * Creates CoreApiV2Service by passing a Retrofit instance from its provider to
 * CoreDIModule.provideCoreApiV2Service$api_core_release. get resolves Retrofit on each call and
 * delegates to the static helper, which invokes the module and rejects a null result.
 * dagger.Reusable appears only as scope metadata, and the factory stores no service, so every get
 * goes back to the module.
 */
package com.bratera.app.api.core.di;

import com.bratera.app.api.core.v2.service.CoreApiV2Service;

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
public final class CoreDIModule_ProvideCoreApiV2Service$api_core_releaseFactory implements Factory<CoreApiV2Service> {
  private final CoreDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreDIModule_ProvideCoreApiV2Service$api_core_releaseFactory(CoreDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApiV2Service get() {
    return provideCoreApiV2Service$api_core_release(module, retrofitProvider.get());
  }

  public static CoreDIModule_ProvideCoreApiV2Service$api_core_releaseFactory create(
      CoreDIModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreDIModule_ProvideCoreApiV2Service$api_core_releaseFactory(module, retrofitProvider);
  }

  public static CoreApiV2Service provideCoreApiV2Service$api_core_release(CoreDIModule instance,
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException here
    // rather than returning the null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiV2Service$api_core_release(retrofit));
  }
}
