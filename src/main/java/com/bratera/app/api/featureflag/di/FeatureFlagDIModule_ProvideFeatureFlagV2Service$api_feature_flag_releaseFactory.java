/*
 * Produces the feature flag V2 service the same way as the V1 factory: it takes Retrofit from a
 * provider, asks FeatureFlagDIModule to turn it into the service, and checks the result for null.
 * The module reference is set once in the constructor and used for every get call, and the
 * Retrofit instance comes from the provider on each call.
 */
package com.bratera.app.api.featureflag.di;

import com.bratera.app.api.featureflag.v2.service.FeatureFlagApiV2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Reusable metadata allows Dagger to reuse a returned service, but caching is not done inside this
 * class.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagDIModule_ProvideFeatureFlagV2Service$api_feature_flag_releaseFactory implements Factory<FeatureFlagApiV2Service> {
  private final FeatureFlagDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeatureFlagDIModule_ProvideFeatureFlagV2Service$api_feature_flag_releaseFactory(
      FeatureFlagDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureFlagApiV2Service get() {
    // The provider is queried on every get, so this factory performs no caching of its own.
    return provideFeatureFlagV2Service$api_feature_flag_release(module, retrofitProvider.get());
  }

  public static FeatureFlagDIModule_ProvideFeatureFlagV2Service$api_feature_flag_releaseFactory create(
      FeatureFlagDIModule module, Provider<Retrofit> retrofitProvider) {
    return new FeatureFlagDIModule_ProvideFeatureFlagV2Service$api_feature_flag_releaseFactory(module, retrofitProvider);
  }

  public static FeatureFlagApiV2Service provideFeatureFlagV2Service$api_feature_flag_release(
      FeatureFlagDIModule instance, Retrofit retrofit) {
    // NullPointerException is thrown if the module returns null, which stops a missing V2 service
    // at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagV2Service$api_feature_flag_release(retrofit));
  }
}
