/*
 * Builds EnterMobileViewModel from seven dependencies that are held as Providers and resolved only
 * when get() runs. get() calls each provider once, in the constructor's parameter order, and
 * passes the results to newInstance, which is the only place that calls the constructor. create()
 * is a static way to build the factory itself. No scope is recorded and nothing is cached, so
 * every get() returns a new view model.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository;
import com.bratera.app.feature.registration.util.ValidationUtil;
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
public final class EnterMobileViewModel_Factory implements Factory<EnterMobileViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<ValidationUtil> validationUtilProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  // Supplies the ViewEventManager, which the view model receives as its vEventMapper argument.
  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  // Only stores the providers; nothing is resolved here, so building the factory creates no
  // dependency.
  public EnterMobileViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<ValidationUtil> validationUtilProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.validationUtilProvider = validationUtilProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public EnterMobileViewModel get() {
    // Each provider is called exactly once per get(), left to right; whether an object it returns
    // is new or shared is decided by that provider, not here.
    return newInstance(registrationRepositoryProvider.get(), eventHelperProvider.get(), validationUtilProvider.get(), stringUtilsProvider.get(), currentUserManagerProvider.get(), vEventMapperProvider.get(), vErrorMapperProvider.get());
  }

  // Static way to obtain the factory, taking the same seven providers in the same order as the
  // constructor.
  public static EnterMobileViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<ValidationUtil> validationUtilProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    return new EnterMobileViewModel_Factory(registrationRepositoryProvider, eventHelperProvider, validationUtilProvider, stringUtilsProvider, currentUserManagerProvider, vEventMapperProvider, vErrorMapperProvider);
  }

  // Lets callers that already hold all seven instances build the view model directly, without any
  // providers.
  public static EnterMobileViewModel newInstance(RegistrationRepository registrationRepository,
      EventHelper eventHelper, ValidationUtil validationUtil, StringUtils stringUtils,
      CurrentUserManager currentUserManager, ViewEventManager vEventMapper,
      ViewErrorMapper vErrorMapper) {
    return new EnterMobileViewModel(registrationRepository, eventHelper, validationUtil, stringUtils, currentUserManager, vEventMapper, vErrorMapper);
  }
}
