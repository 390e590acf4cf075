/*
 * Fills the browserOpener field of a ReportTechnicalIssueActivity. injectMembers pulls one
 * BrowserOpener from the provider and hands it to the static injectBrowserOpener, which assigns
 * the field directly. Renaming that field or making it private would break the assignment, and the
 * annotation records the full field name it targets.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui;

import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener;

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
public final class ReportTechnicalIssueActivity_MembersInjector implements MembersInjector<ReportTechnicalIssueActivity> {
  private final Provider<BrowserOpener> browserOpenerProvider;

  public ReportTechnicalIssueActivity_MembersInjector(
      Provider<BrowserOpener> browserOpenerProvider) {
    this.browserOpenerProvider = browserOpenerProvider;
  }

  public static MembersInjector<ReportTechnicalIssueActivity> create(
      Provider<BrowserOpener> browserOpenerProvider) {
    return new ReportTechnicalIssueActivity_MembersInjector(browserOpenerProvider);
  }

  @Override
  public void injectMembers(ReportTechnicalIssueActivity instance) {
    // The provider is queried on every injection, so a second activity gets a new opener unless
    // the binding is scoped.
    injectBrowserOpener(instance, browserOpenerProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity.browserOpener")
  public static void injectBrowserOpener(ReportTechnicalIssueActivity instance,
      BrowserOpener browserOpener) {
    instance.browserOpener = browserOpener;
  }
}
