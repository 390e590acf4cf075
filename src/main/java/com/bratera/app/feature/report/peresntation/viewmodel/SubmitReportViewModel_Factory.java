/*
 * Builds a SubmitReportViewModel by passing a ReportRepository to its constructor, then setting
 * the current-user manager, view-event manager and error mapper through
 * NewBaseViewModel_MembersInjector. Every get resolves all four providers once, giving each view
 * model its own set of fetched values. newInstance only constructs the object and leaves the three
 * base fields for the caller to fill.
 */
package com.bratera.app.feature.report.peresntation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.report.domain.repository.ReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitReportViewModel_Factory implements Factory<SubmitReportViewModel> {
  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SubmitReportViewModel_Factory(Provider<ReportRepository> reportRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SubmitReportViewModel get() {
    // Construction must come before the field injections, because they write into the instance
    // that newInstance returns.
    SubmitReportViewModel instance = newInstance(reportRepositoryProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static SubmitReportViewModel_Factory create(
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Each call makes a new factory bound to the given providers, and no view model is built until
    // get.
    return new SubmitReportViewModel_Factory(reportRepositoryProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  public static SubmitReportViewModel newInstance(ReportRepository reportRepository) {
    return new SubmitReportViewModel(reportRepository);
  }
}
