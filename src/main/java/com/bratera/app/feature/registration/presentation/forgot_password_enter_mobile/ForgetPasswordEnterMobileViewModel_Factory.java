/*
 * Builds ForgetPasswordEnterMobileViewModel instances for Dagger from seven dependency providers.
 * The factory keeps providers rather than resolved objects. get() asks every provider for a value
 * at call time and passes the results to newInstance, which runs the view model constructor.
 * create() is the static way to wire the factory. newInstance can also be called directly with
 * objects that are already resolved, skipping the providers.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile;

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

/**
 * The empty scope and qualifier metadata mean that no scope or qualifier is recorded for this
 * binding or for any of its seven dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgetPasswordEnterMobileViewModel_Factory implements Factory<ForgetPasswordEnterMobileViewModel> {
  /**
   * Each field holds a Provider, not the dependency itself, so nothing is resolved until get()
   * runs, and a provider may yield a different object on each call.
   */
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<ValidationUtil> validationUtilProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  /**
   * Only stores the seven providers and calls none of them, so constructing the factory resolves
   * no dependency.
   */
  public ForgetPasswordEnterMobileViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<ValidationUtil> validationUtilProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<CurrentUserManager> currentUserManagerProvider,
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

  /**
   * Every call constructs a new view model. The providers are queried in the order repository,
   * event helper, validation util, string utils, current user manager, view event manager, error
   * mapper, and that order must match the parameter order of newInstance and of the view model
   * constructor.
   */
  @Override
  public ForgetPasswordEnterMobileViewModel get() {
    return newInstance(registrationRepositoryProvider.get(), eventHelperProvider.get(), validationUtilProvider.get(), stringUtilsProvider.get(), currentUserManagerProvider.get(), vEventMapperProvider.get(), vErrorMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; nothing is cached, so two
   * calls give two independent factories.
   */
  public static ForgetPasswordEnterMobileViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<EventHelper> eventHelperProvider, Provider<ValidationUtil> validationUtilProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    return new ForgetPasswordEnterMobileViewModel_Factory(registrationRepositoryProvider, eventHelperProvider, validationUtilProvider, stringUtilsProvider, currentUserManagerProvider, vEventMapperProvider, vErrorMapperProvider);
  }

  /**
   * Passes the resolved objects unchanged, and in the same order, to the view model constructor;
   * no argument is checked for null here.
   */
  public static ForgetPasswordEnterMobileViewModel newInstance(
      RegistrationRepository registrationRepository, EventHelper eventHelper,
      ValidationUtil validationUtil, StringUtils stringUtils,
      CurrentUserManager currentUserManager, ViewEventManager vEventMapper,
      ViewErrorMapper vErrorMapper) {
    return new ForgetPasswordEnterMobileViewModel(registrationRepository, eventHelper, validationUtil, stringUtils, currentUserManager, vEventMapper, vErrorMapper);
  }
}
