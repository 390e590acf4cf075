/*
 * Builds ForgetPasswordEnterOtpViewModel instances for Dagger from eight dependency providers, one
 * of which supplies an Android Context. get() resolves every provider when it is called and
 * forwards the values to newInstance, which runs the view model constructor. create() wires the
 * factory from providers. newInstance accepts already-resolved objects for direct construction.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp;

import android.content.Context;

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
 * The qualifier metadata records that one dependency is qualified as the Hilt application context;
 * that dependency is the Context from contextProvider, so the view model receives the application
 * Context rather than an activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ForgetPasswordEnterOtpViewModel_Factory implements Factory<ForgetPasswordEnterOtpViewModel> {
  /**
   * Providers are held unresolved; each one is queried only inside get(), so a binding that is not
   * scoped can yield a fresh object for every view model.
   */
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  private final Provider<ValidationUtil> validationUtilProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<EventHelper> eventHelperProvider;

  /**
   * Supplies the Context that newInstance passes as the last constructor argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores the eight providers without calling any of them, so no dependency is resolved while the
   * factory is being built.
   */
  public ForgetPasswordEnterOtpViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider,
      Provider<ValidationUtil> validationUtilProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<EventHelper> eventHelperProvider, Provider<Context> contextProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
    this.validationUtilProvider = validationUtilProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call creates a new view model. Provider order here is repository, current user manager,
   * view event manager, error mapper, validation util, string utils, event helper, context. This
   * order differs from the enter-mobile factory and must match this view model's constructor
   * exactly.
   */
  @Override
  public ForgetPasswordEnterOtpViewModel get() {
    return newInstance(registrationRepositoryProvider.get(), currentUserManagerProvider.get(), vEventMapperProvider.get(), vErrorMapperProvider.get(), validationUtilProvider.get(), stringUtilsProvider.get(), eventHelperProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter order; it caches nothing, so
   * each call returns a separate factory.
   */
  public static ForgetPasswordEnterOtpViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider,
      Provider<ValidationUtil> validationUtilProvider, Provider<StringUtils> stringUtilsProvider,
      Provider<EventHelper> eventHelperProvider, Provider<Context> contextProvider) {
    return new ForgetPasswordEnterOtpViewModel_Factory(registrationRepositoryProvider, currentUserManagerProvider, vEventMapperProvider, vErrorMapperProvider, validationUtilProvider, stringUtilsProvider, eventHelperProvider, contextProvider);
  }

  /**
   * Forwards its eight arguments unchanged and in order to the view model constructor; it performs
   * no null checks.
   */
  public static ForgetPasswordEnterOtpViewModel newInstance(
      RegistrationRepository registrationRepository, CurrentUserManager currentUserManager,
      ViewEventManager vEventMapper, ViewErrorMapper vErrorMapper, ValidationUtil validationUtil,
      StringUtils stringUtils, EventHelper eventHelper, Context context) {
    return new ForgetPasswordEnterOtpViewModel(registrationRepository, currentUserManager, vEventMapper, vErrorMapper, validationUtil, stringUtils, eventHelper, context);
  }
}
