/*
 * Produces the feature flag V1 service by giving a Retrofit instance to FeatureFlagDIModule's
 * provide method. Each get call fetches Retrofit from its provider, then the static helper calls
 * the module and rejects a null result. The same module object serves every call, while Retrofit
 * is whatever its provider returns at that moment.
 */
package com.bratera.app.api.featureflag.di;

import com.bratera.app.api.featureflag.v1.service.FeatureFlagApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Reusable metadata permits Dagger to share one service value, though this factory builds a new
 * one through the module on each get.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagDIModule_ProvideFeatureFlagV1Service$api_feature_flag_releaseFactory implements Factory<FeatureFlagApiV1Service> {
  private final FeatureFlagDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeatureFlagDIModule_ProvideFeatureFlagV1Service$api_feature_flag_releaseFactory(
      FeatureFlagDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureFlagApiV1Service get() {
    // Retrofit is obtained first, so a provider failure aborts before the module method is
    // invoked.
    return provideFeatureFlagV1Service$api_feature_flag_release(module, retrofitProvider.get());
  }

  public static FeatureFlagDIModule_ProvideFeatureFlagV1Service$api_feature_flag_releaseFactory create(
      FeatureFlagDIModule module, Provider<Retrofit> retrofitProvider) {
    return new FeatureFlagDIModule_ProvideFeatureFlagV1Service$api_feature_flag_releaseFactory(module, retrofitProvider);
  }

  public static FeatureFlagApiV1Service provideFeatureFlagV1Service$api_feature_flag_release(
      FeatureFlagDIModule instance, Retrofit retrofit) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // classes that inject the V1 service.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagV1Service$api_feature_flag_release(retrofit));
  }
}
