/*
 * Produces AnalyticTools from the application Context, the current user manager, the GrowthBook
 * SDK, the feature-flag helper and the setting preferences. get() pulls each value from its
 * Provider and forwards them to newInstance(), the one place that calls the AnalyticTools
 * constructor. create() and the constructor only keep the Providers.
 */
package com.bratera.app.tracker.domain.tools;

import android.content.Context;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.bratera.app.util.shareddata.preferences.SettingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier means the Context argument is the application-wide context
 * rather than an Activity. The Singleton scope is recorded for the component and is not enforced
 * by get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnalyticTools_Factory implements Factory<AnalyticTools> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<GrowthBookSdk> growthBookProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<SettingPreferences> settingsPrefProvider;

  public AnalyticTools_Factory(Provider<Context> contextProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<GrowthBookSdk> growthBookProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SettingPreferences> settingsPrefProvider) {
    this.contextProvider = contextProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.growthBookProvider = growthBookProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.settingsPrefProvider = settingsPrefProvider;
  }

  @Override
  public AnalyticTools get() {
    // The GrowthBookSdk and FeatureFlagHelper factories record no scope, so resolving them here
    // may construct new objects of each. FeatureFlagHelper in turn needs a further GrowthBookSdk
    // from its own Provider.
    return newInstance(contextProvider.get(), currentUserManagerProvider.get(), growthBookProvider.get(), featureFlagHelperProvider.get(), settingsPrefProvider.get());
  }

  public static AnalyticTools_Factory create(Provider<Context> contextProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<GrowthBookSdk> growthBookProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SettingPreferences> settingsPrefProvider) {
    return new AnalyticTools_Factory(contextProvider, currentUserManagerProvider, growthBookProvider, featureFlagHelperProvider, settingsPrefProvider);
  }

  public static AnalyticTools newInstance(Context context, CurrentUserManager currentUserManager,
      GrowthBookSdk growthBook, FeatureFlagHelper featureFlagHelper,
      SettingPreferences settingsPref) {
    return new AnalyticTools(context, currentUserManager, growthBook, featureFlagHelper, settingsPref);
  }
}
