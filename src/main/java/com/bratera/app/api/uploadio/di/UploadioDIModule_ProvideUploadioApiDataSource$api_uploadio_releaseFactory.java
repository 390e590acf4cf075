/*
 * Supplies the UploadioApiDataSource binding by passing an UploadioApiDataSourceImpl through
 * UploadioDIModule. get resolves the implementation from dataSourceProvider at call time, then the
 * static provide method calls the module and rejects a null result. Both fields are set once in
 * the constructor and read on every get call.
 */
package com.bratera.app.api.uploadio.di;

import com.bratera.app.api.uploadio.source.UploadioApiDataSource;
import com.bratera.app.api.uploadio.source.UploadioApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable is only recorded for the component; this class caches nothing itself, so the module
 * method runs on each get call.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UploadioDIModule_ProvideUploadioApiDataSource$api_uploadio_releaseFactory implements Factory<UploadioApiDataSource> {
  private final UploadioDIModule module;

  private final Provider<UploadioApiDataSourceImpl> dataSourceProvider;

  public UploadioDIModule_ProvideUploadioApiDataSource$api_uploadio_releaseFactory(
      UploadioDIModule module, Provider<UploadioApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UploadioApiDataSource get() {
    return provideUploadioApiDataSource$api_uploadio_release(module, dataSourceProvider.get());
  }

  public static UploadioDIModule_ProvideUploadioApiDataSource$api_uploadio_releaseFactory create(
      UploadioDIModule module, Provider<UploadioApiDataSourceImpl> dataSourceProvider) {
    return new UploadioDIModule_ProvideUploadioApiDataSource$api_uploadio_releaseFactory(module, dataSourceProvider);
  }

  public static UploadioApiDataSource provideUploadioApiDataSource$api_uploadio_release(
      UploadioDIModule instance, UploadioApiDataSourceImpl dataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null data source never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadioApiDataSource$api_uploadio_release(dataSource));
  }
}
