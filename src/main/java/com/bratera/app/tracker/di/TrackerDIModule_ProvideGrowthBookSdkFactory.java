/*
 * Assembles a GrowthBookSdk from three inputs, an application Context, a FeatureFlagApiDataSource
 * and a CurrentUserManager, each held as a provider and resolved only when get runs. The
 * TrackerDIModule does the actual construction, and this class passes the resolved values into it
 * in parameter order and checks that the result is not null. Because the inputs are resolved
 * lazily, building this factory does not touch the data source or the user manager.
 */
package com.bratera.app.tracker.di;

import android.content.Context;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.tools.GrowthBookSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TrackerDIModule_ProvideGrowthBookSdkFactory implements Factory<GrowthBookSdk> {
  private final TrackerDIModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagApiDataSource> featureFlagServiceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  public TrackerDIModule_ProvideGrowthBookSdkFactory(TrackerDIModule module,
      Provider<Context> contextProvider,
      Provider<FeatureFlagApiDataSource> featureFlagServiceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
  }

  /**
   * Arguments are resolved left to right: context, then featureFlagService, then
   * currentUserManager. If any provider throws, the later ones are not called and the module is
   * never reached.
   */
  @Override
  public GrowthBookSdk get() {
    return provideGrowthBookSdk(module, contextProvider.get(), featureFlagServiceProvider.get(), currentUserManagerProvider.get());
  }

  public static TrackerDIModule_ProvideGrowthBookSdkFactory create(TrackerDIModule module,
      Provider<Context> contextProvider,
      Provider<FeatureFlagApiDataSource> featureFlagServiceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider) {
    return new TrackerDIModule_ProvideGrowthBookSdkFactory(module, contextProvider, featureFlagServiceProvider, currentUserManagerProvider);
  }

  /**
   * The same null check applies here, so a direct caller with prebuilt inputs gets the same
   * failure behaviour as get.
   */
  public static GrowthBookSdk provideGrowthBookSdk(TrackerDIModule instance, Context context,
      FeatureFlagApiDataSource featureFlagService, CurrentUserManager currentUserManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideGrowthBookSdk(context, featureFlagService, currentUserManager));
  }
}
