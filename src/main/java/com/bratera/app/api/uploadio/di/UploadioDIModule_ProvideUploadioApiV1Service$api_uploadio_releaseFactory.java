/*
 * Supplies UploadioApiV1Service from a Retrofit instance via UploadioDIModule: get fetches
 * Retrofit from retrofitProvider on each call and passes it to the static provide method, which
 * calls the module and checks for null.
 */
package com.bratera.app.api.uploadio.di;

import com.bratera.app.api.uploadio.v1.service.UploadioApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.bratera.app.network.di.NoCallTimeout")
@DaggerGenerated
public final class UploadioDIModule_ProvideUploadioApiV1Service$api_uploadio_releaseFactory implements Factory<UploadioApiV1Service> {
  private final UploadioDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UploadioDIModule_ProvideUploadioApiV1Service$api_uploadio_releaseFactory(
      UploadioDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadioApiV1Service get() {
    return provideUploadioApiV1Service$api_uploadio_release(module, retrofitProvider.get());
  }

  public static UploadioDIModule_ProvideUploadioApiV1Service$api_uploadio_releaseFactory create(
      UploadioDIModule module, Provider<Retrofit> retrofitProvider) {
    return new UploadioDIModule_ProvideUploadioApiV1Service$api_uploadio_releaseFactory(module, retrofitProvider);
  }

  public static UploadioApiV1Service provideUploadioApiV1Service$api_uploadio_release(
      UploadioDIModule instance, Retrofit retrofit) {
    // A null service turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadioApiV1Service$api_uploadio_release(retrofit));
  }
}
