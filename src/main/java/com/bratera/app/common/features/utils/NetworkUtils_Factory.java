/*
 * Dagger factory that builds NetworkUtils from a feature-flag helper, a context and a
 * ConnectivityManager. get reads each provider on every call and hands the values to newInstance,
 * which calls the constructor directly. create only wraps the three providers in a new factory.
 */
package com.bratera.app.common.features.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records a Singleton scope and the ApplicationContext qualifier for Dagger; get
 * itself still makes a new NetworkUtils on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkUtils_Factory(Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkUtils get() {
    // Providers are read in the constructor's parameter order: helper, then context, then
    // connectivity manager.
    return newInstance(featureFlagHelperProvider.get(), contextProvider.get(), connectivityManagerProvider.get());
  }

  public static NetworkUtils_Factory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkUtils_Factory(featureFlagHelperProvider, contextProvider, connectivityManagerProvider);
  }

  /**
   * Skips the providers, for callers that already hold all three dependencies.
   */
  public static NetworkUtils newInstance(FeatureFlagHelper featureFlagHelper, Context context,
      ConnectivityManager connectivityManager) {
    return new NetworkUtils(featureFlagHelper, context, connectivityManager);
  }
}
