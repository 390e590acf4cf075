/*
 * Builds SignUPViewModel objects for Dagger/Hilt injection. The constructor stores seven Provider
 * handles, one for each dependency. Each get() call asks every provider for a value and passes the
 * seven values to newInstance, which calls the SignUPViewModel constructor. The static create() is
 * how a component builds this factory from its providers, and newInstance serves callers that
 * already hold the dependencies. The provider fields are set once and never reassigned, so one
 * factory can serve repeated get() calls.
 */
package com.bratera.app.feature.registration.presentation.signup;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository;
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
public final class SignUPViewModel_Factory implements Factory<SignUPViewModel> {
  // Each provider field is read only inside get(). The constructor does not ask any provider for a
  // value, so a provider may be passed in before its binding can produce one.
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  // Despite its name, this field supplies a ViewEventManager, which is the fourth constructor
  // argument.
  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public SignUPViewModel_Factory(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider, Provider<StringUtils> stringUtilsProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public SignUPViewModel get() {
    // Values are requested from the providers on every call, in parameter order, and are not
    // cached here. Whether two calls share an instance depends on how each binding is scoped. The
    // seven parameter types all differ, so passing arguments in the wrong order would fail to
    // compile.
    return newInstance(registrationRepositoryProvider.get(), eventHelperProvider.get(), authTokenStoreProvider.get(), vEventMapperProvider.get(), currentUserManagerProvider.get(), vErrorMapperProvider.get(), stringUtilsProvider.get());
  }

  public static SignUPViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider, Provider<StringUtils> stringUtilsProvider) {
    return new SignUPViewModel_Factory(registrationRepositoryProvider, eventHelperProvider, authTokenStoreProvider, vEventMapperProvider, currentUserManagerProvider, vErrorMapperProvider, stringUtilsProvider);
  }

  public static SignUPViewModel newInstance(RegistrationRepository registrationRepository,
      EventHelper eventHelper, AuthTokenStore authTokenStore, ViewEventManager vEventMapper,
      CurrentUserManager currentUserManager, ViewErrorMapper vErrorMapper, StringUtils stringUtils) {
    return new SignUPViewModel(registrationRepository, eventHelper, authTokenStore, vEventMapper, currentUserManager, vErrorMapper, stringUtils);
  }
}
