/*
 * Fills the urlNavigator field of a ReportBottomSheetFragment from a held UrlNavigator provider.
 * injectMembers fetches one navigator and hands it to the static injectUrlNavigator, which other
 * code can also call directly with a navigator it already holds.
 */
package com.bratera.app.feature.report.peresntation.ui.bottomSheet;

import com.bratera.app.navigation.urlNavigator.UrlNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportBottomSheetFragment_MembersInjector implements MembersInjector<ReportBottomSheetFragment> {
  private final Provider<UrlNavigator> urlNavigatorProvider;

  public ReportBottomSheetFragment_MembersInjector(Provider<UrlNavigator> urlNavigatorProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<ReportBottomSheetFragment> create(
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new ReportBottomSheetFragment_MembersInjector(urlNavigatorProvider);
  }

  @Override
  public void injectMembers(ReportBottomSheetFragment instance) {
    // The provider is called on every injection, so each fragment instance receives whatever the
    // provider yields at that moment.
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature.report.peresntation.ui.bottomSheet.ReportBottomSheetFragment.urlNavigator")
  public static void injectUrlNavigator(ReportBottomSheetFragment instance,
      UrlNavigator urlNavigator) {
    // Assigns the field directly, so urlNavigator must not be private and must stay reachable from
    // this package.
    instance.urlNavigator = urlNavigator;
  }
}
