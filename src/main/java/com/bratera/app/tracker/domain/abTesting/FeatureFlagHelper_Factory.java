/*
 * Supplies FeatureFlagHelper instances from a GrowthBook SDK Provider and a Gson Provider. get()
 * resolves both, in that order, and hands them to newInstance(), which calls the constructor.
 */
package com.bratera.app.tracker.domain.abTesting;

import com.bratera.app.tracker.domain.tools.GrowthBookSdk;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier are recorded here. The Gson argument therefore comes from the
 * unqualified Gson binding, unlike EventStore_Factory, which asks for the one marked TrackerGson.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagHelper_Factory implements Factory<FeatureFlagHelper> {
  private final Provider<GrowthBookSdk> growthBookSDKProvider;

  private final Provider<Gson> gsonProvider;

  public FeatureFlagHelper_Factory(Provider<GrowthBookSdk> growthBookSDKProvider,
      Provider<Gson> gsonProvider) {
    this.growthBookSDKProvider = growthBookSDKProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeatureFlagHelper get() {
    return newInstance(growthBookSDKProvider.get(), gsonProvider.get());
  }

  public static FeatureFlagHelper_Factory create(Provider<GrowthBookSdk> growthBookSDKProvider,
      Provider<Gson> gsonProvider) {
    return new FeatureFlagHelper_Factory(growthBookSDKProvider, gsonProvider);
  }

  public static FeatureFlagHelper newInstance(GrowthBookSdk growthBookSDK, Gson gson) {
    return new FeatureFlagHelper(growthBookSDK, gson);
  }
}
