/*
 * Provides CoreApiDataSource through CoreDIModule.provideCoreApiDataSource$api_core_release, given
 * a CoreApiDataSourceImpl from its provider. Each get resolves the implementation and passes it,
 * together with the module, to the static helper, which can also be called without a factory
 * object. dagger.Reusable is only recorded as metadata, and no instance is stored here, so any
 * reuse happens outside this class.
 */
package com.bratera.app.api.core.di;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.core.source.CoreApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class CoreDIModule_ProvideCoreApiDataSource$api_core_releaseFactory implements Factory<CoreApiDataSource> {
  private final CoreDIModule module;

  private final Provider<CoreApiDataSourceImpl> dataSourceProvider;

  public CoreDIModule_ProvideCoreApiDataSource$api_core_releaseFactory(CoreDIModule module,
      Provider<CoreApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CoreApiDataSource get() {
    return provideCoreApiDataSource$api_core_release(module, dataSourceProvider.get());
  }

  public static CoreDIModule_ProvideCoreApiDataSource$api_core_releaseFactory create(
      CoreDIModule module, Provider<CoreApiDataSourceImpl> dataSourceProvider) {
    return new CoreDIModule_ProvideCoreApiDataSource$api_core_releaseFactory(module, dataSourceProvider);
  }

  public static CoreApiDataSource provideCoreApiDataSource$api_core_release(CoreDIModule instance,
      CoreApiDataSourceImpl dataSource) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApiDataSource$api_core_release(dataSource));
  }
}
