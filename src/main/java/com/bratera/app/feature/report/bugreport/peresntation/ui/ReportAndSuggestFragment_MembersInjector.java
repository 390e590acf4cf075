/*
 * Fills the urlNavigator field of a ReportAndSuggestFragment. injectMembers takes one UrlNavigator
 * from the provider and passes it to the static injectUrlNavigator, which writes the field
 * directly. That field must therefore stay non-private and reachable from this package for the
 * assignment to compile.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportAndSuggestFragment_MembersInjector implements MembersInjector<ReportAndSuggestFragment> {
  private final Provider<UrlNavigator> urlNavigatorProvider;

  public ReportAndSuggestFragment_MembersInjector(Provider<UrlNavigator> urlNavigatorProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<ReportAndSuggestFragment> create(
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new ReportAndSuggestFragment_MembersInjector(urlNavigatorProvider);
  }

  @Override
  public void injectMembers(ReportAndSuggestFragment instance) {
    // Runs once per fragment injection and asks the provider again each time, so the fragment gets
    // whatever instance the provider's scope returns.
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature.report.bugreport.peresntation.ui.ReportAndSuggestFragment.urlNavigator")
  public static void injectUrlNavigator(ReportAndSuggestFragment instance,
      UrlNavigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }
}
