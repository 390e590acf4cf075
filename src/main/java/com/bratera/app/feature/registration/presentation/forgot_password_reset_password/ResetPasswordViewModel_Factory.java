/*
 * Builds ResetPasswordViewModel instances for Dagger from eight dependency providers, including an
 * AuthTokenStore. get() resolves all providers at call time and passes the values to newInstance,
 * which invokes the view model constructor. create() wires the factory from providers. newInstance
 * is the direct path when the objects are already resolved.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_reset_password;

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

/**
 * Empty scope and qualifier metadata: none of the eight dependencies is recorded with a qualifier,
 * and no scope is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  /**
   * Each field stores a Provider rather than a resolved dependency; resolution is deferred to
   * get(), so a binding that is not scoped can give each view model its own object.
   */
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  private final Provider<ValidationUtil> validationUtilProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * Supplies the AuthTokenStore that is passed as the seventh constructor argument, just before
   * the event helper.
   */
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<EventHelper> eventHelperProvider;

  /**
   * Stores the eight providers without invoking any of them, so building the factory triggers no
   * dependency resolution.
   */
  public ResetPasswordViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider,
      Provider<ValidationUtil> validationUtilProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<EventHelper> eventHelperProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
    this.validationUtilProvider = validationUtilProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  /**
   * Each call constructs a new view model. Providers are resolved in the order repository, current
   * user manager, view event manager, error mapper, validation util, string utils, auth token
   * store, event helper. This order must line up with the ResetPasswordViewModel constructor,
   * because a swap between parameters of the same type would not be caught.
   */
  @Override
  public ResetPasswordViewModel get() {
    return newInstance(registrationRepositoryProvider.get(), currentUserManagerProvider.get(), vEventMapperProvider.get(), vErrorMapperProvider.get(), validationUtilProvider.get(), stringUtilsProvider.get(), authTokenStoreProvider.get(), eventHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order and no caching; every
   * call yields a distinct factory.
   */
  public static ResetPasswordViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider,
      Provider<ValidationUtil> validationUtilProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<EventHelper> eventHelperProvider) {
    return new ResetPasswordViewModel_Factory(registrationRepositoryProvider, currentUserManagerProvider, vEventMapperProvider, vErrorMapperProvider, validationUtilProvider, stringUtilsProvider, authTokenStoreProvider, eventHelperProvider);
  }

  /**
   * Forwards the eight resolved objects unchanged and in order to the view model constructor,
   * without any null checks.
   */
  public static ResetPasswordViewModel newInstance(
      RegistrationRepository registrationRepository, CurrentUserManager currentUserManager,
      ViewEventManager vEventMapper, ViewErrorMapper vErrorMapper, ValidationUtil validationUtil,
      StringUtils stringUtils, AuthTokenStore authTokenStore, EventHelper eventHelper) {
    return new ResetPasswordViewModel(registrationRepository, currentUserManager, vEventMapper, vErrorMapper, validationUtil, stringUtils, authTokenStore, eventHelper);
  }
}
