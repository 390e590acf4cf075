/*
 * Builds EnterPasswordViewModel from eight dependencies that are held as Providers and resolved
 * only when get() runs. get() calls each provider once, in the constructor's parameter order, and
 * passes the results to newInstance, which is the only place that calls the constructor. create()
 * is a static way to build the factory. The parameter order differs from the other registration
 * screens' factories here, with ViewEventManager before CurrentUserManager, so match arguments by
 * type rather than copying positions from a sibling. Nothing is cached, so every get() returns a
 * new view model.
 */
package com.bratera.app.feature.registration.presentation.enter_password;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository;
import com.bratera.app.feature.registration.util.ValidationUtil;
import com.bratera.app.network.auth.store.AuthTokenStore;
import com.bratera.app.tracker.common.EventHelper;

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
public final class EnterPasswordViewModel_Factory implements Factory<EnterPasswordViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<ValidationUtil> validationUtilProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  // Supplies the ViewEventManager, which the view model receives as its vEventMapper argument.
  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  // Only stores the eight providers; no dependency is created until get() is called.
  public EnterPasswordViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<ValidationUtil> validationUtilProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.validationUtilProvider = validationUtilProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public EnterPasswordViewModel get() {
    // Each provider is called exactly once per get(), left to right; whether an object is new or
    // shared is decided by that provider, not here.
    return newInstance(registrationRepositoryProvider.get(), eventHelperProvider.get(), authTokenStoreProvider.get(), validationUtilProvider.get(), stringUtilsProvider.get(), vEventMapperProvider.get(), currentUserManagerProvider.get(), vErrorMapperProvider.get());
  }

  // Static way to build the factory, taking the same eight providers in the same order as the
  // constructor.
  public static EnterPasswordViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<ValidationUtil> validationUtilProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    return new EnterPasswordViewModel_Factory(registrationRepositoryProvider, eventHelperProvider, authTokenStoreProvider, validationUtilProvider, stringUtilsProvider, vEventMapperProvider, currentUserManagerProvider, vErrorMapperProvider);
  }

  // Builds the view model from ready instances without any providers. It passes them to the
  // constructor in the same order, with ViewEventManager before CurrentUserManager.
  public static EnterPasswordViewModel newInstance(
      RegistrationRepository registrationRepository, EventHelper eventHelper,
      AuthTokenStore authTokenStore, ValidationUtil validationUtil, StringUtils stringUtils,
      ViewEventManager vEventMapper, CurrentUserManager currentUserManager,
      ViewErrorMapper vErrorMapper) {
    return new EnterPasswordViewModel(registrationRepository, eventHelper, authTokenStore, validationUtil, stringUtils, vEventMapper, currentUserManager, vErrorMapper);
  }
}
