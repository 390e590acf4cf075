/*
 * Creates CoreApiV3Service by handing a Retrofit instance from its provider to
 * CoreDIModule.provideCoreApiV3Service$api_core_release. get obtains Retrofit anew on each call
 * and goes through the static helper, which calls the module and checks the result for null. The
 * dagger.Reusable scope is only metadata here, and no service is kept, so each get asks the module
 * again.
 */
package com.bratera.app.api.core.di;

import com.bratera.app.api.core.v3.service.CoreApiV3Service;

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
public final class CoreDIModule_ProvideCoreApiV3Service$api_core_releaseFactory implements Factory<CoreApiV3Service> {
  private final CoreDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreDIModule_ProvideCoreApiV3Service$api_core_releaseFactory(CoreDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApiV3Service get() {
    return provideCoreApiV3Service$api_core_release(module, retrofitProvider.get());
  }

  public static CoreDIModule_ProvideCoreApiV3Service$api_core_releaseFactory create(
      CoreDIModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreDIModule_ProvideCoreApiV3Service$api_core_releaseFactory(module, retrofitProvider);
  }

  public static CoreApiV3Service provideCoreApiV3Service$api_core_release(CoreDIModule instance,
      Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException at this point instead of a null
    // service in the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiV3Service$api_core_release(retrofit));
  }
}
