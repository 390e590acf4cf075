/*
 * Injects the featureFlagHelper and urlNavigator fields of a BanBottomSheetFragment. The injector
 * holds one provider per field. injectMembers pulls a fresh value from each and writes it through
 * the static per-field methods. Those methods can also be called alone to set a single field.
 */
package com.bratera.app.feature.ban;

import com.bratera.app.navigation.urlNavigator.UrlNavigator;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BanBottomSheetFragment_MembersInjector implements MembersInjector<BanBottomSheetFragment> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  public BanBottomSheetFragment_MembersInjector(
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<BanBottomSheetFragment> create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new BanBottomSheetFragment_MembersInjector(featureFlagHelperProvider, urlNavigatorProvider);
  }

  @Override
  public void injectMembers(BanBottomSheetFragment instance) {
    // The feature-flag helper is set before the URL navigator. Each call to injectMembers queries
    // both providers again, so injecting twice replaces both fields.
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  /**
   * The field is assigned directly rather than through a setter, so
   * BanBottomSheetFragment.featureFlagHelper must remain accessible from this package.
   */
  @InjectedFieldSignature("com.bratera.app.feature.ban.BanBottomSheetFragment.featureFlagHelper")
  public static void injectFeatureFlagHelper(BanBottomSheetFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  /**
   * The same direct assignment applies to urlNavigator, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.bratera.app.feature.ban.BanBottomSheetFragment.urlNavigator")
  public static void injectUrlNavigator(BanBottomSheetFragment instance, UrlNavigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }
}
