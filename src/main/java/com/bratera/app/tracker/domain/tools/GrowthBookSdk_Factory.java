/*
 * Constructs GrowthBookSdk from a Context, a feature-flag API data source and the current user
 * manager. get() resolves the three Providers in that order and passes them to newInstance().
 * GrowthBookSdk sits at the bottom of the tracker graph shown here, since FeatureFlagHelper,
 * AnalyticTools and ABTestingHelper all take one.
 */
package com.bratera.app.tracker.domain.tools;

import android.content.Context;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No qualifier is recorded, so the Context here is the unqualified binding rather than the
 * ApplicationContext one used by AnalyticTools_Factory. No scope is recorded either.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrowthBookSdk_Factory implements Factory<GrowthBookSdk> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagApiDataSource> featureFlagServiceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  public GrowthBookSdk_Factory(Provider<Context> contextProvider,
      Provider<FeatureFlagApiDataSource> featureFlagServiceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
  }

  @Override
  public GrowthBookSdk get() {
    // If the API data source Provider throws, the Context has already been resolved, but the user
    // manager Provider is never called and no SDK object is built.
    return newInstance(contextProvider.get(), featureFlagServiceProvider.get(), currentUserManagerProvider.get());
  }

  public static GrowthBookSdk_Factory create(Provider<Context> contextProvider,
      Provider<FeatureFlagApiDataSource> featureFlagServiceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    return new GrowthBookSdk_Factory(contextProvider, featureFlagServiceProvider, currentUserManagerProvider);
  }

  public static GrowthBookSdk newInstance(Context context, FeatureFlagApiDataSource featureFlagService,
      CurrentUserManager currentUserManager) {
    return new GrowthBookSdk(context, featureFlagService, currentUserManager);
  }
}
