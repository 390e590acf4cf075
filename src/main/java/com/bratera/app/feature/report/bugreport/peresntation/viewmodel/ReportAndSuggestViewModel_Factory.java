/*
 * Builds ReportAndSuggestViewModel objects in two stages. It first constructs the view model with
 * a ReportUseCase and an AuthTokenStore, then sets the CurrentUserManager, ViewEventManager and
 * ViewErrorMapper of its base view model through NewBaseViewModel_MembersInjector. All five values
 * come from providers stored when the factory is built, and get() asks each provider once per
 * call. The static create and newInstance methods offer the same routes without a factory object,
 * but newInstance covers only the first stage.
 */
package com.bratera.app.feature.report.bugreport.peresntation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.report.bugreport.domain.usecase.ReportUseCase;
import com.bratera.app.network.auth.store.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportAndSuggestViewModel_Factory implements Factory<ReportAndSuggestViewModel> {
  /**
   * Providers are kept instead of values, so every get() call fetches results again. Whether those
   * are new or shared objects depends on how each provider is bound.
   */
  private final Provider<ReportUseCase> reportUseCaseProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ReportAndSuggestViewModel_Factory(Provider<ReportUseCase> reportUseCaseProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ReportAndSuggestViewModel get() {
    // The three base members are not constructor arguments, so they are still unset while the
    // constructor runs and it must not rely on them.
    ReportAndSuggestViewModel instance = newInstance(reportUseCaseProvider.get(), authTokenStoreProvider.get());
    // Injection runs in the order user manager, event manager, error mapper. The instance is
    // returned only after all three are set.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static ReportAndSuggestViewModel_Factory create(
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ReportAndSuggestViewModel_Factory(reportUseCaseProvider, authTokenStoreProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Skips member injection, so an instance made here lacks the three base dependencies until a
   * members injector fills them.
   */
  public static ReportAndSuggestViewModel newInstance(ReportUseCase reportUseCase,
      AuthTokenStore authTokenStore) {
    return new ReportAndSuggestViewModel(reportUseCase, authTokenStore);
  }
}
