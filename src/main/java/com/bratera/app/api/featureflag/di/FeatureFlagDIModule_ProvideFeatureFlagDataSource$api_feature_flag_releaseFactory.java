/*
 * Supplies the FeatureFlagApiDataSource abstraction by passing a concrete
 * FeatureFlagApiDataSourceImpl through FeatureFlagDIModule. A call to get first pulls the
 * implementation from its provider, then the static helper calls the module method and checks that
 * the result is not null before returning it. The module object is fixed at construction and used
 * by every get call, so any state it holds is shared across those calls.
 */
package com.bratera.app.api.featureflag.di;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope metadata lets Dagger cache and reuse the returned value, but this class still
 * calls the module on every get.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagDIModule_ProvideFeatureFlagDataSource$api_feature_flag_releaseFactory implements Factory<FeatureFlagApiDataSource> {
  private final FeatureFlagDIModule module;

  private final Provider<FeatureFlagApiDataSourceImpl> featureFlagApiDataSourceImplProvider;

  public FeatureFlagDIModule_ProvideFeatureFlagDataSource$api_feature_flag_releaseFactory(
      FeatureFlagDIModule module,
      Provider<FeatureFlagApiDataSourceImpl> featureFlagApiDataSourceImplProvider) {
    this.module = module;
    this.featureFlagApiDataSourceImplProvider = featureFlagApiDataSourceImplProvider;
  }

  @Override
  public FeatureFlagApiDataSource get() {
    // The implementation is resolved before the module runs, so a failure while building it stops
    // here without any module code running.
    return provideFeatureFlagDataSource$api_feature_flag_release(module, featureFlagApiDataSourceImplProvider.get());
  }

  public static FeatureFlagDIModule_ProvideFeatureFlagDataSource$api_feature_flag_releaseFactory create(
      FeatureFlagDIModule module,
      Provider<FeatureFlagApiDataSourceImpl> featureFlagApiDataSourceImplProvider) {
    return new FeatureFlagDIModule_ProvideFeatureFlagDataSource$api_feature_flag_releaseFactory(module, featureFlagApiDataSourceImplProvider);
  }

  public static FeatureFlagApiDataSource provideFeatureFlagDataSource$api_feature_flag_release(
      FeatureFlagDIModule instance, FeatureFlagApiDataSourceImpl featureFlagApiDataSourceImpl) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null data source fails at injection time instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagDataSource$api_feature_flag_release(featureFlagApiDataSourceImpl));
  }
}
