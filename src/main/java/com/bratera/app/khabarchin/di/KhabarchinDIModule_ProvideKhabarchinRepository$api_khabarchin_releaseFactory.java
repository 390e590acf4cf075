/*
 * Binds the data source interface to its implementation for Dagger: get() obtains a
 * KhabarchinDataSourceImpl from its provider and passes it through the module's provide method,
 * whose result is returned as KhabarchinDataSource. The static provide helper applies the same
 * non-null check when the caller already holds an implementation.
 */
package com.bratera.app.khabarchin.di;

import com.bratera.app.khabarchin.source.KhabarchinDataSource;
import com.bratera.app.khabarchin.source.KhabarchinDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class KhabarchinDIModule_ProvideKhabarchinRepository$api_khabarchin_releaseFactory implements Factory<KhabarchinDataSource> {
  private final KhabarchinDIModule module;

  /**
   * Supplies the concrete implementation, asked once per get(), so whether instances repeat
   * depends on this provider.
   */
  private final Provider<KhabarchinDataSourceImpl> repositoryImpProvider;

  public KhabarchinDIModule_ProvideKhabarchinRepository$api_khabarchin_releaseFactory(
      KhabarchinDIModule module,
      Provider<KhabarchinDataSourceImpl> repositoryImpProvider) {
    this.module = module;
    this.repositoryImpProvider = repositoryImpProvider;
  }

  @Override
  public KhabarchinDataSource get() {
    // No caching happens in this factory; reuse under the recorded Reusable scope has to come from
    // how the factory is wrapped.
    return provideKhabarchinRepository$api_khabarchin_release(module, repositoryImpProvider.get());
  }

  public static KhabarchinDIModule_ProvideKhabarchinRepository$api_khabarchin_releaseFactory create(
      KhabarchinDIModule module,
      Provider<KhabarchinDataSourceImpl> repositoryImpProvider) {
    return new KhabarchinDIModule_ProvideKhabarchinRepository$api_khabarchin_releaseFactory(module, repositoryImpProvider);
  }

  public static KhabarchinDataSource provideKhabarchinRepository$api_khabarchin_release(
      KhabarchinDIModule module, KhabarchinDataSourceImpl repositoryImp) {
    // If the module returns null, Dagger's check throws NullPointerException here instead of
    // handing null onward.
    return Preconditions.checkNotNullFromProvides(module.provideKhabarchinRepository$api_khabarchin_release(repositoryImp));
  }
}
