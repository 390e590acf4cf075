/*
 * Builds a ReportViewModel in two stages. It first passes a ReportRepository and a StringUtils to
 * the constructor, then sets the current-user manager, view-event manager and error mapper through
 * NewBaseViewModel_MembersInjector. The five providers are held from construction, and each get
 * call fetches one value from every provider for the new view model. newInstance covers only the
 * constructor stage, so a caller using it alone must still run the three base injections.
 */
package com.bratera.app.feature.report.peresntation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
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
public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  // These first two providers feed the constructor, while the other three feed base-class fields
  // after construction.
  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ReportViewModel_Factory(Provider<ReportRepository> reportRepositoryProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ReportViewModel get() {
    // The object must exist before its fields can be set, so construction comes first and the
    // three base-class injections follow on the returned instance.
    ReportViewModel instance = newInstance(reportRepositoryProvider.get(), stringUtilsProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static ReportViewModel_Factory create(Provider<ReportRepository> reportRepositoryProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Returns a new factory on each call and resolves no provider until get runs.
    return new ReportViewModel_Factory(reportRepositoryProvider, stringUtilsProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  public static ReportViewModel newInstance(ReportRepository reportRepository,
      StringUtils stringUtils) {
    return new ReportViewModel(reportRepository, stringUtils);
  }
}
